/*
 * Builds a JSON object from a label, a number and a detail string and hands it to an EventReporter
 * under an event name. A JSONException is logged and ends the call before the counter step. The
 * key names, the event name and the log texts all come from decodeText. decodeText runs its input
 * through CharCipher.decode with the class key, reworks every char from index 4 on, and drops the
 * first four chars.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReporter
{
    /**
     * Key passed to CharCipher.decode and also mixed into each char that decodeText reworks.
     */
    private static long xorKey = 2340825273763595306L;

    // Counters that only steer the parity checks in this class
    private static int spinCounter;
    private static int spinIndex = 1;

    public static void reportEvent(String label, double value, String detail, EventReporter reporter)
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put(decodeText("").intern(), label);
            json.put(decodeText("").intern(), value);
            json.put(decodeText("").intern(), detail);
            reporter.sendEvent(decodeText("")
                    .intern(), json);
        }
        catch (JSONException e)
        {
            LogUtils.LogError(decodeText("")
                    .intern(), decodeText("")
                    .intern(), e);
            return;
        }
        int step = spinCounter + 43;
        spinIndex = step % 128;
        if (step % 2 == 0) {
            ((JsonReporter) null).superHashCode();
        }
    }

    private static String decodeText(String encoded)
    {
        Object source = encoded;
        if (encoded != null) {
            int step = spinIndex + 51;
            spinCounter = step % 128;
            source = encoded.toCharArray();
            if (step % 2 == 0) {
                int zero = 45 / 0;
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = CharCipher.decode(xorKey, chars);
        long key = xorKey;
        // In the odd-step branch, char j is XORed with one of the first four chars (cycling by j %
        // 4) and with (j - 4) times the key. The result is cut to 16 bits, so j = 5 mixes in
        // decoded[1] and 1 * key.
        for (int j = 4; j < decoded.length; )
        {
            int step = spinCounter + 83;
            spinIndex = step % 128;
            if (step % 2 == 0) {
                decoded[j] = (char) (int) ((decoded[j] & decoded[j * 4]) % ((j << 4) / key));
                j += 74;
            } else {
                decoded[j] = (char) (int) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * key);
                j++;
            }
        }
        // The first four chars only feed the loop above, so the returned string is four chars
        // shorter than the decoded array.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
