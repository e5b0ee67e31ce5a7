/*
 * Adapts the Fuse SDK to SdkAdapter. The SDK class is FuseSDK.class; config, tracker and API key
 * come back null when the call returns; the name is decoded from charTable with reversal. The
 * static counters stepCounter and stateIndex move modulo 128 on each call, and their parity
 * decides the branches. So whether a call throws depends on earlier calls to any method of the
 * class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseSdkAdapter implements SdkAdapter {
    // Counters that only drive the opaque branch conditions below.
    private static int stepCounter = 1;
    private static int stateIndex = 0;
    private static char[] charTable = {};

    /**
     * Both parity results are discarded, so FuseSDK.class is returned on every call and only the
     * counters move.
     */
    @Override
    public final Class getSdkClass() {
        int step = stepCounter + 27;
        stateIndex = step % 128;
        int parity = step % 2;
        Class<FuseSDK> sdkClass = FuseSDK.class;
        int next = stateIndex + 93;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return sdkClass;
    }

    /**
     * Returns null when stateIndex is even on entry, as with the initial 0 (step 49, odd); an odd
     * stateIndex gives an even step and a NullPointerException.
     */
    @Override
    public final SplitString getConfig() {
        int step = stateIndex + 49;
        stepCounter = step % 128;
        if ((step % 2 == 0 ? 5 : 13) == 5) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateIndex + 43;
        stepCounter = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Writes stateIndex twice, the second write replacing the first, and always returns null
     * without using the agent.
     */
    @Override
    public final AdapterBase createTracker(IAgent agent) {
        int step = stepCounter + 29;
        stateIndex = step % 128;
        int parity = step % 2;
        int next = stepCounter + 95;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Returns null when stateIndex is even on entry, since next is then odd; an odd stateIndex
     * gives an even next and a NullPointerException.
     */
    @Override
    public final String getApiKey() {
        int step = stateIndex + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        int next = stateIndex + 45;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 73 : 3) != 73) {
            return null;
        }
        try {
            ((FuseSdkAdapter) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkName() {
        int step = stepCounter + 37;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        // Decoded with reversal enabled, then interned so repeated calls share one instance.
        String name = decode("", new int[]{}, true).intern();
        int next = stepCounter + 107;
        stateIndex = next % 128;
        int parity = next % 2;
        return name;
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decode(String data, int[] layout, boolean reversed) {
        try {
            // Each byte of data flags one position; ISO-8859-1 gives one byte per char, so data
            // must cover length positions.
            byte[] flags = data != null ? data.getBytes("ISO-8859-1") : null;
            int index = 0;
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = new char[length];
            // The copy keeps charTable unchanged; when data is null, decoded is this copy and
            // later steps edit it in place.
            System.arraycopy(charTable, offset, source, 0, length);
            char[] decoded = flags != null ? new char[length] : source;
            // Each output is twice the source char, plus one on a flag of 1, minus the previous
            // output: source {3, 5} with flags {0, 1} gives 6, then 11 - 6 = 5.
            if (flags != null) {
                char previous = 0;
                while (index < length) {
                    if (flags[index] == 1) {
                        int step = stateIndex + 85;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        decoded[index] = (char) (((source[index] << 1) + 1) - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    index++;
                }
            }
            // Rotates left by rotation places, which must not exceed length: with length 4 and
            // rotation 1, abcd becomes bcda.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            // Reverses the whole array, so abc becomes cba.
            if (reversed) {
                char[] reversedChars = new char[length];
                for (index = 0; index < length; index++) {
                    reversedChars[index] = decoded[(length - index) - 1];
                }
                decoded = reversedChars;
            }
            if (shift > 0) {
                int position = 0;
                while (position < length) {
                    int step = stateIndex + 89;
                    stepCounter = step % 128;
                    if (step % 2 == 0) {
                        decoded[position] = (char) (decoded[position] << layout[3]);
                        position += 110;
                    } else {
                        // On odd steps each char drops by layout[2], the shift.
                        decoded[position] = (char) (decoded[position] - layout[2]);
                        position++;
                    }
                }
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Failures, including the checked exception getBytes declares, leave unwrapped through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes
        // without a throws clause.
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
