/*
 * Finishes TimedCache.touch: if a value exists under the key, parses it as JSON, sets one field to
 * the given timestamp, drops another field and writes it back under the same key without waiting.
 * A null value or bad JSON leaves the store unchanged.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class PutCallback implements KeevaStore.StringCallback {
    private TimedCache owner;
    private long timestamp;
    private String key;

    PutCallback(TimedCache owner, long timestamp, String key) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final void onValue(String value) {
        if (value != null) {
            try {
                JSONObject deprecated = new JSONObject(value);
                deprecated.put(decodeString(1, false, "", 132, 3).intern(), this.timestamp);
                deprecated.remove(decodeString(3, false, "", 129, 4).intern());
                owner.backend.putValueAsync(key, deprecated.toString());
            } catch (JSONException ignored) {
            }
        }
    }

    private static int decodeShift = 22;

    /**
     * Builds amp chars from seed by adding y and subtracting decodeShift from each, rotates them
     * left by ampPos places, then reverses them when r is true. For example, with amp 4 and ampPos
     * 1, [a,b,c,d] becomes [b,c,d,a].
     */
    private static String decodeString(int ampPos, boolean r, String seed, int y, int amp) {
        final int n = amp;
        int L = n;
        int i = 0;
        char[] base = seed != null ? seed.toCharArray() : null;
        // do decode
        char[] des = new char[L];
        while (i < L) {
            des[i] = (char) (base[i] + y);
            des[i] -= decodeShift;
            i++;
        }
        // rotate left by ampPos
        if (ampPos > 0) {
            final char[] buffer = new char[L];
            System.arraycopy(des, 0, buffer, 0, L);
            final int last = L - ampPos;
            System.arraycopy(buffer, 0, des, last, ampPos);
            System.arraycopy(buffer, ampPos, des, 0, last);
        }
        if (r) {
            char[] revBuf = new char[L];
            for (int i2 = 0; i2 < L; i2++) {
                revBuf[i2] = des[L - i2 - 1];
            }
            des = revBuf;
        }
        return new String(des);
    }
}
