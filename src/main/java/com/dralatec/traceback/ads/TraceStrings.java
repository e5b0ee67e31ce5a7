package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

/** Contains the provider entries for the supported Vungle SDK classes. */
public final class TraceStrings {

    public static final class NetworkConfig implements SdkAdapter {
        private static int cursor = 1;
        private static int seed;
        private static int shift = 66;

        @Override
        public final String getSdkName() {
            cursor = (seed + 117) % 128;
            String name = decode(15, false,
                    "",
                    165, 33).intern();
            cursor = (seed + 1) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            cursor = (seed + 63) % 128;
            seed = (cursor + 109) % 128;
            return VungleApiClient.class;
        }

        @Override
        public final SplitString getConfig() {
            SplitString configEntry = new SplitString.PrefixedPart(decode(7, true,
                    "",
                    161, 22).intern(), decode(3, false, "", 113, 3).intern());
            int next = seed + 109;
            cursor = next % 128;
            if ((next % 2 == 0 ? 23 : 43) != 43) {
                try {
                    int length = ((Object[]) null).length;
                    return configEntry;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return configEntry;
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            VungleBridge.VungleLocalBridge bridge = new VungleBridge.VungleLocalBridge(decode(4, true, "", 158, 11)
                    .intern(), agent);
            cursor = (seed + 123) % 128;
            return bridge;
        }

        @Override
        public final String getApiKey() {
            cursor = (seed + 87) % 128;
            String key = decode(4, false, "", 175, 6).intern();
            int next = seed + 67;
            cursor = next % 128;
            if ((next % 2 == 0 ? 74 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return key;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return key;
        }

        /** Decodes an obfuscated string literal by shifting, rotating and optionally reversing it. */
        private static String decode(int rotation, boolean reverse, String data, int offset, int length) {
            Object source = data;
            int index = 0;
            if ((data != null ? 1 : 0) != 0) {
                source = data.toCharArray();
                cursor = (seed + 79) % 128;
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            int position = 0;
            while (position < length) {
                int next = cursor + 81;
                seed = next % 128;
                if ((next % 2 != 0 ? 14 : 78) != 78) {
                    shifted[position] = (char) (offset >> chars[position]);
                    shifted[position] <<= shift;
                    position += 115;
                    continue;
                }
                shifted[position] = (char) (chars[position] + offset);
                shifted[position] -= shift;
                position++;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                cursor = (seed + 95) % 128;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (; (index < length ? 59 : 97) != 97; index++) {
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    public static final class AlternateNetworkConfig implements SdkAdapter {
        private static int cursor = 1;
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int seed;
        private static char[] table = {};
        private static int offset = 85;

        @Override
        public final String getSdkName() {
            seed = (cursor + 37) % 128;
            String name = decode(null, 127, null,
                    "")
                    .intern();
            int next = cursor + 73;
            seed = next % 128;
            if ((next % 2 != 0 ? 43 : 24) != 43) {
                return name;
            }
            try {
                int zero = 87 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            seed = (cursor + 25) % 128;
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            int next = cursor + 21;
            seed = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return sdkClass;
            }
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final SplitString getConfig() {
            SplitString configEntry = new SplitString.PrefixedPart(decode(null, 127, null,
                    "")
                    .intern(), decode(null, 127, null, "").intern());
            seed = (cursor + 13) % 128;
            return configEntry;
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            VungleBridge.VungleApiBridge bridge = new VungleBridge.VungleApiBridge(decode(null, 127, null, "").intern(),
                    agent);
            cursor = (seed + 39) % 128;
            return bridge;
        }

        @Override
        public final String getApiKey() {
            seed = (cursor + 47) % 128;
            String key = decode(null, 127, null, "").intern();
            int next = cursor + 75;
            seed = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int zero = 89 / 0;
                    return key;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return key;
        }

        /** Decodes an obfuscated string literal through the lookup table. */
        private static String decode(int[] codes, int base, String text, String raw) {
            try {
                Object source = text;
                byte[] bytes = (byte[]) (raw != null ? raw.getBytes("") : raw);
                int index = 0;
                if (text != null) {
                    int next = seed + 27;
                    cursor = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        source = text.toCharArray();
                        try {
                            int zero = 93 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = text.toCharArray();
                    }
                }
                char[] chars = (char[]) source;
                char[] lookup = table;
                int delta = offset;
                if (useBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (lookup[bytes[length - 1 - index] + base] - delta);
                    }
                    return new String(result);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    int position = 0;
                    while ((position < length ? 0 : 1) == 0) {
                        int next = seed + 81;
                        cursor = next % 128;
                        if ((next % 2 == 0 ? 0 : 1) != 1) {
                            result[position] = (char) (lookup[chars[(length << 1) / position] * base] >>> delta);
                            position += 5;
                            continue;
                        }
                        result[position] = (char) (lookup[chars[length - 1 - position] - base] - delta);
                        position++;
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                while ((index < length ? 21 : 55) == 21) {
                    result[index] = (char) (lookup[codes[length - 1 - index] - base] - delta);
                    index++;
                    seed = (cursor + 113) % 128;
                }
                return new String(result);
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class VungleConfig implements SdkAdapter {
        private static int cursor = 1;
        private static int seed;
        private static char[] table = {};
        private static char width = '\u0005';

        @Override
        public final String getSdkName() {
            int next = seed + 17;
            cursor = next % 128;
            int parity = next % 2;
            int zero = 0;
            int length;
            int offset;
            if ((parity == 0 ? 1 : 0) != 1) {
                length = 30;
                offset = 120;
            } else {
                length = 107;
                offset = 63;
            }
            String name = decode(length,
                    "",
                    (byte) offset).intern();
            int after = seed + 9;
            cursor = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 0) {
                return name;
            }
            try {
                int size = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            seed = (cursor + 55) % 128;
            Class<VunglePub> sdkClass = VunglePub.class;
            int next = seed + 103;
            cursor = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return sdkClass;
            }
            try {
                ((VungleConfig) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final SplitString getConfig() {
            SplitString configEntry = new SplitString.PrefixedPart(decode(20,
                    "",
                    (byte) 80).intern(), decode(3, "", (byte) 47).intern());
            int next = cursor + 79;
            seed = next % 128;
            if ((next % 2 != 0 ? 0 : 73) != 0) {
                return configEntry;
            }
            try {
                ((VungleConfig) null).superHashCode();
                return configEntry;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            VungleBridge.VunglePubBridge bridge = new VungleBridge.VunglePubBridge(decode(9, "", (byte) 81).intern(), agent);
            int next = seed + 77;
            cursor = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((VungleConfig) null).superHashCode();
                    return bridge;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridge;
        }

        @Override
        public final String getApiKey() {
            cursor = (seed + 39) % 128;
            String key = decode(6, "", (byte) 83).intern();
            seed = (cursor + 43) % 128;
            return key;
        }

        /** Decodes an obfuscated string literal pairwise through the lookup grid. */
        private static String decode(int length, String data, byte offset) {
            seed = (cursor + 105) % 128;
            char[] chars = (char[]) (data != null ? data.toCharArray() : data);
            char[] lookup = table;
            char size = width;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 71 : 8) == 71) {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    int nextIndex = index + 1;
                    char second = chars[nextIndex];
                    if ((first == second ? 1 : 0) != 0) {
                        result[index] = (char) (first - offset);
                        result[nextIndex] = (char) (second - offset);
                    } else {
                        int firstRow = IntMath.divide(first, size);
                        int firstColumn = IntMath.remainder(first, size);
                        int secondRow = IntMath.divide(second, size);
                        int secondColumn = IntMath.remainder(second, size);
                        if ((firstColumn == secondColumn ? 1 : 0) != 0) {
                            int shiftedFirst = IntMath.previousIndex(firstRow, size);
                            int shiftedSecond = IntMath.previousIndex(secondRow, size);
                            int firstPosition = IntMath.multiplyAdd(shiftedFirst, firstColumn, size);
                            int secondPosition = IntMath.multiplyAdd(shiftedSecond, secondColumn, size);
                            result[index] = lookup[firstPosition];
                            result[nextIndex] = lookup[secondPosition];
                            int next = cursor + 101;
                            seed = next % 128;
                            if (next % 2 != 0) {}
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = IntMath.previousIndex(firstColumn, size);
                            int shiftedSecond = IntMath.previousIndex(secondColumn, size);
                            int firstPosition = IntMath.multiplyAdd(firstRow, shiftedFirst, size);
                            int secondPosition = IntMath.multiplyAdd(secondRow, shiftedSecond, size);
                            result[index] = lookup[firstPosition];
                            result[nextIndex] = lookup[secondPosition];
                        } else {
                            int firstPosition = IntMath.multiplyAdd(firstRow, secondColumn, size);
                            int secondPosition = IntMath.multiplyAdd(secondRow, firstColumn, size);
                            result[index] = lookup[firstPosition];
                            result[nextIndex] = lookup[secondPosition];
                        }
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
