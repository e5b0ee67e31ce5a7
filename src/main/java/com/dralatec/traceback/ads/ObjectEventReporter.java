package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event JSON payloads for arbitrary ad objects and passes them
 * to an {@link AdEventTracker}.
 * <p>
 * Each object's id is the hex form of its {@code hashCode()}; the payload
 * also holds the ad type and the advertiser id supplied by the caller.
 *
 * @see AdEventTracker
 */
public final class ObjectEventReporter {

    private final AdEventTracker sink;

    public ObjectEventReporter(AdEventTracker tracker) {
        this.sink = tracker;
    }

    /**
     * Passes the object's id payload to {@link AdEventTracker#onAdShown} and
     * the full payload to {@link AdEventTracker#scheduleDelayedEvent}.
     */
    public final void logObject(Object obj, Advertising.AdType type, String extra) {
        sink.onAdShown(buildHashJson(obj, type));
        sink.scheduleDelayedEvent(buildObjectEventJson(obj, type, extra));
    }

    /**
     * Passes the full payload to {@link AdEventTracker#onAdClicked}.
     */
    public final void trackObject(Object obj, Advertising.AdType type, String extra) {
        sink.onAdClicked(buildObjectEventJson(obj, type, extra));
    }

    /**
     * Passes the full payload to {@link AdEventTracker#onAdClosed}.
     */
    public final void pushObject(Object obj, Advertising.AdType type, String extra) {
        sink.onAdClosed(buildObjectEventJson(obj, type, extra));
    }

    private static JSONObject buildHashJson(Object obj, Advertising.AdType type) {
        JSONObject result = new JSONObject();
        try {
            result.put(EventKeys.idKey, Integer.toHexString(obj.hashCode()));
            result.put(EventKeys.adTypeKey, (type != null) ? type.getValue() : null);
            result.put(EventKeys.eventNameKey, decodeString("").intern());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
        }

        return result;
    }

    private static JSONObject buildObjectEventJson(Object obj, Advertising.AdType type, String extra) {
        JSONObject jsonObject = buildHashJson(obj, type);
        try {
            jsonObject.put(EventKeys.advertiserIdKey, extra);
            jsonObject.put(EventKeys.advertiserIdTypeKey, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
        }
        return jsonObject;
    }

    private static long keySeed = -5498880931982816475L;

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
