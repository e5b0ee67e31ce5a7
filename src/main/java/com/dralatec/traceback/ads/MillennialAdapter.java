/*
 * Adapts another ad SDK to SdkAdapter, rebuilding every string it hands out with decode from
 * static tables. getSdkName picks one of two argument sets by counter parity, and getConfig pairs
 * two decoded strings in a SplitString.PrefixedPart. createTracker and getApiKey call decode with
 * identical arguments, so the bridge receives the same string getApiKey returns. Each method also
 * steps the shared counters flowSeed and flowValue modulo 128, and their parity steers branches
 * both here and in decode.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialAdapter implements SdkAdapter {
    private static int flowSeed = 1;
    private static int flowValue;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * These offsets cancel decode's arguments: the first char is shifted by charBase, the count by
     * lengthBase and the table position by indexBase. An offset passed as -682585928 therefore
     * lands at position 0.
     */
    private static int charBase = -17830807;
    private static int lengthBase = 80;
    private static int indexBase = 682585928;

    @Override
    public final String getSdkName() {
        int next = flowSeed + 1;
        flowValue = next % 128;
        int xorKey;
        int length;
        int delta;
        // With the initial flowSeed of 1, next is 2 and the ternary gives 0, so the first set is
        // used. That gives decode a count of -55 + 80 = 25.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            xorKey = 67;
            length = -55;
            delta = 109;
        } else {
            xorKey = 97;
            length = 46;
            delta = 49;
        }
        return decode((byte) xorKey, 17830906, -682585928, length, (short) delta).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = flowSeed + 29;
        flowValue = next % 128;
        Class<MMSDK> sdkClass;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            sdkClass = MMSDK.class;
        } else {
            sdkClass = MMSDK.class;
            try {
                int probe = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final SplitString getConfig() {
        SplitString configEntry = new SplitString.PrefixedPart(decode((byte) -13, 17830906, -682585904, -59, (short) 14).intern(),
                decode((byte) -121, 17830856, -682585884, -77, (short) 97).intern());
        int next = flowValue + 103;
        flowSeed = next % 128;
        int parity = next % 2;
        return configEntry;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        MillennialAdBridge millennialListener = new MillennialAdBridge(decode((byte) -99, 17830916, -682585882, -70, (short) -44).intern(), agent);
        int next = flowValue + 17;
        flowSeed = next % 128;
        int parity = next % 2;
        return millennialListener;
    }

    @Override
    public final String getApiKey() {
        int next = flowSeed + 75;
        flowValue = next % 128;
        int parity = next % 2;
        String key = decode((byte) -99, 17830916, -682585882, -70, (short) -44).intern();
        int after = flowValue + 121;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return key;
    }

    // Rebuilds a string by accumulating table deltas onto a starting character.
    private static String decode(byte xorKey, int firstChar, int offset, int length, short delta) {
        StringBuilder builder = new StringBuilder();
        // count is the number of chars produced. It is read from a table only when length +
        // lengthBase is exactly -1 and the counter parity allows it. A count of zero or less
        // yields an empty string.
        int count = length + lengthBase;
        int fromTable;
        if (count == -1) {
            int next = flowSeed + 9;
            flowValue = next % 128;
            if (next % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        int marker = 99;
        if (fromTable != 0) {
            int next = flowValue + 73;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                byte[] bytes = byteTable;
                int choice;
                try {
                    int probe = ((Object[]) null).length;
                    choice = bytes != null ? 33 : 99;
                } catch (Throwable e) {
                    throw e;
                }
                if (choice != 99) {
                    count = (byte) (byteTable[indexBase + offset] + lengthBase);
                } else {
                    count = (short) (MillennialAdapter.shortTable[indexBase + offset] + lengthBase);
                }
            } else if ((byteTable != null ? 1 : 0) == 1) {
                count = (byte) (byteTable[indexBase + offset] + lengthBase);
            } else {
                count = (short) (MillennialAdapter.shortTable[indexBase + offset] + lengthBase);
            }
        }
        if (count > 0) {
            // The walk runs backward through the table. For getSdkName's count of 25 at offset
            // -682585928, start is -682585928 + 25 - 2 + 682585928 = 23, and positions 23 down to
            // 0 supply the 24 entries after the first char.
            int start = offset + count - 2 + indexBase;
            int extra;
            // A count read from the table moves the start one slot further, because extra becomes
            // 1.
            if ((fromTable != 0 ? 98 : marker) != 98) {
                extra = 0;
            } else {
                int next = flowValue + 17;
                flowSeed = next % 128;
                int parity = next % 2;
                extra = 1;
            }
            int position = start + extra;
            // The first char comes from firstChar plus charBase alone and uses no table entry.
            char current = (char) (firstChar + charBase);
            builder.append(current);
            // Each later char adds (entry + delta) XOR xorKey to the running char, so one changed
            // entry shifts every char after it.
            for (int index = 1; index < count; index++) {
                int next = flowSeed + 3;
                flowValue = next % 128;
                int nextPosition;
                short step;
                read: {
                    short[] table;
                    if (next % 2 != 0) {
                        byte[] bytes = byteTable;
                        int choice;
                        try {
                            int probe = 97 / 0;
                            choice = bytes != null ? 52 : 60;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (choice != 52) {
                            table = MillennialAdapter.shortTable;
                            nextPosition = position - 1;
                            step = (short) (table[position] + delta);
                            break read;
                        }
                    } else if ((byteTable != null ? 1 : 0) != 1) {
                        table = MillennialAdapter.shortTable;
                        nextPosition = position - 1;
                        step = (short) (table[position] + delta);
                        break read;
                    }
                    int other = flowSeed + 63;
                    flowValue = other % 128;
                    int otherParity = other % 2;
                    byte[] bytes = byteTable;
                    nextPosition = position - 1;
                    // Narrowing to byte wraps the sum into -128..127. For example, an entry of 100
                    // with delta 49 gives 149, which becomes -107.
                    step = (byte) (bytes[position] + delta);
                }
                // The compound add narrows back to char, wrapping modulo 65536, so a negative step
                // lowers the running char.
                current += step ^ xorKey;
                position = nextPosition;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
