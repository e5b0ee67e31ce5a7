/*
 * Adapts an ad SDK to the SdkAdapter interface. getSdkName decodes its name through decode, and
 * getSdkClass reports the SDK's service class. getConfig and createTracker return null, so callers
 * get no config entry and no tracker from this adapter. Every method, and decode itself, rewrites
 * the static counters flowSeed and flowValue, each time storing the other counter plus a constant
 * modulo 128. The parity of that sum picks a branch, and because the counters are shared, the
 * branch a call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixAdapter implements SdkAdapter {
    /**
     * mixKey, charKey and longKey are folded into every character decode produces.
     */
    private static int mixKey = 1185272014;
    private static int flowValue;
    private static char charKey;
    private static long longKey;
    /**
     * Every write to flowSeed or flowValue is a sum of non-negative values modulo 128, so both
     * stay in 0..127.
     */
    private static int flowSeed = 1;

    @Override
    public final String getSdkName() {
        int next = flowValue + 33;
        flowSeed = next % 128;
        int parity = next % 2;
        String name = decode(0, "\0\0\0\0",
                "",
                "", '\0').intern();
        int after = flowValue + 19;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = flowSeed + 37;
        flowValue = next % 128;
        Class<MediaBrixService> sdkClass;
        // With the initial flowSeed of 1, next is 38, which is even, so this first branch is
        // taken.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            sdkClass = MediaBrixService.class;
        } else {
            sdkClass = MediaBrixService.class;
            try {
                ((MediaBrixAdapter) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowValue + 71;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return sdkClass;
    }

    @Override
    public final SplitString getConfig() {
        int next = flowValue + 61;
        flowSeed = next % 128;
        int parity = next % 2;
        int after = flowValue + 7;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        int next = flowValue + 97;
        flowSeed = next % 128;
        int parity = next % 2;
        int after = flowValue + 51;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final String getApiKey() {
        int next = flowValue + 15;
        flowSeed = next % 128;
        int parity = next % 2;
        int after = flowSeed + 19;
        flowValue = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return null;
        }
        try {
            int probe = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Stream-decodes the data using a key state advanced by Mixer for each character.
    private static String decode(int shift, String seed, String data, String key, char mask) {
        Object seedChars = seed;
        int next = flowSeed + 125;
        flowValue = next % 128;
        int parity = next % 2;
        // Key and seed are turned into new arrays and cloned before use, so the caller's strings
        // are never changed. Because state[0] and counter[2] are written, key needs at least one
        // char and seed at least three.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        int index = 0;
        char[] dataChars = (char[]) ((data != null ? 0 : 1) == 0 ? data.toCharArray() : data);
        if (seed != null) {
            int first = flowSeed + 59;
            flowValue = first % 128;
            int firstParity = first % 2;
            seedChars = seed.toCharArray();
            int second = flowSeed + 103;
            flowValue = second % 128;
            int secondParity = second % 2;
        }
        char[] seedArray = (char[]) seedChars;
        char[] state = (char[]) keyChars.clone();
        char[] counter = (char[]) seedArray.clone();
        // The mask changes only the first key char and shift only the third seed char, both before
        // any mixing.
        state[0] = (char) (mask ^ state[0]);
        counter[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        // ArrayMixer.mix gets state, counter and the index before each char is produced, so any
        // change it makes to state carries into later indexes.
        while ((index < length ? 57 : 51) == 57) {
            int step = flowSeed + 67;
            flowValue = step % 128;
            if (step % 2 != 0) {
                ArrayMixer.mix(state, counter, index);
                result[index] = (char) (int) ((dataChars[index] & state[(index - 5) % 3]) / longKey * mixKey - charKey);
                index += 50;
                continue;
            }
            ArrayMixer.mix(state, counter, index);
            // state[(index + 3) % 4] takes state[3] at index 0 and state[0] at index 1. XOR with
            // the long key widens the expression to long, and the casts keep its low 16 bits as
            // the char.
            result[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ longKey ^ mixKey ^ charKey);
            index++;
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
