package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a string value in a JSON object and sends it through an
 * {@link EventReporter}.
 *
 * @see EventReporter#sendEvent(String, JSONObject)
 */
public final class JsonEventSender {
    /**
     * Puts the given value into a new JSON object and sends it through
     * the supplied event reporter. JSON errors are logged.
     *
     * @param jsonPayload value to put into the envelope
     * @param reporter    an {@link EventReporter} that accepts the envelope
     */
    public static void send(String jsonPayload, EventReporter reporter) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString("").intern(), jsonPayload);

            reporter.sendEvent(decodeString("").intern(), json);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    private static long keySeed = -634826145559272382L;

    // Decodes an obfuscated string constant; the first four chars are the key.
    private static String decodeString(String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] decodedChars = CharCipher.decode(keySeed, encodedChars);
        for (int i = 4; i < decodedChars.length; i++) {
            decodedChars[i] = (char) (decodedChars[i] ^ decodedChars[i % 4] ^ ((i - 4) * keySeed));
        }
        return new String(decodedChars, 4, decodedChars.length - 4);
    }

}
