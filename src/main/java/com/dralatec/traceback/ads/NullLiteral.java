/*
 * Produces the null value for an expression: each process call returns a fresh Value holding null
 * and marked with flag. toString builds its text through decodeString using the static key.
 */
package com.dralatec.traceback.ads;

/**
 * Represents the null literal.
 */
public final class NullLiteral extends Expr {

    private static long key;

    static {
        key = -6820181853119342789L;
    }

    @Override
    public Value process(final ChainedScope aScope, final AdHandlerListener handlerListener) {
        Value aValue = new Value(null);
        aValue.flag();
        return aValue;
    }

    @Override
    public String toString() {
        return decodeString("").intern();
    }

    /* decodes an obfuscated string constant; the first char is the per-string key */
    private static String decodeString(final String aString) {
        final char[] encoded = (aString != null ? aString.toCharArray() : null);
        // The result is one char shorter than the input. Output char i - 1 is input char i XORed
        // with i times the leading char and with the static key, cut to 16 bits.
        char key = encoded[0];
        char[] data = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            data[i - 1] = (char) (encoded[i] ^ (i * key) ^ NullLiteral.key);
        }
        return new String(data);
    }
}
