/*
 * Remainder operator node for arithmetic expressions: apply returns a Double, Long or Integer
 * remainder according to the widest operand type, following Java's % rules. getSymbol builds its
 * operator text with decodeString4, choosing between two argument sets by counter parity.
 * decodeString4 starts from a key-derived first char and adds each later char as a running delta
 * read backward from a small static table. The static counters stateIndex and callIndex are
 * advanced modulo 128 throughout.
 */
package com.dralatec.traceback.ads;

public final class UnionType extends ArithmeticNode {
    private static int stateIndex = 1;
    private static int callIndex = 0;
    private static byte[] byteTable = new byte[]{0};
    private static short[] shortTable;
    private static int intKey = 271948579;
    private static int offsetKey = 19;
    private static int indexKey = 1307641302;

    public UnionType(Node firstOperand, Node secondOperand, TypeNames typeNames) {
        super(firstOperand, secondOperand, typeNames);
    }

    @Override
    public final Number apply(Number num1, Number num2) {
        int next = stateIndex + 81;
        callIndex = next % 128;
        int check1 = next % 2;

        // The sign of the result follows the dividend, e.g. -7 % 3 gives -1. A double remainder by
        // zero gives NaN, while an Integer or Long remainder by zero throws ArithmeticException.
        if (!((num1 instanceof Double) || (num2 instanceof Double))) {
            if (!(num1 instanceof Long)) {
                int check4 = callIndex + 59;
                stateIndex = check4 % 128;
                int check5 = check4 % 2;

                if ((num2 instanceof Long) ? false : true) {
                    Integer remainder = num1.intValue() % num2.intValue();
                    int check6 = stateIndex + 107;
                    callIndex = check6 % 128;
                    int check7 = check6 % 2;

                    if (check7 == 0) {
                        return remainder;
                    }

                    int dummy = 75 / 0;
                    return remainder;
                }
            }

            return Long.valueOf(num1.longValue() % num2.longValue());
        }

        return Double.valueOf(num1.doubleValue() % num2.doubleValue());
    }

    @Override
    public final String getSymbol() {
        int next = stateIndex + 27;
        callIndex = next % 128;
        int check1 = next % 2;

        String symbol;

        if (!(check1 == 0)) {
            symbol = decodeString4((byte) 0, -271948542, -1307641302, 14, (short) 1).intern();
        } else {
            symbol = decodeString4((byte) 0, -271948542, -1307641302, -18, (short) 0).intern();
        }

        int check2 = stateIndex + 17;
        callIndex = check2 % 128;
        int check3 = check2 % 2;

        if (!(check3 == 0)) {
            int dummy = 14 / 0;
            return symbol;
        }

        return symbol;
    }

    private static String decodeString4(byte byteOffset, int charKey, int index, int length, short shortOffset) {
        StringBuilder stringBuilder = new StringBuilder();

        // offsetKey shifts the requested length. For example, length -18 gives count 1, so only
        // the first char is emitted and the loop never runs. A count of zero or below returns an
        // empty string.
        int count = length + offsetKey;
        boolean flag1 = count == -1;

        // A count of -1 means the real count is read from the table
        if (flag1) {
            int c1 = callIndex + 25;
            stateIndex = c1 % 128;
            int c2 = c1 % 2;

            // byteTable is read whenever it is non-null; shortTable is read only when byteTable is
            // null.
            if (byteTable != null) {
                count = (byte) (byteTable[indexKey + index] + offsetKey);
            } else {
                count = (short) (shortTable[indexKey + index] + offsetKey);
            }
        }

        if (count > 0) {
            // cursor moves backward through the table, one entry for each char after the first. It
            // starts one entry further along when count was read from the table.
            int cursor = index + count - 2 + indexKey;

            if (!flag1) {
                int c3 = stateIndex + 107;
                callIndex = c3 % 128;
            }
            cursor += flag1 ? 1 : 0;

            char[] chars = new char[1];
            // The first char is charKey plus intKey, truncated to 16 bits.
            chars[0] = (char) (charKey + intKey);
            stringBuilder.append(chars[0]);

            int i = 1;
            while (i < count) {
                i++;

                if (byteTable != null) {
                    // Each later char adds (entry + shortOffset) XOR byteOffset to the previous
                    // char, so table entries act as deltas. The compound += casts back to char, so
                    // values wrap at 65536.
                    chars[0] += (byte) (byteTable[cursor] + shortOffset) ^ byteOffset;
                } else {
                    chars[0] += (short) (shortTable[cursor] + shortOffset) ^ byteOffset;
                }
                cursor--;

                stringBuilder.append(chars[0]);
            }
        }

        return stringBuilder.toString();
    }
}
