/*
 * Holds a JSONObject body and a string id, a random UUID by default, and writes them out as a
 * two-field JSON object. The field names are built at run time by decodeBlocks, which unpacks int
 * pairs into chars and passes them through BlockCipher.process with a copy of keyTable. The static
 * counter and lastValue fields are shared by every instance and rewritten modulo 128 on each call.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {
    private static int counter;
    private static int lastValue = 1;
    private static int[] keyTable = {};

    private String id;
    private JSONObject data;
    private boolean complete;

    /**
     * A new payload gets a random UUID string as its id and is marked incomplete.
     */
    JsonPayload(JSONObject data) {
        this(data, false, UUID.randomUUID().toString());
    }

    JsonPayload(JSONObject data, boolean complete, String id) {
        this.data = data;
        this.complete = complete;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Both key names come from decodeBlocks; intern returns the pooled copy of each string.
        json.put(decodeBlocks(new int[]{}, 8).intern(), data);
        json.put(decodeBlocks(new int[]{}, 4).intern(), id);
        int temp = lastValue + 71;
        counter = temp % 128;
        if (temp % 2 != 0) {
            int failure = 78 / 0;
        }
        return json;
    }

    public final JSONObject getData() {
        JSONObject jSONObject;
        int temp = counter + 79;
        lastValue = temp % 128;
        if (temp % 2 != 0) {
            jSONObject = data;
        } else {
            jSONObject = data;
            try {
                ((JsonPayload) null).baseHashCode();
            } finally {

            }
        }
        int next = lastValue + 23;
        counter = next % 128;
        if (next % 2 != 0) {
            int failure = 20 / 0;
        }
        return jSONObject;
    }

    public final String getId() {
        String string;
        int temp = counter + 5;
        lastValue = temp % 128;
        if (temp % 2 != 0) {
            string = id;
        } else {
            string = id;
            try {
                int length = ((Object[]) null).length;
            } finally {

            }
        }
        return string;
    }

    /**
     * Each loop step splits two ints into four chars, high 16 bits before low 16 bits, runs them
     * through BlockCipher.process and writes them from index end*2. Only the first depth chars are
     * returned, 8 and 4 for toJson's two keys.
     */
    private static String decodeBlocks(int[] dblCache, int depth) {
        char[] array;
        int end;
        char[] chars;
        int[] subset;
        int temp = counter + 39;
        lastValue = temp % 128;
        if (temp % 2 != 0) {
            array = new char[4];
            chars = new char[dblCache.length << 1];
            // Cloning gives each call its own copy of the table to hand to process.
            subset = keyTable.clone();
            end = 0;
        } else {
            array = new char[2];
            chars = new char[dblCache.length - 0];
            subset = keyTable.clone();
            end = 1;
        }
        counter = (lastValue + 77) % 128;
        for (; end < dblCache.length; end += 2) {
            lastValue = (counter + 119) % 128;
            array[0] = (char) (dblCache[end] >> 16);
            array[1] = (char) dblCache[end];
            int endTemp = end + 1;
            array[2] = (char) (dblCache[endTemp] >> 16);
            array[3] = (char) dblCache[endTemp];
            BlockCipher.process(array, subset, false);
            int temp2 = end << 1;
            chars[temp2] = array[0];
            chars[temp2 + 1] = array[1];
            chars[temp2 + 2] = array[2];
            chars[temp2 + 3] = array[3];
        }
        return new String(chars, 0, depth);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
