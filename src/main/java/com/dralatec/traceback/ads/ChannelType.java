/*
 * Subtracts the second operand from the first for an arithmetic expression node, choosing a
 * double, long or int difference from the operand types. getSymbol uses counter parity to pick a
 * method count and an offset, then passes them to decodeString. decodeString builds an output as
 * long as method: it shifts single or equal chars down by offset, and replaces other char pairs
 * with entries from separatorChars at positions computed by IntMath helpers. The static counters
 * stateIndex and callIndex are updated modulo 128 on each call and are shared by all three
 * methods.
 */
package com.dralatec.traceback.ads;

public final class ChannelType extends ArithmeticNode {
    private static int stateIndex = 1;
    private static int callIndex = 0;
    /**
     * This is the lookup alphabet for the pair substitution in decodeString. separatorChar is the
     * second argument passed to every IntMath call.
     */
    private static char[] separatorChars = new char[]{'-'};
    private static char separatorChar = 1;

    public ChannelType(final Node firstNode, final Node secondNode, final TypeNames typeNames) {
        super(firstNode, secondNode, typeNames);
    }

    @Override
    public final Number apply(final Number num1, final Number num2) {
        // If either operand is a Double, the difference is computed in double and boxed as Double.
        if ((num1 instanceof Double) || (num2 instanceof Double)) {
            final Number result = num1.doubleValue() - num2.doubleValue();
            final int n2 = callIndex + 15;
            stateIndex = n2 % 128;
            if (n2 % 2 != 0) {
                return result;
            }

            final int dummy = 71 / 0;
            return result;
        }

        Number deltaLong;
        // A Long first operand gives a long difference even when the second operand is an Integer.
        // int differences wrap, e.g. Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
        if (num1 instanceof Long) {
            deltaLong = num1.longValue() - num2.longValue();
        } else {
            final int n3 = callIndex + 47;
            stateIndex = n3 % 128;
            if (num2 instanceof Long) {
                deltaLong = num1.longValue() - num2.longValue();
            } else {
                deltaLong = num1.intValue() - num2.intValue();
            }
        }

        return deltaLong;
    }

    @Override
    public final String getSymbol() {
        int decodeType;
        int offset;
        final int n = stateIndex + 59;
        callIndex = n % 128;
        // Counter parity chooses decodeType 0 with offset 40, or decodeType 1 with offset 122.
        // decodeType becomes decodeString's method argument, which sets the output length, so 0
        // gives a zero-length result.
        if (n % 2 != 0) {
            decodeType = 0;
            offset = 40;
        } else {
            decodeType = 1;
            offset = 122;
        }
        return decodeString(decodeType, "\u00a7", (byte) offset).intern();
    }

    private static String decodeString(int method, String str, byte offset) {
        char[] decrypted = null;
        final int n2 = callIndex + 71;
        stateIndex = n2 % 128;
        if (str != null) {
            decrypted = str.toCharArray();
            final int n8 = stateIndex + 3;
            callIndex = n8 % 128;
        }
        final char[] usChars = separatorChars;
        final char separator = separatorChar;
        final char[] decryptedOutput = new char[method];
        if (method % 2 != 0) {
            final int n3 = stateIndex + 115;
            callIndex = n3 % 128;
            if (n3 % 2 != 0) {
                method += 103;
                decryptedOutput[method] = (char) (decrypted[method] / offset);
            }
            else {
                // The array index is evaluated before the right side, so with method 1 the
                // pre-decrement makes both sides use index 0. output[0] becomes input[0] minus
                // offset, and method drops to 0, so the pair loop is skipped.
                decryptedOutput[--method] = (char)(decrypted[method] - offset);
            }
        }
        if (method > 1) {
            final int n4 = callIndex + 25;
            stateIndex = n4 % 128;
            final int n5 = (n4 % 2 == 0) ? 1 : 0;
            // Pairs start at index 0 or 1, depending on counter parity, and advance two at a time.
            // When a pair holds two equal chars, each is reduced by offset and the substitution
            // below is skipped.
            for (int i = n5; i < method; i += 2) {
                final int n6 = callIndex + 3;
                stateIndex = n6 % 128;
                char x;
                char y;
                if (n6 % 2 == 0) {
                    x = decrypted[i];
                    y = decrypted[i - 1];
                    if (x == y) {
                        decryptedOutput[i] = (char) (x - offset);
                        decryptedOutput[i + 1] = (char) (y - offset);
                        continue;
                    }
                }
                else {
                    x = decrypted[i];
                    y = decrypted[i + 1];
                    if (x == y) {
                        decryptedOutput[i] = (char) (x - offset);
                        decryptedOutput[i + 1] = (char) (y - offset);
                        continue;
                    }
                }
                final int div_x = IntMath.divide(x, separator);
                final int mod_x = IntMath.remainder(x, separator);
                final int div_y = IntMath.divide(y, separator);
                final int mod_y = IntMath.remainder(y, separator);
                // If the remainder values match, each char keeps its remainder and takes
                // previousIndex of its own divide value. If the divide values match, previousIndex
                // is applied to the remainders instead. Otherwise the two chars swap remainders.
                // In every case multiplyAdd recombines the parts into an index into usChars.
                if (mod_x == mod_y) {
                    final int j = IntMath.previousIndex(div_x, separator);
                    final int k = IntMath.previousIndex(div_y, separator);
                    final int tc = IntMath.multiplyAdd(j, mod_x, separator);
                    final int tc2 = IntMath.multiplyAdd(k, mod_y, separator);
                    decryptedOutput[i] = usChars[tc];
                    decryptedOutput[i + 1] = usChars[tc2];
                }
                else if (div_x == div_y) {
                    final int l = IntMath.previousIndex(mod_x, separator);
                    final int i2 = IntMath.previousIndex(mod_y, separator);
                    final int tc3 = IntMath.multiplyAdd(div_x, l, separator);
                    final int tc4 = IntMath.multiplyAdd(div_y, i2, separator);
                    decryptedOutput[i] = usChars[tc3];
                    decryptedOutput[i + 1] = usChars[tc4];
                }
                else {
                    final int tc5 = IntMath.multiplyAdd(div_x, mod_y, separator);
                    final int tc6 = IntMath.multiplyAdd(div_y, mod_x, separator);
                    decryptedOutput[i] = usChars[tc5];
                    decryptedOutput[i + 1] = usChars[tc6];
                    final int n7 = callIndex + 95;
                    stateIndex = n7 % 128;
                }
            }
        }
        return new String(decryptedOutput);
    }
}
