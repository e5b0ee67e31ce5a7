/*
 * Builds a version filter from a JSON node and tests version strings against it. The constructor
 * reads a mode name, maps it to one of the integer constants in the nested Mode class, and splits
 * a delimited value string into a list. matches then compares a candidate version with that list
 * according to the mode, using ListenerCache.compareVersions, and returns false whenever an
 * exception is logged through AppLogger. Every key and delimiter passed to the JSON and split
 * calls comes from decodeString, which reads the static table, shift and flag fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class StringFilter {
    /**
     * Holds one of the Mode constants; set only in the constructor, and ALL when the mode name is
     * unrecognised.
     */
    private int mode;
    /**
     * Parsed entries used by matches; an empty list when the value field is missing or empty.
     */
    private List<String> values;
    private static int sequence;
    private static int cursor = 1;
    private static int shift = 175;
    private static char[] table = {};
    private static boolean useBytes = true;
    private static boolean useReversed = true;


    /**
     * Reads the node with optString, so a missing key yields an empty string rather than an
     * exception.
     */
    public StringFilter(JSONObject node) {

        String modeName = node.optString(decodeString(null, 127, null, "").intern());
        int index = -1;
        int hash = modeName.hashCode();
        // The hash check only narrows the candidates, and the equals call then confirms the match.
        // Any name that passes neither test leaves index at -1, so the switch falls to ALL.
        if (hash != 92611485) {
            if (hash != 93621297) {
                if (hash == 96946943 && modeName.equals(decodeString(null, 127, null, "").intern())) {
                    index = 0;
                }
            } else if (modeName.equals(decodeString(null, 127, null, "").intern())) {
                index = 2;
            }
        } else if (modeName.equals(decodeString(null, 127, null, "").intern())) {
            index = 1;
        }
        switch (index) {
            case 0:
                mode = Mode.EXACT;
                break;
            case 1:
                mode = Mode.ANY;
                break;
            case 2:
                mode = Mode.NONE;
                break;
            default:
                mode = Mode.ALL;
                break;
        }

        // The raw list string is split by a decoded delimiter; split treats that delimiter as a
        // regular expression.
        String value = node.optString(decodeString(null, 127, null, "").intern());
        List<String> parsed = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            String[] parts = value.split(decodeString(null, 127, null, "").intern());
            // Arrays.asList gives a fixed-size list backed by the split array, so entries cannot
            // be added or removed later.
            parsed = Arrays.asList(parts);
        }

        this.values = parsed;
    }

    public final boolean matches(String version) {
        try {
            // ALL accepts any version, including null, without looking at the list.
            if (this.mode == Mode.ALL) {
                return true;
            }

            // EXACT needs a string-equal entry, so equivalent versions written differently do not
            // match.
            if (this.mode == Mode.EXACT) {
                return this.values.contains(version);
            }

            // For NONE with entries, the version passes only when it sorts strictly below the
            // chosen entry. The index used depends on the parity of sequence + 99.
            if (this.mode == Mode.NONE && this.values.size() > 0) {
                int i = sequence + 99;
                cursor = i % 128;
                if (i % 2 == 0) {
                    return ListenerCache.compareVersions(version, this.values.get(1)) < 0;
                } else {
                    return ListenerCache.compareVersions(version, this.values.get(0)) < 0;
                }
            } else if (this.mode == Mode.NONE || this.mode == Mode.ANY) {
                if (this.values.size() > 0) {
                    return ListenerCache.compareVersions(version, this.values.get(0)) >= 0;
                }
            }
        } catch (Exception e) {
            // A failure inside any comparison is logged and then falls through to the false result
            // below.
            AppLogger.logError(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern(), e, false);
        }
        int i = sequence + 75;
        cursor = i % 128;
        if (i % 2 == 0) {
            ((StringFilter) null).superHashCode();
        }
        return false;
    }

    // Decodes an obfuscated string through the static lookup table.
    private static String decodeString(int[] indices, int key, String charArrayText, String stringText) {
        // Decodes one string in one of three ways, chosen by the static flags. Each way walks its
        // input from the end to the start, offsets each element by key to index table, and
        // subtracts shift. With both flags at their initial true value, the reversed-bytes branch
        // runs.
        try {
            byte[] bytesText = null;
            if (stringText != null) {
                int step = sequence + 119;
                cursor = step % 128;
                bytesText = stringText.getBytes("");
                if (step % 2 == 0) {
                    ((StringFilter) null).superHashCode();
                }
            }
            int i = 0;
            char[] chars = (charArrayText != null) ? charArrayText.toCharArray() : null;
            int shiftValue = shift;
            if (useReversed) {
                int step = sequence + 37;
                cursor = step % 128;
                char[] out = new char[bytesText.length];
                while (i < out.length) {
                    out[i] = (char) (table[bytesText[out.length - 1 - i] + key] - shiftValue);
                    i++;
                    step = sequence + 125;
                    cursor = step % 128;
                }
                return new String(out);
            }
            // Reached only when useReversed is false. It reads the characters of charArrayText
            // instead of the bytes of stringText.
            if (useBytes) {
                char[] out = new char[chars.length];
                while (i < out.length) {
                    out[i] = (char) (table[chars[out.length - 1 - i] - key] - shiftValue);
                    i++;
                }
                return new String(out);
            }
            char[] out = new char[indices.length];
            while (i < out.length) {
                int step = sequence + 107;
                cursor = step % 128;
                if (step % 2 == 0) {
                    out[i] = (char) (table[indices[out.length << 0 << i] % key] - shiftValue);
                    i += 125;
                    continue;
                }
                out[i] = (char) (table[indices[out.length - 1 - i] - key] - shiftValue);
                i++;
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the generic T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
     * the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Integer constants standing in for an enum: ALL is 1, ANY is 2, NONE is 3 and EXACT is 4.
     */
    static final class Mode {
        public static final int ANY;
        public static final int NONE;
        public static final int ALL;
        public static final int EXACT;
        private static final int[] VALUES;
        private static int pos;
        private static int tick;
        private static long seedLong;
        private static char keyChar;
        private static int cursor;

        static {
            pos = 1;
            // initStatics must run before any decryptString call, because decoding reads seedLong,
            // cursor and keyChar.
            initStatics();
            // The decoded strings are interned but not stored anywhere.
            decryptString(1889863453, "", "", "", (char)56533).intern();
            ALL = 1;
            decryptString(1447950223, "", "", "", (char)59035).intern();
            ANY = 2;
            decryptString(2053431809, "", "", "", (char)22532).intern();
            NONE = 3;
            decryptString(-1905909246, "", "", "", (char)5929).intern();
            EXACT = 4;
            VALUES = new int[]{1, 2, 3, 4};
            int step = tick + 73;
            pos = step % 128;
            if (step % 2 == 0) {
                ((Mode) null).superHashCode();
            }
        }

        /**
         * Returns a clone, so callers cannot change the shared VALUES array.
         */
        public static int[] values() {
            int step = pos + 85;
            tick = step % 128;
            int[] result;
            if (step % 2 != 0) {
                result = VALUES.clone();
                int length = ((Object[]) null).length;
            } else {
                result = VALUES.clone();
            }
            return result;
        }

        /**
         * Works on copies of the key and parameter arrays, so the caller's strings stay unchanged.
         * Each output character is text[i] XORed with key element (i + 3) % 4 after ArrayMixer.mix
         * runs, then XORed with seedLong, cursor and keyChar.
         */
        private static String decryptString(int charValue, String extraParam, String text, String key, char expectedChar) {
            char[] keyArray = key != null ? key.toCharArray() : null;
            char[] textArray = text != null ? text.toCharArray() : null;
            char[] paramArray = null;
            if (extraParam != null) {
                int step = pos + 13;
                tick = step % 128;
                paramArray = extraParam.toCharArray();
            }

            char[] keyCopy = keyArray.clone();
            char[] paramCopy = paramArray.clone();

            keyCopy[0] = (char) (keyCopy[0] ^ expectedChar);
            paramCopy[2] = (char) (paramCopy[2] + (char) charValue);

            char[] decoded = new char[textArray.length];
            for (int i = 0; i < decoded.length; i++) {
                ArrayMixer.mix(keyCopy, paramCopy, i);
                decoded[i] = (char) (textArray[i] ^ keyCopy[(i + 3) % 4] ^ seedLong ^ cursor ^ keyChar);
                int step = pos + 59;
                tick = step % 128;
            }
            return new String(decoded);
        }

        /**
         * Fixes the values that decryptString mixes into every character: cursor and seedLong are
         * 0 and keyChar is 45602.
         */
        static void initStatics() {
            cursor = 0;
            seedLong = 0;
            keyChar = 45602;
        }

        protected Mode() {
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
