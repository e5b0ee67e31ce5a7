package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event JSON payloads and passes them to an {@link AdEventTracker}.
 */
public final class AdEventReporter {

    private final AdEventTracker sink;

    public AdEventReporter(AdEventTracker tracker) {
        this.sink = tracker;
    }

    /**
     * Passes the event payload to {@link AdEventTracker#onAdShown}.
     */
    public final void reportEvent(String adPlacementId, Advertising.AdType kind, JSONObject details) {
        sink.onAdShown(buildEventJson(adPlacementId, kind, details));
    }

    /**
     * Passes the event payload to {@link AdEventTracker#onAdClicked}.
     */
    public final void logEvent(String adPlacementId, Advertising.AdType kind, JSONObject details) {
        sink.onAdClicked(buildEventJson(adPlacementId, kind, details));
    }

    /**
     * Passes the event payload to {@link AdEventTracker#onAdCompleted}.
     */
    public final void trackEvent(String adPlacementId, Advertising.AdType kind, JSONObject details) {
        sink.onAdCompleted(buildEventJson(adPlacementId, kind, details));
    }

    /**
     * Passes the event payload to {@link AdEventTracker#onAdClosed}.
     */
    public final void pushEvent(String adPlacementId, Advertising.AdType kind, JSONObject details) {
        sink.onAdClosed(buildEventJson(adPlacementId, kind, details));
    }

    private static JSONObject buildEventJson(String adPlacementId, Advertising.AdType kind, JSONObject details) {
        JSONObject base = new JSONObject();
        try {
            final String unitId = details.optString(EventKeys.idKey);
            base.put(
                    EventKeys.idKey,
                    TextUtils.isEmpty(unitId) ? Integer.toHexString((adPlacementId + kind).hashCode()) : unitId);
            base.put(EventKeys.eventNameKey, adPlacementId);
            base.put(EventKeys.labelKey, decodeString('\0', 9, 0).intern());
            base.put(EventKeys.adTypeKey, kind.getValue());
            base.put(decodeString('\0', 6, 9).intern(), true);
        } catch (JSONException e) {
            // keep the fields added so far
        }
        JSONObject payload = JsonUtils.copy(details);
        payload.remove(EventKeys.strippedKey);

        JsonUtils.merge(payload, base);
        return payload;
    }

    private static char[] keyChars = {};
    private static long keySeed = -5576854541176377634L;

    // Decodes an obfuscated string constant from keyChars.
    private static String decodeString(char circuit, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (circuit ^ keyChars[offset + i] ^ ((i) * keySeed));
        }
        return new String(chars);
    }

}
