/*
 * Wraps a JsonPayload so its JSON data can be read, written, ordered and compared as a record. The
 * accessors go through getJson, which is synchronized and asks the payload for its data on each
 * call, so edits made through setLabel or setStatus show up in later reads. Field names are
 * produced at each use by resolveKey, which runs CharCipher over the static decodeKey. Two static
 * counters are written by most methods and shared by all instances.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {
    /**
     * Shared static counters written by most methods; each write reduces a sum modulo 128, so once
     * written they stay in 0..127.
     */
    private static int stepIndex = 1;
    /**
     * Key handed to CharCipher.decode and also multiplied into the per-character mask in
     * resolveKey; changing it alters every field name this class reads or writes.
     */
    private static long decodeKey = 1314361230927573469L;
    private static int stepCount = 0;
    /**
     * The wrapped payload: equality uses its id, while reads and writes go through its data
     * object.
     */
    private JsonPayload source;

    @Override
    public final int compareTo(Object object) {
        int n2 = stepCount + 31;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        JsonRecord jsonRecord = (JsonRecord)object;
        // Primary sort key is a long field read with optLong, so a missing or non-numeric value
        // counts as 0.
        long jsonLong = this.getJson().optLong(JsonRecord.resolveKey("").intern());
        long jsonLong2 = jsonRecord.getJson().optLong(JsonRecord.resolveKey("").intern());
        boolean bl = jsonLong < jsonLong2;
        // n4 is 20 only when this record's long is smaller: 5 against 7 returns -1, while 7
        // against 5 falls through and returns 1 at the next check.
        int n4 = bl ? 20 : 44;
        if (n4 != 44) {
            return -1;
        }
        int n7 = jsonLong == jsonLong2 ? 30 : 24;
        if (n7 != 30) {
            return 1;
        }
        // Tie-breaker is an int field widened to long, also 0 when absent; equal longs and equal
        // ints give 0.
        long l = this.getJson().optInt(JsonRecord.resolveKey("").intern());
        long l2 = jsonRecord.getJson().optInt(JsonRecord.resolveKey("").intern());
        if (l < l2) {
            int n10 = stepCount + 11;
            stepIndex = n10 % 128;
            int n11 = n10 % 2;
            return -1;
        }
        if (l == l2) {
            return 0;
        }
        int n12 = stepIndex + 53;
        stepCount = n12 % 128;
        int n13 = n12 % 2;
        return 1;
    }

    /**
     * Stores the payload without checking it; a null payload fails at the first getJson call.
     */
    public JsonRecord(JsonPayload jsonPayload) {
        this.source = jsonPayload;
    }

    public final synchronized JSONObject getJson() {
        JSONObject object;
        int n2 = stepIndex + 91;
        stepCount = n2 % 128;
        int n3 = n2 % 2 != 0 ? 0 : 1;
        if (n3 != 1) {
            object = this.source.getData();
            try {
                int n4 = 94 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            object = this.source.getData();
        }
        return object;
    }

    public final synchronized void setStatus(int status) {
        int n2 = stepCount + 67;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        // Only a non-null data object is passed to JsonUtils.truncateStrings, with status as the
        // second argument; null data leaves the record untouched.
        boolean bl = this.source.getData() != null;
        int n4 = bl ? 88 : 23;
        switch (n4) {
            case 88: {
                int n5 = stepCount + 53;
                stepIndex = n5 % 128;
                int n6 = n5 % 2;
                JsonUtils.truncateStrings(this.source.getData(), status);
            }
        }
        int n7 = stepCount + 121;
        stepIndex = n7 % 128;
        int n8 = n7 % 2;
    }

    public final JsonPayload getSource() {
        int n2 = stepCount + 7;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        JsonPayload jsonPayload = this.source;
        int n4 = stepCount + 37;
        stepIndex = n4 % 128;
        int n5 = n4 % 2;
        boolean bl = n5 == 0;
        if (bl) {
            try {
                ((JsonRecord) null).superHashCode();
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return jsonPayload;
    }

    public final String getLabel() {
        int n2 = stepIndex + 43;
        stepCount = n2 % 128;
        int n3 = n2 % 2;
        // A missing key yields optString's default string instead of null, unlike getText.
        String string = this.getJson().optString(JsonRecord.resolveKey("").intern());
        int n4 = stepCount + 63;
        stepIndex = n4 % 128;
        int n5 = n4 % 2;
        return string;
    }

    public final String getText() {
        int n2 = stepCount + 19;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        String string;
        if (n3 != 0) {
            // The explicit null fallback lets callers tell an absent field from a present one.
            string = this.getJson().optString(JsonRecord.resolveKey("").intern(), null);
        } else {
            string = this.getJson().optString(JsonRecord.resolveKey("").intern(), null);
            try {
                int length = ((Object[]) null).length;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return string;
    }

    public final void setLabel(String string) {
        int n2 = stepIndex + 85;
        stepCount = n2 % 128;
        int n3 = n2 % 2 != 0 ? 68 : 65;
        // Any JSONException from put is swallowed, so a failed write leaves the data unchanged and
        // the caller is not told.
        try {
            switch (n3) {
                case 65: {
                    // JSONObject.put replaces any existing value; a null string removes the entry.
                    this.getJson().put(JsonRecord.resolveKey("").intern(), string);
                    break;
                }
                default: {
                    this.getJson().put(JsonRecord.resolveKey("").intern(), string);
                    try {
                        int n4 = 44 / 0;
                        break;
                    }
                    catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
            int n5 = stepCount + 15;
            stepIndex = n5 % 128;
            int n6 = n5 % 2;
        }
        catch (JSONException jSONException) {
        }
    }

    @Override
    public final String toString() {
        int n2 = stepIndex + 39;
        stepCount = n2 % 128;
        int n3 = n2 % 2;
        // Serialises the current data object, so the output reflects edits made through setLabel
        // or setStatus.
        String string = this.getJson().toString();
        int n4 = stepCount + 3;
        stepIndex = n4 % 128;
        int n5 = n4 % 2;
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        int n2 = stepCount + 41;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        boolean bl = this == object;
        int n4 = bl ? 37 : 1;
        switch (n4) {
            default: {
                if (object != null) {
                    int n5 = stepCount + 39;
                    stepIndex = n5 % 128;
                    int n6 = n5 % 2;
                    if (this.getClass() == object.getClass()) {
                        JsonRecord jsonRecord = (JsonRecord)object;
                        // Records are equal when their payload ids match, even if their JSON
                        // contents differ; getId must not return null here.
                        return this.source.getId().equals(jsonRecord.source.getId());
                    }
                }
                return false;
            }
            case 37: 
        }
        int n7 = stepIndex + 47;
        stepCount = n7 % 128;
        int n8 = n7 % 2;
        boolean bl2 = n8 != 0;
        if (bl2) {
            try {
                int n9 = 52 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = stepCount + 111;
        stepIndex = n2 % 128;
        int n3 = n2 % 2;
        boolean bl = n3 == 0;
        if (bl) {
            JSONObject jSONObject = this.getJson();
            try {
                ((JsonRecord) null).superHashCode();
            }
            catch (Throwable throwable) {
                throw throwable;
            }
            int n4 = jSONObject != null ? 87 : 6;
            switch (n4) {
                case 6: {
                    return 0;
                }
            }
        } else if (this.getJson() == null) {
            // A null data object hashes to 0.
            return 0;
        }
        // Otherwise the hash comes from the JSON object itself, not from the payload id.
        int n5 = this.getJson().hashCode();
        int n6 = stepCount + 97;
        stepIndex = n6 % 128;
        int n7 = n6 % 2;
        return n5;
    }

    // Decodes an obfuscated key; the first four decoded chars seed the XOR mask.
    private static String resolveKey(String string) {
        Object object = string;
        boolean bl = string != null;
        int n2 = bl ? 53 : 99;
        if (n2 != 99) {
            int n8 = stepCount + 107;
            stepIndex = n8 % 128;
            int n9 = n8 % 2;
            object = string.toCharArray();
            int n10 = stepIndex + 107;
            stepCount = n10 % 128;
            int n11 = n10 % 2;
        }
        // A null input reaches CharCipher.decode as null, since only a non-null string is turned
        // into a char array.
        char[] cArray = CharCipher.decode(decodeKey, (char[]) object);
        int n3 = 4;
        // From index 4 on, the multiplier n3-4 is 0 for the first mixed char, so index 4 is XORed
        // only with index 0; index 5 also mixes in decodeKey times 1, narrowed to a char.
        while (n3 < cArray.length) {
            int n4 = stepCount + 43;
            stepIndex = n4 % 128;
            int n5 = n4 % 2;
            cArray[n3] = (char)(cArray[n3] ^ cArray[n3 % 4] ^ decodeKey * (long)(n3 - 4));
            ++n3;
        }
        // The four seed chars are dropped, so a decoded array of length 6 yields a two-character
        // name.
        String object2 = new String(cArray, 4, cArray.length - 4);
        int n6 = stepIndex + 97;
        stepCount = n6 % 128;
        int n7 = n6 % 2;
        return object2;
    }

    private int superHashCode() {
        // Object's identity hash, bypassing this class's hashCode override.
        return super.hashCode();
    }
}
