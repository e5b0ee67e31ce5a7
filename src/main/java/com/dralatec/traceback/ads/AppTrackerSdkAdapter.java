/*
 * Adapts the AppTracker SDK to SdkAdapter. getSdkClass returns AppTracker.class; getConfig,
 * createTracker and getApiKey return null whenever they return at all; getSdkName builds its name
 * through decode from charTable. Each method moves the static counters stateA and stateB modulo
 * 128 and branches on their parity, and some branches throw. So whether a call returns depends on
 * the counter values left by earlier calls to any method. The counters are static and
 * unsynchronized, so all instances and threads share them.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerSdkAdapter implements SdkAdapter {
    // Counters that only drive the opaque branch conditions below.
    private static int stateA = 1;
    /**
     * stateB starts at 0 and stateA at 1, and their parities on entry decide which branch each
     * method takes.
     */
    private static int stateB;
    /**
     * Source characters that decode slices by offset and length.
     */
    private static char[] charTable = {};

    /**
     * Returns AppTracker.class when stateB is even on entry. From the initial 0: step 105, stateA
     * 105, next 140 (even), stateB 12. An odd stateB leaves next odd, and the null-array branch
     * throws NullPointerException.
     */
    @Override
    public final Class getSdkClass() {
        int step = stateB + 105;
        stateA = step % 128;
        int parity = step % 2;
        Class<AppTracker> sdkClass = AppTracker.class;
        int next = stateA + 35;
        stateB = next % 128;
        if ((next % 2 != 0 ? 45 : 90) != 45) {
            return sdkClass;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkClass;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns null when stateA is odd on entry, as with the initial 1 (step 120, even); an even
     * stateA makes step odd and the call throws NullPointerException.
     */
    @Override
    public final SplitString getConfig() {
        int step = stateA + 119;
        stateB = step % 128;
        if ((step % 2 != 0 ? 11 : 76) == 11) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * An odd stateB makes step even, and the division by zero throws ArithmeticException.
     * Otherwise stateA is left odd, so next is even and null is returned; the agent is not used.
     */
    @Override
    public final AdapterBase createTracker(IAgent agent) {
        int step = stateB + 111;
        stateA = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) == 1) {
            try {
                int quotient = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = stateA + 83;
        stateB = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return null;
        }
        try {
            ((AppTrackerSdkAdapter) null).superHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns null when stateB is even on entry; an odd stateB gives an even step and an
     * ArithmeticException.
     */
    @Override
    public final String getApiKey() {
        int step = stateB + 25;
        stateA = step % 128;
        if ((step % 2 == 0 ? 68 : 98) == 68) {
            try {
                int quotient = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    @Override
    public final String getSdkName() {
        int step = stateB + 53;
        stateA = step % 128;
        if (step % 2 == 0) {
        }
        // Interning makes repeated calls hand back one shared String instance for the same name.
        return decode("", new int[]{}, false).intern();
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decode(String data, int[] layout, boolean reversed) {
        try {
            byte[] flags = null;
            if (data != null) {
                int step = stateA + 17;
                stateB = step % 128;
                int parity = step % 2;
                flags = data.getBytes("ISO-8859-1");
            }
            // layout is read as offset, length, shift and rotation into charTable, so it needs at
            // least four entries, and offset plus length must fit within charTable.
            int index = 0;
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = new char[length];
            // Copying into source keeps charTable unchanged, since later steps write into decoded,
            // which is source itself when data is null.
            System.arraycopy(charTable, offset, source, 0, length);
            char[] decoded = flags != null ? new char[length] : source;
            // Each data byte flags one position, and ISO-8859-1 gives one byte per char, so data
            // must cover length positions. Each output is twice the source char, plus one on a
            // flag of 1, minus the previous output: source {3, 5} with flags {1, 0} gives 7, then
            // 10 - 7 = 3.
            if ((flags != null ? '^' : 'e') != 'e') {
                int step = stateA + 101;
                stateB = step % 128;
                int parity = step % 2;
                char previous = 0;
                for (int position = 0; position < length; position++) {
                    if (flags[position] == 1) {
                        decoded[position] = (char) (((source[position] << 1) + 1) - previous);
                    } else {
                        decoded[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
            }
            // Rotates left by rotation places, which must not exceed length: with length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                int step = stateA + 5;
                stateB = step % 128;
                if (step % 2 != 0) {
                }
            }
            if (reversed) {
                char[] reversedChars = new char[length];
                int position = 0;
                while (position < length) {
                    int step = stateA + 59;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        reversedChars[position] = decoded[(length + position) << 0];
                        position += 92;
                        continue;
                    }
                    // Copies from the mirrored index, so abc turns into cba.
                    reversedChars[position] = decoded[(length - position) - 1];
                    position++;
                }
                decoded = reversedChars;
            }
            // Subtracts layout[2] from every char as the last step, so a shift of 1 turns b into
            // a.
            if ((shift > 0 ? '&' : '^') == '&') {
                while (index < length) {
                    decoded[index] = (char) (decoded[index] - layout[2]);
                    index++;
                }
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes declares, leaves unwrapped
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // Throwable without a throws clause. The return type lets callers write throw rethrow(...)
        // so the branch visibly ends.
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
