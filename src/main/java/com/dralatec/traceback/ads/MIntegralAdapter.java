package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralAdapter implements SdkAdapter {
    private static int flowSeed = 1;
    private static int flowValue;
    private static char gridWidth = '\u0005';
    private static char[] alphabet = {};

    @Override
    public final String getSdkName() {
        int next = flowValue + 13;
        flowSeed = next % 128;
        int length;
        int shift;
        if ((next % 2 == 0 ? 79 : 32) != 32) {
            length = 117;
            shift = 125;
        } else {
            length = 31;
            shift = 21;
        }
        String name = decode(length,
                "",
                (byte) shift).intern();
        int after = flowSeed + 43;
        flowValue = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = flowSeed + 23;
        flowValue = next % 128;
        int parity = next % 2;
        Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
        int after = flowSeed + 5;
        flowValue = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int probe = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final SplitString getConfig() {
        SplitString configEntry = new SplitString.PrefixedPart(decode(20,
                "",
                (byte) 80).intern(), decode(3, "", (byte) 41).intern());
        int next = flowValue + 35;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 13 : 41) != 13) {
            return configEntry;
        }
        try {
            ((MIntegralAdapter) null).baseHashCode();
            return configEntry;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        MIntegralListener mIntegralListener = new MIntegralListener(decode(9, "", (byte) 42).intern(), agent);
        int next = flowSeed + 117;
        flowValue = next % 128;
        if ((next % 2 != 0 ? 65 : 30) != 30) {
            try {
                int probe = 24 / 0;
                return mIntegralListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mIntegralListener;
    }

    @Override
    public final String getApiKey() {
        int next = flowSeed + 57;
        flowValue = next % 128;
        int length;
        int shift;
        if ((next % 2 != 0 ? 25 : 34) != 34) {
            length = 19;
            shift = 37;
        } else {
            length = 9;
            shift = 42;
        }
        return decode(length, "", (byte) shift).intern();
    }

    // Decodes character pairs on a grid of the given width (Playfair-style).
    private static String decode(int length, String text, byte shift) {
        Object textChars = text;
        int next = flowValue + 73;
        flowSeed = next % 128;
        int parity = next % 2;
        if ((text != null ? 15 : 36) != 36) {
            int inner = flowValue + 55;
            flowSeed = inner % 128;
            if ((inner % 2 == 0 ? 0 : 1) != 1) {
                textChars = text.toCharArray();
                try {
                    ((MIntegralAdapter) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                textChars = text.toCharArray();
            }
        }
        char[] chars = (char[]) textChars;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 83 : 50) != 50) {
            int odd = flowValue + 63;
            flowSeed = odd % 128;
            if (odd % 2 == 0) {
                length += 86;
                result[length] = (char) (chars[length] + shift);
            } else {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
        }
        if (length > 1) {
            int index = 0;
            while ((index < length ? 0 : 1) == 0) {
                char first = chars[index];
                int pair = index + 1;
                char second = chars[pair];
                if ((first == second ? 1 : 0) != 0) {
                    result[index] = (char) (first - shift);
                    result[pair] = (char) (second - shift);
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                        if (firstRow == secondRow) {
                            int firstShifted = IntMath.previousIndex(firstColumn, width);
                            int secondShifted = IntMath.previousIndex(secondColumn, width);
                            int firstIndex = IntMath.multiplyAdd(firstRow, firstShifted, width);
                            int secondIndex = IntMath.multiplyAdd(secondRow, secondShifted, width);
                            result[index] = table[firstIndex];
                            result[pair] = table[secondIndex];
                        } else {
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);
                            result[index] = table[firstIndex];
                            result[pair] = table[secondIndex];
                        }
                    } else {
                        int step = flowSeed + 35;
                        flowValue = step % 128;
                        int stepParity = step % 2;
                        int firstShifted = IntMath.previousIndex(firstRow, width);
                        int secondShifted = IntMath.previousIndex(secondRow, width);
                        int firstIndex = IntMath.multiplyAdd(firstShifted, firstColumn, width);
                        int secondIndex = IntMath.multiplyAdd(secondShifted, secondColumn, width);
                        result[index] = table[firstIndex];
                        result[pair] = table[secondIndex];
                    }
                }
                index += 2;
                int after = flowSeed + 87;
                flowValue = after % 128;
                int afterParity = after % 2;
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
