/*
 * Adapts another ad SDK to SdkAdapter, cutting each string it needs out of the static charTable
 * with decode. The slices lie back to back. The 22-char name starts at 0, and the config prefix
 * and value take 16 chars at 22 and 3 at 38. The 5 chars at 41 serve as both the tracker's name
 * and the API key. Each method also steps the shared counters flowSeed and flowValue modulo 128,
 * and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapter implements SdkAdapter {
    private static int flowSeed = 1;
    private static int flowValue;
    private static char[] charTable = {};
    private static long xorStep = -2094348136016602584L;

    @Override
    public final String getSdkName() {
        int next = flowSeed + 51;
        flowValue = next % 128;
        // With the initial flowSeed of 1, next is 52, which is even, so 22 chars are decoded from
        // offset 0. An odd next takes 121 chars from offset 1 instead.
        return ((next % 2 != 0 ? 0 : 1) != 1 ? decode('\uf061', 121, 1) : decode('\uf061', 22, 0)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int first = flowSeed + 9;
        flowValue = first % 128;
        int firstParity = first % 2;
        int second = flowSeed + 9;
        flowValue = second % 128;
        int secondParity = second % 2;
        return MoPub.class;
    }

    @Override
    public final SplitString getConfig() {
        SplitString configEntry = new SplitString.PrefixedPart(decode('\0', 16, 22).intern(), decode('\0', 3, 38).intern());
        int next = flowValue + 75;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 40 : 42) != 40) {
            return configEntry;
        }
        try {
            int probe = 99 / 0;
            return configEntry;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        MoPubListener moPubListener = new MoPubListener(decode('\0', 5, 41).intern(), agent);
        int next = flowValue + 55;
        flowSeed = next % 128;
        int parity = next % 2;
        return moPubListener;
    }

    @Override
    public final String getApiKey() {
        int next = flowValue + 15;
        flowSeed = next % 128;
        int parity = next % 2;
        String key = decode('\0', 5, 41).intern();
        int after = flowSeed + 85;
        flowValue = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((MoPubAdapter) null).baseHashCode();
                return key;
            } catch (Throwable e) {
                throw e;
            }
        }
        return key;
    }

    // XOR-decodes a slice of the character table.
    private static String decode(char mask, int length, int offset) {
        int next = flowValue + 45;
        flowSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        char[] chars;
        int index;
        // An odd parity starts the loop at index 0. An even one starts at 1, leaving chars[0] as
        // the default char.
        if ((parity == 0 ? 1 : 0) != 1) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            int step = flowValue + 113;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) (charTable[offset + index] & index / xorStep ^ mask);
                index += 42;
                continue;
            }
            // Each char is the table char XOR index times xorStep XOR mask, so at index 0 it is
            // just the table char XOR mask. The long product is cut to its low 16 bits by the
            // casts.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * xorStep ^ mask);
            index++;
        }
        String s = new String(chars);
        int last = flowValue + 95;
        flowSeed = last % 128;
        if ((last % 2 == 0 ? 1 : zero) != 0) {
            try {
                ((MoPubAdapter) null).baseHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
