/*
 * Logical negation node: process resolves the single operand in the given scope, reads the result
 * as a boolean and returns a new Value holding the opposite. toString prefixes the operand's text
 * with a string built by decodeString. decodeString runs CharCipher.decode with seedKey, then
 * unmasks the decoded chars using the first four as a key.
 */
package com.dralatec.traceback.ads;

public final class OptionalType extends Node {
    private static int stateIndex;
    private static int callIndex = 1;
    private static long seedKey = 6080249173802568107L;
    private Node operand;

    public OptionalType(Node operand, TypeNames typeNames) {
        super(typeNames);
        this.operand = operand;
    }

    @Override
    public final Value process(ChainedScope scope, AdHandlerListener listener) {
        Value val = operand.resolve(scope, listener);

        boolean truth = val.asBoolean();
        boolean invertedTruth = !truth;

        if (!truth) {
            int next = callIndex + 85;
            stateIndex = next % 128;
        }

        return new Value(Boolean.valueOf(invertedTruth));
    }

    @Override
    public final String toString() {
        String prefix = decodeString("\u9d24\u01ee\u9d05\ua871\u337a").intern();
        String text = prefix + operand;
        int next = callIndex + 21;
        stateIndex = next % 128;
        int mod = next % 2;

        if (mod != 0) {
            throw null;
        }
        return text;
    }

    private static String decodeString(String encoded) {
        char[] chars = null;

        if (encoded != null) {
            int next = stateIndex + 119;
            callIndex = next % 128;
            int mod = next % 2;

            chars = encoded.toCharArray();
            next = stateIndex + 109;
            callIndex = next % 128;
        }

        char[] transformed = CharCipher.decode(seedKey, chars);

        // The first four decoded chars form a repeating key: char i is XORed with char i mod 4 and
        // with (i-4)*seedKey, e.g. index 6 uses char 2 and 2*seedKey. The returned string leaves
        // those four chars out.
        for (int i = 4; i < transformed.length; i++) {
            transformed[i] = (char) (transformed[i] ^ transformed[i % 4] ^ (i - 4) * seedKey);
        }

        return new String(transformed, 4, transformed.length - 4);
    }
}
