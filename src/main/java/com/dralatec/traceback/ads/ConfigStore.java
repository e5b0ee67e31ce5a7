/*
 * Holds an ad configuration as a JSONObject parsed from text that a TextLoader supplies, and
 * offers typed accessors that each read one key with a built-in default. loadFrom parses the text
 * returned right away and also registers a callback that replaces the object when new text
 * arrives. Until a parse succeeds, accessors read from an empty object. Key names come from
 * decode, which XORs slices of a shared character table. The static counters rotorA and rotorB are
 * advanced by every accessor and by decode, so which branch runs depends on earlier calls across
 * all instances.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigStore {
    /**
     * Shared by all instances; each step adds a constant and stores the sum modulo 128 in the
     * other rotor, so both stay within 0 to 127.
     */
    private static int rotorA = 1;
    private static int rotorB = 0;
    /**
     * Multiplied by the character index in decode; only the low 16 bits survive the char cast.
     */
    private static long xorKey = 8221793738064212090L;
    private static char[] encodedChars = {};
    /**
     * Default list for getKeys, built from two decoded slices and one empty entry.
     */
    private final List<String> fallbackKeys = Arrays.asList(
            decode((char)0, 20, 0).intern(),
            decode((char)57646, 15, 20).intern(),
            ""
    );
    /**
     * Default passed by getPages; it starts empty and nothing here adds to it.
     */
    private final List<String> cachedNames;

    {
        this.retryLimit = 7;
        this.cachedNames = new ArrayList<>();
        this.tier = 2;
        // Returned by getArray whenever the config lacks its array, so every such caller gets this
        // same instance.
        this.defaultList = new JSONArray(Arrays.asList(
                decode((char)3953, 71, 35).intern(),
                decode((char)0, 34, 106).intern(),
                decode((char)0, 32, 140).intern(),
                decode((char)65391, 36, 172).intern(),
                decode((char)41712, 43, 208).intern(),
                decode((char)5456, 49, 251).intern()
        ));
        // Returned by getBlocks in the same way when its array is missing.
        this.fallbackList = new JSONArray(Arrays.asList(
                decode((char)0, 38, 300).intern()
        ));
    }

    /**
     * These offsets and masks match the ones the accessors decode in one of their branches, for
     * example 338 in getKeys, 341 in getTimeout and 355 with mask 12880 in getItems.
     */
    private final String keyFirst = decode((char)0, 3, 338).intern();
    private final String keySecond = decode((char)0, 4, 341).intern();
    private final String keyThird = decode((char)0, 3, 345).intern();
    private final String keyFourth = decode((char)0, 4, 348).intern();
    private final String keyFifth = decode((char)0, 3, 352).intern();
    private final String keySixth = decode((char)12880, 3, 355).intern();
    private final String keySeventh = decode((char)49037, 3, 358).intern();
    private final String keyEighth = decode((char)25018, 4, 361).intern();
    private final String keyNinth = decode((char)0, 6, 365).intern();
    private final String keyTenth = decode((char)0, 4, 371).intern();
    private final int retryLimit;
    private final int tier;
    private final JSONArray defaultList;
    private final JSONArray fallbackList;
    /**
     * Starts empty so accessors yield defaults before any text is parsed; each parse replaces it
     * wholesale rather than merging keys.
     */
    private JSONObject config = new JSONObject();

    // Parses the configuration text from the loader; later updates arrive through the callback
    final void loadFrom(TextLoader loader) {
        // Handles text the loader delivers later; empty or null text is skipped and a
        // JSONException keeps the current config.
        StringConsumer stringConsumer = new StringConsumer() {
            @Override
            public final void accept(String json) {
                int ic = rotorA + 91;
                rotorB = ic % 128;
                if (ic % 2 == 0) {
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                } else {
                    boolean empty = TextUtils.isEmpty(json);
                    // Deliberately throws NullPointerException
                    Object obj = null;
                    obj.getClass();
                    if (empty) {
                        return;
                    }
                }

                try {
                    config = new JSONObject(json);
                } catch (JSONException ex) {
                    return;
                }

                int id = rotorB + 101;
                rotorA = id % 128;
                if (id % 2 == 0) {
                    // Deliberately throws NullPointerException
                    Object obj = null;
                    obj.getClass();
                }
            }
        };

        // Two decoded strings go to the loader along with the callback; non-empty returned text is
        // parsed at once, so config can be filled before any callback fires.
        String json = loader.fetchText(
                decode((char)51492, 9, 375).intern(),
                decode((char)0, 3, 384).intern(),
                stringConsumer
        );

        if (!TextUtils.isEmpty(json)) {
            try {
                config = new JSONObject(json);
            } catch (JSONException ex2) {
                // Invalid JSON leaves the previous config in place.
                return;
            }

            int ig = rotorB + 103;
            rotorA = ig % 128;
            int parity = ig % 2;
        }
    }


    final List<String> getKeys() {
        String key;

        // With rotorA at its initial 1, ih is 102, so rotorB becomes 102, selector is 0 and the
        // key at offset 338 is read.
        int ih = rotorA + 101;
        rotorB = ih % 128;
        int selector = ih % 2;
        if (selector != 0) {
            key = decode((char)0, 4, 13097);
        } else {
            key = decode((char)0, 3, 338);
        }
        key = key.intern();

        return JsonUtils.optStringList(config, key, fallbackKeys);
    }

    final int getTimeout() {
        int im = rotorA + 9;
        rotorB = im % 128;
        int selector = im % 2;
        String key;
        int len;

        // Each branch pairs its own key with its own default: with rotorA at 1, im is 10 and
        // selector 0, giving offset 341 and default 7; an odd sum reads the key at offset 27591
        // with default 12.
        if (selector != 0) {
            key = decode((char)0, 2, 27591).intern();
            len = 12;
        } else {
            key = decode((char)0, 4, 341).intern();
            len = 7;
        }

        return config.optInt(key, len);
    }

    final List<String> getPages() {
        String s;
        int mod;

        int io = rotorB + 43;
        rotorA = io % 128;
        mod = io % 2;
        // Parity of rotorB plus 43 picks offset 17467 when even and 345 when odd; either way
        // cachedNames is the fallback.
        if (mod == 0) {
            s = decode((char)0, 3, 17467);
        } else {
            s = decode((char)0, 3, 345);
        }

        return JsonUtils.optStringList(config, s.intern(), cachedNames);
    }

    final int getLevel() {
        int ip = rotorA + 81;
        rotorB = ip % 128;
        int flag = ip % 2;
        String key = decode((char)0, 4, 348).intern();

        // Yields 2 when the key is absent or its value cannot be read as a number.
        int value = config.optInt(key, 2);
        int iq = rotorB + 15;
        rotorA = iq % 128;
        if (iq % 2 == 0) {
            // Deliberately throws NullPointerException
            Object obj = null;
            obj.getClass();
        }
        return value;
    }

    public final List<String> getTags() {
        List<String> result;

        String decodedKey = decode((char)0, 3, 352).intern();

        // Each call passes a fresh empty list as the default.
        result = JsonUtils.optStringList(
                config,
                decodedKey,
                new ArrayList<>()
        );

        int iq = rotorB + 59;
        rotorA = iq % 128;
        int mod = iq % 2;

        if (mod == 0) {
            // Deliberately throws ArithmeticException
            int trap = 98 / 0;
        }

        return result;
    }

    public final List<String> getItems() {
        String decodedKey = decode((char) 12880, 3, 355).intern();

        List<String> result = JsonUtils.optStringList(
                config,
                decodedKey,
                new ArrayList<>()
        );

        int ir = rotorA + 91;
        rotorB = ir % 128;
        int flag = ir % 2;

        if (flag != 0) {
            // Deliberately throws NullPointerException
            Object noop = null;
            noop.hashCode();
        }

        return result;
    }

    public final JSONArray getArray() {
        int is = rotorB + 19;
        rotorA = is % 128;
        int mod = is % 2;

        JSONArray array = config.optJSONArray(
                decode((char)49037, 3, 358).intern()
        );

        // Only an absent or non-array value falls back; an empty array stored in the config is
        // returned as it is.
        int isNull = (array == null) ? 1 : 0;
        if (isNull != 0) {
            return defaultList;
        }

        int iu = rotorA + 119;
        rotorB = iu % 128;
        mod = iu % 2;

        return array;
    }

    public final JSONArray getBlocks() {
        int iv = rotorA + 119;
        rotorB = iv % 128;
        int mod = iv % 2;

        JSONArray array = config.optJSONArray(
                decode((char)25018, 4, 361).intern()
        );

        int isNull = (array == null) ? 1 : 0;

        if (isNull != 0) {
            return fallbackList;
        }

        int ix = rotorA + 81;
        rotorB = ix % 128;
        if (ix % 2 != 0) {
            // Deliberately throws NullPointerException
            Object obj = null;
            obj.getClass();
        }

        return array;
    }


    public final JSONObject getObject() {
        int mod = rotorA + 79;
        rotorB = mod % 128;
        int flow = mod % 2;
        JSONObject result;

        // Even parity reads the six-character key at offset 365; odd parity reads a 126-character
        // key at offset 1679.
        if (flow == 0) {
            result = config.optJSONObject(
                    decode((char)0, 6, 365).intern()
            );
        } else {
            result = config.optJSONObject(
                    decode((char)0, 126, 1679).intern()
            );
        }

        if (result != null) {
            int iz = rotorA + 117;
            rotorB = iz % 128;
            flow = iz % 2;
            return result;
        }

        // A new empty object per call, so changes a caller makes to it never reach config.
        result = new JSONObject();
        int iz = rotorA + 117;
        rotorB = iz % 128;
        flow = iz % 2;
        return result;
    }

    final int getDelay() {
        int marker = rotorB + 27;
        rotorA = marker % 128;
        int branch = marker % 2;

        String key = decode((char)0, 4, 371).intern();
        int defaultVal = 500;

        // Yields 500 when the key is absent or not numeric.
        int delay = config.optInt(key, defaultVal);

        int finalMarker = rotorA + 25;
        rotorB = finalMarker % 128;
        finalMarker = finalMarker % 2;

        return delay;
    }

    // XOR-decodes a slice of the encoded character table
    private static String decode(char seedMask, int length, int offset) {
        // Character i is table[offset + i] XOR the low 16 bits of (xorKey times i) XOR seedMask.
        // Slices are packed end to end, 20 chars at 0 and then 15 at 20, so each offset must equal
        // the previous offset plus its length.
        char[] out = new char[length];
        for(int i = 0; i < length; i++) {
            // Overflow of the long product does no harm, since the cast keeps only its low 16
            // bits.
            final char keyByte = (char)(xorKey * i ^ seedMask);
            out[i] = (char)(ConfigStore.encodedChars[offset + i] ^ keyByte);
            int nextMod = rotorB + 65;
            rotorA = (nextMod) % 128;
            int branch = (nextMod) % 2;
        }
        int finalizeMod = rotorA + 43;
        rotorB = finalizeMod % 128;
        if (finalizeMod % 2 != 0) {
            // Deliberately throws NullPointerException
            Object obj = null;
            obj.getClass();
        }
        return new String(out);
    }
}
