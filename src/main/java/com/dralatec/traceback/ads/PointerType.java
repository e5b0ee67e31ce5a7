package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class PointerType extends CompareNode {

    private static char[] lookupTable = new char[]{30, 60};
    private static int callIndex = 1;
    private static int stateIndex = 0;

    public PointerType(Node left, Node right, TypeNames typeNames) {
        super(left, right, typeNames);
    }

    @Override
    final boolean isMatch(int comparisonResult) {
        int next = callIndex + 121;
        stateIndex = next % 128;
        int mod = next % 2;

        if (!(mod != 0)) {
            if (comparisonResult > 0) return false;
        } else {
            int dummy = 15 / 0;
            if (comparisonResult > 0) {
                return false;
            }
        }

        int next2 = stateIndex + 43;
        callIndex = next2 % 128;
        int mod2 = next2 % 2;

        return !(mod2 == 0);
    }

    @Override
    public final String getSymbol() {
        int next = callIndex + 121;
        stateIndex = next % 128;
        int mod = next % 2;

        String decoded = decodeString("\u0001\u0001", new int[]{0, 2, 0, 2}, true);
        String symbol = decoded.intern();

        int next2 = callIndex + 61;
        stateIndex = next2 % 128;
        int mod2 = next2 % 2;
        if (mod2 == 0) {
            return symbol;
        }

        int dummy = 11 / 0;
        return symbol;
    }

    private static String decodeString(String encoded, int[] params, boolean shouldReverse) {
        byte[] encodedBytes = null;
        if (encoded != null) {
            int next0 = callIndex + 113;
            stateIndex = next0 % 128;
            encodedBytes = encoded.getBytes(StandardCharsets.ISO_8859_1);
        }

        int start = params[0];
        int length = params[1];
        int xorKey = params[2];
        int offsetSkip = params[3];

        char[] cipher = lookupTable;
        char[] output = new char[length];
        System.arraycopy(cipher, start, output, 0, length);

        // Double each char, add its flag bit and subtract the previous result
        if (encodedBytes != null) {
            int prev = 0;
            for (int i = 0; i < length; i++) {
                if ((encodedBytes[i] == 1)) {
                    output[i] = (char) ((output[i] << 1) + 1 - prev);
                } else {
                    output[i] = (char) ((output[i] << 1) - prev);
                }
                prev = output[i];
            }
            int next = stateIndex + 37;
            callIndex = next % 128;
            int mod = next % 2;
        }

        // Rotate left by offsetSkip
        if (offsetSkip > 0) {
            char[] temp = new char[length];
            System.arraycopy(output, 0, temp, 0, length);
            int moveIndex = length - offsetSkip;
            System.arraycopy(temp, 0, output, moveIndex, offsetSkip);
            System.arraycopy(temp, offsetSkip, output, 0, moveIndex);
        }

        // Reverse mode
        if (shouldReverse) {
            int next1 = stateIndex + 85;
            callIndex = next1 % 128;
            int mod1 = next1 % 2;

            char[] reversed;
            if (mod1 == 0) {
                reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = output[length - i - 1];
                }
            } else {
                reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = output[length - i - 1];
                }
            }

            output = reversed;
        }

        // Apply delta
        if (xorKey > 0) {
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] - xorKey);
            }
        }

        String result = new String(output);
        int next2 = callIndex + 29;
        stateIndex = next2 % 128;
        int mod2 = next2 % 2;

        if ((mod2 != 0)) {
            int dummy = 46 / 0;
            return result;
        }

        return result;
    }
}
