/*
 * Receives attribution data from the Singular SDK's callback and forwards it to the tracker as a
 * string map; the tracker then hands it to a main-thread task for the callback. Any failure while
 * converting or forwarding is logged and swallowed, so nothing is thrown back into the SDK.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionDataListener implements AttributionDataHandler {
    private static int cursor = 1;
    private static int slot;
    private static char[] encoded = new char[0];
    private static long key = -1841617099130455653L;
    private SingularAttributionTracker owner;
    private AttributionCallback callback;

    AttributionDataListener(SingularAttributionTracker owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void handle(JSONObject jSONObject) {
        int i = slot + 23;
        cursor = i % 128;
        int i1 = i % 2;
        try {
            // The JSON object is flattened to a map before the tracker passes it on, so the
            // callback never sees the raw JSON.
            SingularAttributionTracker.deliverAttribution(this.owner, JsonUtils.toStringMap(jSONObject), this.callback);
        } catch (Throwable e) {
            // The last argument false is passed through to the logger, and the method then returns
            // quietly instead of rethrowing.
            AppLogger.logError(decodeString('\u8248', 24, 0).intern(),
                    decodeString('\ud38e', 31, 24).intern(),
                    e, false);
            return;
        }
        int i2 = slot + 7;
        cursor = i2 % 128;
        int i3 = i2 % 2;
    }

    /** Decodes an obfuscated string constant from the encoded table. */
    private static String decodeString(char c, int i, int i1) {
        int i2 = cursor + 37;
        slot = i2 % 128;
        char[] cs;
        int i3;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            cs = new char[i];
            i3 = 1;
        } else {
            cs = new char[i];
            i3 = 0;
        }
        for (; (i3 < i ? 0 : 1) != 1; i3++) {
            int i4 = cursor + 9;
            slot = i4 % 128;
            int i5 = i4 % 2;
            // Each output character combines the table entry at offset i1 plus the index, the
            // index times key, and the seed character c; i sets the result length.
            cs[i3] = (char) (int) (encoded[i1 + i3] ^ i3 * key ^ c);
        }
        String s = new String(cs);
        int i4 = slot + 121;
        cursor = i4 % 128;
        if ((i4 % 2 == 0 ? 12 : 70) != 70) {
            try {
                ((AttributionDataListener) null).baseHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
