/*
 * Evaluates a short-circuit OR: the left child is resolved and converted with asBoolean, and the
 * right child is resolved only when the left is false. getSymbol derives its text from the
 * two-char static table and key.
 */
package com.dralatec.traceback.ads;

/**
 * The binary logical OR operator.
 */
public final class LogicalOr extends BinaryNode {

    private static char[] table;
    private static long key;

    static {
        table = new char[]{'\ua551', '\u30ea'};
        key = 4_199_336_482_446_939_579L;
    }

    public LogicalOr(final Node left, final Node right, final TypeNames typeNames) {
        super(left, right, typeNames);
    }

    @Override
    public Value process(ChainedScope scope, AdHandlerListener handlerListener) {
        final boolean aLeftValue = getLeft().resolve(scope, handlerListener).asBoolean();
        final boolean shouldForceResolution = !aLeftValue;
        // The && stops before resolving the right side when the left is true, so the right side's
        // effects and any listener calls are skipped.
        final boolean aRightValue = (shouldForceResolution
                                     && getRight().resolve(scope, handlerListener).asBoolean());
        return new Value(aLeftValue || aRightValue);
    }

    @Override
    public String getSymbol() {
        return decodeChars2('\ua52d', 2, 0).intern();
    }

    /* decodes an obfuscated string constant from the table */
    private static String decodeChars2(final char mask, final int length, final int start) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table entry XORed with i times key and with mask, then cut to 16
            // bits. start sets the table offset, and start + length must stay within the table.
            result[i] = (char) (table[i + start] ^ (i * key) ^ mask);
        }
        return new String(result);
    }
}
