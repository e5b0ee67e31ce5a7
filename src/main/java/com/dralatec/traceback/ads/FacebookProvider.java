package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookProvider implements SdkAdapter {
    private static char[] table = {};
    private static char gridWidth;
    // Counters driven by the obfuscated control flow.
    private static int state;
    private static int counter;

    @Override
    public final SplitString getConfig() {
        final SplitString configEntry = new SplitString.PrefixedPart(
                decode(19, "", (byte) 85).intern(),
                decode(3, "", (byte) 51).intern());
        int step = state + 61;
        counter = step % 128;
        if ((step % 2 != 0 ? 99 : 33) != 99) {
            return configEntry;
        }
        try {
            ((FacebookProvider) null).superHashCode();
            return configEntry;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 21;
        counter = step % 128;
        if ((step % 2 != 0 ? 38 : 90) == 38) {
            try {
                int unused = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = counter + 123;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 87 : 8) != 87) {
            return AdSettings.class;
        }
        try {
            ((FacebookProvider) null).superHashCode();
            return AdSettings.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkName() {
        int step = counter + 25;
        state = step % 128;
        int parity = step % 2;
        final String name = decode(27, "", (byte) 65).intern();
        int step2 = counter + 91;
        state = step2 % 128;
        int parity2 = step2 % 2;
        return name;
    }

    @Override
    public final String getApiKey() {
        int step = state + 47;
        counter = step % 128;
        int length;
        int shift;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            length = 8;
            shift = 23;
        } else {
            length = 96;
            shift = 112;
        }
        final String apiKey = decode(length, "", (byte) shift).intern();
        int step2 = state + 71;
        counter = step2 % 128;
        if ((step2 % 2 != 0 ? 39 : 19) != 39) {
            return apiKey;
        }
        try {
            int unused = 68 / 0;
            return apiKey;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterBase createTracker(final IAgent agent) {
        final FacebookAdsBridge facebookAdsBridge = new FacebookAdsBridge(
                decode(8, "", (byte) 23).intern(), agent);
        int step = counter + 51;
        state = step % 128;
        if ((step % 2 == 0 ? 13 : 69) != 69) {
            try {
                int unused = ((Object[]) null).length;
                return facebookAdsBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return facebookAdsBridge;
    }

    static {
        gridWidth = '\u0005';
        state = 1;
        counter = 0;
    }

    // Decodes an obfuscated string constant by character pairs on a grid of the lookup table.
    private static String decode(int length, final String s, final byte shift) {
        final char[] array = (char[]) (s != null ? s.toCharArray() : s);
        final char[] alphabet = table;
        final char width = gridWidth;
        final char[] out = new char[length];
        if ((length % 2 != 0 ? 30 : 39) == 30) {
            length--;
            out[length] = (char) (array[length] - shift);
        }
        if ((length > 1 ? 1 : 0) == 1) {
            for (int pos = 0; (pos < length ? 0 : 1) == 0; pos += 2) {
                int step = counter + 25;
                state = step % 128;
                char first;
                char second;
                if (step % 2 == 0) {
                    first = array[pos];
                    second = array[pos << 1];
                    if (first == second) {
                        out[pos] = (char) (first - shift);
                        out[pos + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = array[pos];
                    second = array[pos + 1];
                    if (first == second) {
                        out[pos] = (char) (first - shift);
                        out[pos + 1] = (char) (second - shift);
                        continue;
                    }
                }
                int firstRow = IntMath.divide(first, width);
                int firstColumn = IntMath.remainder(first, width);
                int secondRow = IntMath.divide(second, width);
                int secondColumn = IntMath.remainder(second, width);
                if (firstColumn == secondColumn) {
                    int step2 = state + 85;
                    counter = step2 % 128;
                    int parity = step2 % 2;
                    int previousIndex = IntMath.previousIndex(firstRow, width);
                    int previousIndex2 = IntMath.previousIndex(secondRow, width);
                    int firstIndex = IntMath.multiplyAdd(previousIndex, firstColumn, width);
                    int secondIndex = IntMath.multiplyAdd(previousIndex2, secondColumn, width);
                    out[pos] = alphabet[firstIndex];
                    out[pos + 1] = alphabet[secondIndex];
                } else if (firstRow == secondRow) {
                    int previousIndex = IntMath.previousIndex(firstColumn, width);
                    int previousIndex2 = IntMath.previousIndex(secondColumn, width);
                    int firstIndex = IntMath.multiplyAdd(firstRow, previousIndex, width);
                    int secondIndex = IntMath.multiplyAdd(secondRow, previousIndex2, width);
                    out[pos] = alphabet[firstIndex];
                    out[pos + 1] = alphabet[secondIndex];
                } else {
                    int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, width);
                    int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, width);
                    out[pos] = alphabet[firstIndex];
                    out[pos + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
