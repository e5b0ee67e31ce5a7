package com.dralatec.traceback.ads;

public final class MapOfType extends CompareOperator {
    private static int stateIndex;
    private static int seedIndex = 1;
    private static int shiftOffset = 158;

    public MapOfType(Node leftExpression, Node rightExpression, TypeNames typeNames) {
        super(leftExpression, rightExpression, typeNames);
    }

    @Override
    final boolean isMatch(int comparisonResult) {
        int next = seedIndex + 55;
        stateIndex = next % 128;
        int direction = next % 2;
        if (comparisonResult == 0) {
            int next2 = stateIndex + 57;
            seedIndex = next2 % 128;
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    final boolean compareValues(Object left, Object right) {
        int next = seedIndex + 95;
        stateIndex = next % 128;
        if (!(next % 2 != 0)) {
            if (left == right) {
                return false;
            }
        }
        else {
            int dummy = 43 / 0;
            if (left == right) {
                return false;
            }
        }
        int next2 = seedIndex + 31;
        stateIndex = next2 % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int next = stateIndex + 55;
        seedIndex = next % 128;
        boolean odd = !(next % 2 == 0);
        String decoded = decodeString(1, true, "\ufff2\u000e", 205, 2);
        String symbol = decoded.intern();
        int next3 = stateIndex + 13;
        seedIndex = next3 % 128;
        if ((next3 % 2 == 0)) {
            throw null;
        }
        return symbol;
    }

    private static String decodeString(int splitIndex, boolean reverse, String encoded, int startOffset, int length) {
        int next = seedIndex + 69;
        stateIndex = next % 128;
        int mod = next % 2;

        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }

        char[] transformed = new char[length];

        int next2 = seedIndex + 55;
        stateIndex = next2 % 128;
        int mod2 = next2 % 2;

        for (int i = 0; i < length; i++) {
            transformed[i] = (char) (chars[i] + startOffset);
            transformed[i] -= shiftOffset;

            int next3 = seedIndex + 71;
            stateIndex = next3 % 128;
            if (next3 % 2 == 0) {
            }
        }

        if (splitIndex > 0) {
            int next4 = stateIndex + 111;
            seedIndex = next4 % 128;
            int mod3 = next4 % 2;
            char[] temp = new char[length];
            System.arraycopy(transformed, 0, temp, 0, length);

            int shift = length - splitIndex;
            System.arraycopy(temp, 0, transformed, shift, splitIndex);
            System.arraycopy(temp, splitIndex, transformed, 0, shift);
        }

        char[] finalChars;
        if (reverse) {
            int next5 = seedIndex + 93;
            stateIndex = next5 % 128;
            int mod5 = next5 % 2;

            finalChars = new char[length];
            for (int j = 0; j < length; j++) {
                finalChars[j] = transformed[length - j - 1];
            }
        } else {
            finalChars = transformed;
        }

        return new String(finalChars);
    }
}
