/*
 * Evaluates an index lookup: the right child gives the key, the left child gives the container,
 * and the element found there is returned wrapped in a Value. JSON objects and maps are keyed by
 * the raw key value, while JSON arrays, lists and object arrays take the key as a number truncated
 * to int. Unsupported containers and any exception during the lookup are logged under the
 * listener's connector tag and yield a Value holding null, so callers get a value rather than an
 * exception.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexType extends PairNode {

    private static int keyShift = 226;
    private static char[] keyTable = {};
    private static boolean isHack = true;
    private static boolean isCoded = true;

    public IndexType(Node leftNode, Node rightNode, TypeNames operator) {
        super(leftNode, rightNode, operator);
    }

    @Override
    public final Value process(ChainedScope scope, AdHandlerListener listener) {
        // The key resolves before the container, so its side effects run even when the lookup
        // later fails.
        Value key = getRight().resolve(scope, listener);
        try {
            Object container = getLeft().resolve(scope, listener).getValue();
            if (container instanceof JSONObject) {
                // opt returns null for a missing name; a key that is not a String throws
                // ClassCastException, which the catch below logs.
                return new Value(((JSONObject) container).opt((String) key.getValue()));
            }
            if (container instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range index, unlike the List and array
                // branches, which throw and end in the catch block.
                return new Value(((JSONArray) container).opt(key.asNumber().intValue()));
            }
            if (container instanceof Map) {
                return new Value(((Map) container).get(key.getValue()));
            }
            if (container instanceof List) {
                return new Value(((List) container).get(key.asNumber().intValue()));
            }
            // A null container fails here with NullPointerException; only reference arrays pass
            // the Object[] cast, and a primitive array such as int[] throws ClassCastException.
            if (container.getClass().isArray()) {
                return new Value(((Object[]) container)[key.asNumber().intValue()]);
            }
            AppLogger.logError(listener.getConnectorTag(), decode(null, 127, null, "").intern() + this + describe() + decode(null, 127, null, "").intern() + container, null);
            return new Value(null);
        } catch (Exception exception) {
            AppLogger.logError(listener.getConnectorTag(), decode(null, 127, null, "").intern() + this + describe(), exception);
            return new Value(null);
        }
    }

    // Decodes an obfuscated string constant through the lookup table
    private static String decode(int[] codes, int offset, String chars, String bytes) {
        // When isCoded is set, the bytes argument drives the loop; the other branches use chars or
        // codes and subtract offset instead of adding it.
        try {
            byte[] byteCodes = null;
            if (bytes != null) {
                byteCodes = bytes.getBytes("ISO-8859-1");
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = keyTable;
            int shift = keyShift;
            if (isCoded) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Bytes are read from last to first, so the output is the reversed sequence,
                    // each entry mapped through the table and lowered by keyShift.
                    result[index] = (char) (table[byteCodes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (isHack) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[charCodes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable th) {
            // Lets a checked exception from the body escape without a throws clause.
            throw sneakyRethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) t;
    }
}
