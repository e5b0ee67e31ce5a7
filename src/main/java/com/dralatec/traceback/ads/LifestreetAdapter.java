/*
 * Implements SdkAdapter for an ad SDK, reporting a name, the SDK's SlotController class, a
 * prefixed config pair, a tracker bridge and an API key. Every string is built at call time by
 * decode from a per-char shift, a rotation and an optional reversal. The static step fields are
 * shared by all methods and rewritten on calls, so the parameters getSdkName picks depend on which
 * calls ran before it.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LifestreetAdapter implements SdkAdapter {

    // --- Fields ---

    private static int lastStep = 1;
    private static int stepCounter;
    /**
     * Subtracted after charShift is added, so the net shift per char is charShift - 181; for
     * example, 288 gives +107.
     */
    private static int decodeShift = 181;

    // --- Static methods ---

    // Decodes an obfuscated string: shifts each char, rotates, then optionally reverses.
    private static String decode(int rotation, boolean reverse, String charString, int charShift, int length) {
        int step = lastStep + 71;
        stepCounter = step % 128;
        char[] chars = charString != null ? charString.toCharArray() : null;
        int i = 0;
        char[] newChars = new char[length];
        while (i < length) {
            // Reads indices 0..length-1, so charString must hold at least length chars.
            newChars[i] = (char) (chars[i] + charShift);
            newChars[i] = (char) (newChars[i] - decodeShift);
            i++;
        }
        // Left-rotates by rotation positions: with length 10 and rotation 9, indices 0..8 land at
        // 1..9 and index 9 lands at 0. Needs rotation <= length.
        if (rotation > 0) {
            char[] rotated = new char[length];
            System.arraycopy(newChars, 0, rotated, 0, length);
            int splitPoint = length - rotation;
            System.arraycopy(rotated, 0, newChars, splitPoint, rotation);
            System.arraycopy(rotated, rotation, newChars, 0, splitPoint);
        }
        if (reverse) {
            char[] reversed = new char[length];
            i = 0;
            while (i < length) {
                step = lastStep + 35;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    reversed[i] = newChars[(length >> i) % 1];
                    i += 123;
                } else {
                    // Mirrors the array, so index 0 takes the last decoded char.
                    reversed[i] = newChars[(length - i) - 1];
                    i++;
                }
                step = stepCounter + 3;
                lastStep = step % 128;
            }
            step = lastStep + 89;
            stepCounter = step % 128;
            return new String(reversed);
        }
        return new String(newChars);
    }

    // --- Public methods ---

    @Override
    public final String getSdkName() {
        int step = lastStep + 113;
        stepCounter = step % 128;
        int rotation;
        boolean reverse;
        int charShift;
        int length;
        // The parameter set follows the parity of lastStep + 113: lastStep 1 gives 114, which is
        // even, so the second set is used (rotation 27, reversed, 44 chars).
        if (step % 2 != 0) {
            rotation = 19;
            reverse = false;
            charShift = 28786;
            length = 49;
        } else {
            rotation = 27;
            reverse = true;
            charShift = 282;
            length = 44;
        }
        String sdkName = decode(rotation, reverse, "", charShift, length).intern();
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastStep + 55;
        stepCounter = step % 128;
        Class cls = SlotController.class;
        step = stepCounter + 13;
        lastStep = step % 128;
        return cls;
    }

    @Override
    public final SplitString getConfig() {
        SplitString config = new SplitString.PrefixedPart(decode(11, false, "", 286, 21).intern(), decode(2, false, "", 228, 3).intern());
        int step = stepCounter + 21;
        lastStep = step % 128;
        return config;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        // Uses the same decode arguments as getApiKey, so the tracker gets the same key string
        // that getApiKey returns.
        LifestreetAdBridge tracker = new LifestreetAdBridge(decode(9, false, "", 288, 10).intern(), traceback);
        int step = stepCounter + 29;
        lastStep = step % 128;
        return tracker;
    }

    @Override
    public final String getApiKey() {
        int step = lastStep + 115;
        stepCounter = step % 128;
        String str = decode(9, false, "", 288, 10).intern();
        step = stepCounter + 7;
        lastStep = step % 128;
        return str;
    }
}
