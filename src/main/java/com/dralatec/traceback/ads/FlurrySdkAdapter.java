/*
 * Adapts the Flurry SDK to SdkAdapter, returning FlurryAgent.class and building its config,
 * tracker, name and API key from strings produced by decode. decode runs a rolling XOR driven by
 * ArrayMixer.mix and the static key fields. A mask char and a counter offset make each call site's
 * result distinct. The static counters stateB and stateC advance modulo 128 on each call, and
 * their parity picks branches, some of which throw.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurrySdkAdapter implements SdkAdapter {
    private static int stateA = 0;
    /**
     * Mixed into every decoded char; after the char cast, only its low 16 bits affect the result.
     */
    private static long key = 5344012563343937493L;
    private static char keyChar = 0;
    // Counters that only drive the opaque branch conditions below.
    private static int stateB = 1;
    private static int stateC;

    /**
     * Returns FlurryAgent.class when stateB is odd on entry, as with the initial 1 (step 106); an
     * even stateB makes step odd and throws NullPointerException.
     */
    @Override
    public final Class getSdkClass() {
        int step = stateB + 105;
        stateC = step % 128;
        Class<FlurryAgent> sdkClass;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            sdkClass = FlurryAgent.class;
        } else {
            sdkClass = FlurryAgent.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateC + 113;
        stateB = next % 128;
        int parity = next % 2;
        return sdkClass;
    }

    @Override
    public final SplitString getConfig() {
        // Both parts are decoded on every call before the counters move; they differ only in the
        // counter offset and mask passed to decode.
        SplitString configEntry = new SplitString.PrefixedPart(decode(-1807226105, "", "", "", '\ued56').intern(), decode(-1413089035, "", "", "", '\u72b0').intern());
        int step = stateC + 89;
        stateB = step % 128;
        int parity = step % 2;
        return configEntry;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        // The string is decoded with the same arguments as the one getApiKey returns, then wrapped
        // together with the caller's agent.
        FlurryAdapter flurryAdapter = new FlurryAdapter(decode(0, "", "", "", '\u1ca2').intern(), agent);
        int step = stateB + 79;
        stateC = step % 128;
        int parity = step % 2;
        return flurryAdapter;
    }

    @Override
    public final String getSdkName() {
        int step = stateC + 103;
        stateB = step % 128;
        // An odd step decodes with counter offset 0 and an even step with offset 1; the offset is
        // added to the third state char, so the two paths can give different names.
        String intern = (step % 2 == 0 ? 0 : 1) != 0 ? decode(0, "", "", "", '\u2ac6').intern() : decode(1, "", "", "", '\u2ac6').intern();
        int next = stateC + 23;
        stateB = next % 128;
        int parity = next % 2;
        return intern;
    }

    @Override
    public final String getApiKey() {
        int step = stateC + 37;
        stateB = step % 128;
        // step and next add odd numbers to the same stateC, so they share parity. An even stateC
        // picks the offset-0 string and returns it. An odd stateC picks offset 1 and then throws
        // ArithmeticException.
        String intern = (step % 2 == 0 ? 21 : 72) != 72 ? decode(1, "", "", "", '\u1ca2').intern() : decode(0, "", "", "", '\u1ca2').intern();
        int next = stateC + 15;
        stateB = next % 128;
        if ((next % 2 == 0 ? 10 : 41) != 10) {
            return intern;
        }
        try {
            int quotient = 48 / 0;
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant with a rolling key.
    private static String decode(int counterOffset, String stateChars, String input, String keyChars, char mask) {
        char[] keyArray = null;
        if (keyChars != null) {
            keyArray = keyChars.toCharArray();
            int step = stateC + 51;
            stateB = step % 128;
            int parity = step % 2;
        }
        char[] inputArray = input != null ? input.toCharArray() : null;
        char[] stateArray = null;
        if (stateChars != null) {
            int step = stateC + 113;
            stateB = step % 128;
            int parity = step % 2;
            stateArray = stateChars.toCharArray();
        }
        // Cloning leaves the parsed arrays as they were while mixing rewrites the copies; mixKey
        // needs four entries and mixState three.
        char[] mixKey = keyArray.clone();
        char[] mixState = stateArray.clone();
        // mask alters the first key char and counterOffset the third state char, so the same input
        // decodes differently per call site.
        mixKey[0] = (char) (mask ^ mixKey[0]);
        mixState[2] = (char) (counterOffset + mixState[2]);
        int length = inputArray.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            // ArrayMixer.mix runs before each char, then the input char is XORed with
            // mixKey[(index + 3) % 4] and the static key values; index 0 uses mixKey[3] and index
            // 1 uses mixKey[0].
            ArrayMixer.mix(mixKey, mixState, index);
            output[index] = (char) (inputArray[index] ^ mixKey[(index + 3) % 4] ^ key ^ stateA ^ keyChar);
            int step = stateB + 91;
            stateC = step % 128;
            int parity = step % 2;
        }
        return new String(output);
    }
}
