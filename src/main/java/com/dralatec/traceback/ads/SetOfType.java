/*
 * Equality comparison operator: isMatch can return true only for a comparison result of zero, and
 * compareValues matches two operands only when they are the same reference. getSymbol gets its
 * operator text from decodeString, which runs CharCipher.decode with seedKey and then unmasks
 * chars from index 4 on against the first four. Every method advances the static counters
 * stateIndex and decodeState modulo 128, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

public final class SetOfType extends CompareOperator {
    private static int stateIndex = 1;
    private static long seedKey = -1812483106555011785L;
    private static int decodeState;

    public SetOfType(Node firstOperand, Node secondOperand, TypeNames typeNames) {
        super(firstOperand, secondOperand, typeNames);
    }

    @Override
    final boolean isMatch(int comparisonResult) {
        int next = decodeState + 21;
        stateIndex = next % 128;
        int mod = next % 2;
        if (mod == 0) {
            int dummy = 40 / 0;
            // Any nonzero comparison result returns false on both parity branches.
            if (!(comparisonResult == 0)) {
                return false;
            }
        } else if (comparisonResult != 0) {
            return false;
        }
        int next2 = stateIndex + 99;
        decodeState = next2 % 128;
        if (!(next2 % 2 == 0)) {
            throw null;
        }
        return true;
    }

    @Override
    final boolean compareValues(Object operand1, Object operand2) {
        int next = decodeState + 25;
        stateIndex = next % 128;
        int mod = next % 2;
        // This compares reference identity, not equals: two separately built Strings with the same
        // text do not match, while null paired with null does.
        if (!(operand1 == operand2)) {
            return false;
        }
        int next2 = decodeState + 125;
        stateIndex = next2 % 128;
        int mod2 = next2 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int next = decodeState + 7;
        stateIndex = next % 128;
        if (!(next % 2 != 0)) {
            String symbol = decodeString("\ub459\u980d\u4fac\ub464\u21e7\uc507").intern();
            throw null;
        }
        String symbol = decodeString("\ub459\u980d\u4fac\ub464\u21e7\uc507").intern();
        return symbol;
    }

    private static String decodeString(String s) {
        char[] chars;
        int next = decodeState + 25;
        stateIndex = next % 128;
        int mod = next % 2;
        if (!(mod != 0)) {
            throw null;
        } else if (s != null) {
            chars = s.toCharArray();
        } else {
            chars = null;
        }
        char[] decoded = CharCipher.decode(seedKey, chars);
        int i = 4;
        while (i < decoded.length) {
            int next2 = decodeState + 17;
            stateIndex = next2 % 128;
            if (next2 % 2 == 0) {
                decoded[i] = (char) ((int) ((decoded[i] & decoded[i << 4]) * ((i + 5) * seedKey)));
                i += 70;
            } else {
                // Char i is XORed with key char i mod 4 and with (i-4)*seedKey. The result then
                // drops the first four key chars.
                decoded[i] = (char) ((int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * seedKey));
                i++;
            }
        }
        String result = new String(decoded, 4, decoded.length - 4);
        int next3 = decodeState + 57;
        stateIndex = next3 % 128;
        int mod2 = next3 % 2;
        return result;
    }
}
