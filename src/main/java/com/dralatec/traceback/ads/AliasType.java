/*
 * Multiplies two numbers for an arithmetic expression node and keeps the widest operand type:
 * Double if either operand is a Double, then Long if either is a Long, otherwise Integer.
 * getSymbol produces the operator text by passing a stored char string to decodeString, which XORs
 * each char with its position times a seed char and a static long key. Every method advances the
 * static counters stateIndex and callIndex, which stay in 0 to 127, and their parity picks between
 * branches.
 */
package com.dralatec.traceback.ads;

public final class AliasType extends ArithmeticNode {
    private static int stateIndex = 1;
    private static int callIndex = 0;
    /**
     * Only the low 16 bits of this key affect the output, because each XOR result is cast to char.
     */
    private static long longKey = 5189404025954690523L;

    public AliasType(Node firstNode, Node secondNode, TypeNames typeNames) {
        super(firstNode, secondNode, typeNames);
    }

    @Override
    public final Number apply(Number num1, Number num2) {
        if (num1 instanceof Double) {
            return Double.valueOf(num1.doubleValue() * num2.doubleValue());
        } else {
            int next = stateIndex + 15;
            callIndex = next % 128;

            if (!(next % 2 == 0)) {
                int dummy = 34 / 0;
                if (num2 instanceof Double) {
                    return Double.valueOf(num1.doubleValue() * num2.doubleValue());
                }
            } else if (num2 instanceof Double) {
                return Double.valueOf(num1.doubleValue() * num2.doubleValue());
            }

            // The product is Long unless neither operand is a Long, e.g. Integer 3 times Long 4
            // gives Long 12. Integer products wrap, so 65536 times 65536 as Integers gives 0.
            if (!(num1 instanceof Long)) {
                int next2 = callIndex + 13;
                stateIndex = next2 % 128;

                if (!(num2 instanceof Long)) {
                    return Integer.valueOf(num1.intValue() * num2.intValue());
                }
            }

            return Long.valueOf(num1.longValue() * num2.longValue());
        }
    }

    @Override
    public final String getSymbol() {
        int next = stateIndex + 77;
        callIndex = next % 128;

        String symbol;

        if (next % 2 == 0) {
            symbol = decodeString("\ua5c1\u4030").intern();
        } else {
            symbol = decodeString("\ua5c1\u4030").intern();
            int next2 = 48 / 0;
        }

        return symbol;
    }

    /**
     * encoded must be non-null and hold at least one char. Its first char is the seed, and char i
     * becomes chars[i] XOR i*seed XOR longKey, so the result is one char shorter than the input.
     */
    private static String decodeString(String encoded) {
        char[] chars = null;
        int next;

        if (encoded != null) {
            next = stateIndex + 7;
            callIndex = next % 128;

            if (!(next % 2 == 0)) {
                chars = encoded.toCharArray();
                int x = ((AliasType) null).hashCode();
            } else {
                chars = encoded.toCharArray();
            }
        }

        char seed = chars[0];
        char[] transformed = new char[chars.length - 1];

        for (int i = 1; i < chars.length; i++) {
            transformed[i - 1] = (char) (chars[i] ^ (i * seed) ^ longKey);
        }

        String result = new String(transformed);

        next = stateIndex + 25;
        callIndex = next % 128;

        if (!(next % 2 == 0)) {
            int x = ((AliasType) null).hashCode();
        }

        return result;
    }
}
