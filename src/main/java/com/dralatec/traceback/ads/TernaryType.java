/*
 * Evaluates an indexed assignment: the right child gives the key, the extra value child gives the
 * value, and the left child gives the container whose slot is written. JSON objects and maps store
 * under the raw key, while JSON arrays, lists and object arrays use the key as a number truncated
 * to int. Once key and value have resolved, every path returns the resolved value, so the
 * expression yields what was assigned; unsupported containers and exceptions during the write are
 * logged under the listener's connector tag instead of being thrown.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TernaryType extends PairNode {

    private static int keyShift = 13;
    private static char[] keyTable = {};
    private static boolean isHack = true;
    private static boolean isCoded = true;

    private Node valueNode;

    public TernaryType(Node leftNode, Node rightNode, Node valueNode, TypeNames operator) {
        super(leftNode, rightNode, operator);
        this.valueNode = valueNode;
    }

    @Override
    public final Value process(ChainedScope scope, AdHandlerListener listener) {
        // Key and value resolve outside the try, so failures here reach the caller unlogged; the
        // value has to exist before any branch can return it.
        Value resolved = getRight().resolve(scope, listener);
        Value value = this.valueNode.resolve(scope, listener);
        try {
            Object container = getLeft().resolve(scope, listener).getValue();
            // JSONObject keys must be Strings, and any other key throws ClassCastException, which
            // is caught below; JSONArray.put pads with null past its end, whereas List.set throws
            // IndexOutOfBoundsException for an index outside the list.
            if (container instanceof JSONObject) {
                ((JSONObject) container).put((String) resolved.getValue(), value.getValue());
                return value;
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(resolved.asNumber().intValue(), value.getValue());
                return value;
            } else if (container instanceof Map) {
                ((Map) container).put(resolved.getValue(), value.getValue());
                return value;
            } else if (container instanceof List) {
                ((List) container).set(resolved.asNumber().intValue(), value.getValue());
                return value;
            } else if (container.getClass().isArray()) {
                ((Object[]) container)[resolved.asNumber().intValue()] = value.getValue();
                return value;
            } else {
                // Unsupported container types are logged with this node's text and the container,
                // and nothing is written.
                AppLogger.logError(listener.getConnectorTag(), decode(null, 127, null, "").intern() + this + describe() + decode(null, 127, null, "").intern() + container, null);
                return value;
            }
        } catch (Exception e) {
            // Any failed write is logged with this node's text and the exception, and the value is
            // still returned, so evaluation continues.
            AppLogger.logError(listener.getConnectorTag(), decode(null, 127, null, "").intern() + this + describe(), e);
            return value;
        }
    }

    @Override
    public final String toString() {
        // Appends the value child's text after PairNode's rendering, so valueNode must be non-null
        // here.
        return super.toString() + decode(null, 127, null, "").intern() + this.valueNode.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // super.equals already checks class and both children, leaving only valueNode to compare.
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        TernaryType that = (TernaryType) o;
        return this.valueNode != null ? this.valueNode.equals(that.valueNode) : that.valueNode == null;
    }

    @Override
    public final int hashCode() {
        // Extends PairNode's hash with the same multiplier; for example parent hash 67 and value
        // hash 3 give 67 * 31 + 3 = 2080.
        int result = super.hashCode() * 31;
        return result + (this.valueNode != null ? this.valueNode.hashCode() : 0);
    }

    // Decodes an obfuscated string constant through the lookup table
    private static String decode(int[] codes, int offset, String chars, String bytes) {
        try {
            byte[] byteCodes = null;
            if (bytes != null) {
                byteCodes = bytes.getBytes("");
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = keyTable;
            int shift = keyShift;
            // With isCoded set, the bytes argument drives the loop; the isHack and codes branches
            // use chars or codes and subtract offset instead of adding it.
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
            // Rethrows any failure, including checked exceptions from getBytes, without declaring
            // it.
            throw sneakyRethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) t;
    }
}
