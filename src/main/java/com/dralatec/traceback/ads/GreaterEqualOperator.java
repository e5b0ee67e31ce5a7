/*
 * Implements the greater-or-equal test for CompareNode: isMatch turns a comparison sign into true
 * when the sign is zero or positive. getSymbol gets the operator's text by decoding a three-char
 * constant with decodeSymbol. The static counters stateA2 and stateB are updated on each call and,
 * by parity, pick the branch taken.
 */
package com.dralatec.traceback.ads;

public final class GreaterEqualOperator extends CompareNode {
    private static int stateA2 = 1;
    private static long seedLong = -4113336561864910827L;
    private static int stateB;

    public GreaterEqualOperator(Node left, Node right, TypeNames typeNames) {
        super(left, right, typeNames);
    }

    @Override
    final boolean isMatch(int diff) {
        // Zero counts as a match, so diff 0 and diff 1 both return true and diff -1 returns false.
        if (diff >= 0) {
            stateB = (stateA2 + 15) % 128;
            return true;
        }
        stateB = (stateA2 + 13) % 128;
        return false;
    }

    @Override
    public final String getSymbol() {
        int state = stateA2 + 31;
        stateB = state % 128;
        String result;
        // Both branches decode the same constant, so the symbol text does not depend on the
        // counter parity.
        if (state % 2 == 0) {
            result = decodeSymbol("\ue7c5\ubfee\u97a2").intern();
        } else {
            result = decodeSymbol("\ue7c5\ubfee\u97a2").intern();
            try {
                Object[] dummy = null;
                int dummyLength = dummy.length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        stateB = (stateA2 + 23) % 128;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeSymbol(String input) {
        char[] inputChars = null;
        if (input != null) {
            int state = stateA2 + 75;
            stateB = state % 128;
            if (state % 2 != 0) {
                inputChars = input.toCharArray();
                try {
                    Object[] dummy = null;
                    int dummyLength = dummy.length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                inputChars = input.toCharArray();
            }
        }
        char[] timesChars = inputChars;
        // The first char serves as the key, and the output has one char fewer than the input.
        char xorChar = timesChars[0];
        char[] resultChars = new char[timesChars.length - 1];
        int i = 1;
        while (i < timesChars.length) {
            int state = stateA2 + 69;
            stateB = state % 128;
            if (state % 2 != 0) {
                resultChars[i + 1] = (char) (int) ((timesChars[i] | i << xorChar) % seedLong);
                i += 18;
                continue;
            }
            // Writes position i - 1 with char i XORed by i times the key and by seedLong,
            // truncated to 16 bits.
            resultChars[i - 1] = (char) (int) (timesChars[i] ^ i * xorChar ^ seedLong);
            ++i;
        }
        return new String(resultChars);
    }
}
