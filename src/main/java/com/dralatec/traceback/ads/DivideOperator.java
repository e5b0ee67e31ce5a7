/*
 * Divides two numbers and picks the result type from the operands: Double if either operand is a
 * Double, otherwise Long if either is a Long, otherwise Integer. getSymbol produces the operator's
 * text by running an encoded constant through decodeSymbol. The static counters stateA and stateB
 * are rewritten on each call and are shared by every instance; their parity selects which branch
 * runs.
 */
package com.dralatec.traceback.ads;

public final class DivideOperator extends ArithmeticNode {
    private static long seedLong = 5410286086836946309L;
    private static int stateA;
    private static int stateB = 1;

    public DivideOperator(Node left, Node right, TypeNames typeNames) {
        super(left, right, typeNames);
    }

    @Override
    public final Number apply(Number left, Number right) {
        if (!(left instanceof Double)) {
            stateB = (stateA + 15) % 128;
            if (!(right instanceof Double)) {
                if (!(left instanceof Long) && !(right instanceof Long)) {
                    // Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives
                    // -3. A zero divisor throws ArithmeticException, and Integer.MIN_VALUE / -1
                    // overflows back to Integer.MIN_VALUE.
                    Integer result = (left.intValue() / right.intValue());
                    int state = stateB + 85;
                    stateA = state % 128;
                    if (state % 2 == 0) {
                        return result;
                    }
                    try {
                        int dummy = 19 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    return result;
                }
                // Reached when either operand is a Long, and the other operand is widened to long,
                // so 7L / 2 gives 3L.
                return (left.longValue() / right.longValue());
            }
        }

        // Floating division does not throw on a zero divisor: 1.0 / 0 gives Infinity and 0.0 / 0
        // gives NaN.
        Double result1 = (left.doubleValue() / right.doubleValue());
        int state1 = stateA + 79;
        stateB = state1 % 128;
        if (state1 % 2 == 0) {
            try {
                int dummy = 50 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return result1;
    }

    @Override
    public final String getSymbol() {
        stateB = (stateA + 15) % 128;
        // The constant is decoded again on every call, and intern returns the canonical String
        // instance.
        String result = decodeSymbol("\u9c11\u19bb").intern();
        stateB = (stateA + 35) % 128;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeSymbol(String input) {
        char[] inputChars = null;
        int state = stateB + 27;
        stateA = state % 128;
        if (state % 2 == 0) {
            if (input != null) {
                inputChars = input.toCharArray();
            }
        } else {
            try {
                ((DivideOperator) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (input != null) {
                inputChars = input.toCharArray();
            }
        }
        char[] inputCharsCopy = inputChars;
        // The first char is the key, so the result is one char shorter than the input. A null or
        // empty input fails at this read.
        char key = inputCharsCopy[0];
        char[] resultChars = new char[inputCharsCopy.length - 1];
        int i = 1;
        while (i < inputCharsCopy.length) {
            // Char i is XORed with i times the key and with seedLong, and the char cast keeps only
            // the low 16 bits of the long result.
            resultChars[i - 1] = (char) (inputCharsCopy[i] ^ i * key ^ seedLong);
            ++i;
            stateB = (stateA + 93) % 128;
        }
        return new String(resultChars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
