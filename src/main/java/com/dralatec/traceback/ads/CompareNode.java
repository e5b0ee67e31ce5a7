/*
 * Comparison node whose compareValues, as shown here, throws a RuntimeException whose message
 * joins two decoded text pieces with both operand values, rather than returning a result.
 */
package com.dralatec.traceback.ads;

public abstract class CompareNode extends CompareOperator {

    private static char[] keyTable = {};
    private static long decodeKey = -7461058641380242989L;

    public CompareNode(Node leftNode, Node rightNode, TypeNames operator) {
        super(leftNode, rightNode, operator);
    }

    @Override
    final boolean compareValues(Object leftValue, Object rightValue) {
        throw new RuntimeException(decode('\u89ed', 15, 0).intern() + leftValue + decode('\0', 5, 15).intern() + rightValue);
    }

    // Decodes an obfuscated string constant by XOR with the key
    private static String decode(char key, int length, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char XORs the table entry at offset plus index with index times
            // decodeKey and with key; the casts keep only the low 16 bits.
            result[index] = (char) (int) (keyTable[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(result);
    }
}
