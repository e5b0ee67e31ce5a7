/*
 * Exposes the Tapjoy SDK through SdkAdapter, and every string it hands out is produced at call
 * time by decode from a length and a shift byte. These strings are the SDK name, the two parts of
 * the configuration entry, the key given to TapjoyBridge and the API key. createTracker wraps the
 * supplied agent in a TapjoyBridge, getConfig builds a SplitString.PrefixedPart, and getApiKey
 * picks between two decoded strings by counter parity. Each call advances the shared static
 * counters, which also choose branches inside decode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements SdkAdapter {
    // Rolling counters updated on every call; their parity steers the branches below.
    private static int counterA;
    private static int counterB = 1;
    private static char xorKey = 5;
    private static char[] table = new char[0];

    @Override
    public final String getSdkName() {
        counterA = (counterB + 117) % 128;
        String str = decode(17, "", (byte) 37).intern();
        int next = counterA + 21;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int next = counterB + 95;
        counterA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        next = counterA + 115;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return Tapjoy.class;
    }

    @Override
    public final SplitString getConfig() {
        // The prefix and the remainder are decoded separately, each with its own length and shift,
        // and each is interned.
        SplitString entry = new SplitString.PrefixedPart(decode(17, "", (byte) 93).intern(), decode(3, "", (byte) 3).intern());
        counterB = (counterA + 7) % 128;
        return entry;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        // The bridge receives the same decoded value that getApiKey returns when counterB plus 73
        // is even, so tracker setup and that key come from one decode call shape.
        TapjoyBridge bridge = new TapjoyBridge(decode(6, "", (byte) 15).intern(), traceback);
        counterA = (counterB + 1) % 128;
        return bridge;
    }

    @Override
    public final String getApiKey() {
        int next = counterB + 73;
        counterA = next % 128;
        // With counterB at 1 the sum is 74, which is even, so the six-character string is
        // returned; an odd sum returns the 104-character one.
        if (next % 2 == 0) {
            return decode(6, "", (byte) 15).intern();
        } else {
            return decode(104, "", (byte) 64).intern();
        }
    }

    // Decodes an obfuscated string constant by character pairs against the lookup table.
    private static String decode(int count, String input, byte shiftAmount) {
        char[] data;
        if (input != null) {
            data = input.toCharArray();
        } else {
            data = null;
        }
        char[] table = TapjoyAdapter.table;
        char key = xorKey;
        char[] dest = new char[count];

        // An odd length leaves one unpaired last character. The even-parity branch decodes that
        // character alone by subtracting shiftAmount, then drops it from count so the pair loop
        // sees an even length.
        if (count % 2 != 0) {
            int next = counterB + 93;
            counterA = next % 128;
            if (next % 2 == 0) {
                count--;
                dest[count] = (char) (data[count] - shiftAmount);
            } else {
                count += 8;
                dest[count] = (char) (data[count] / shiftAmount);
            }
        }
        if (count > 1) {
            counterA = (counterB + 125) % 128;

            for (int indexA = 0; indexA < count; indexA += 2) {
                int charA;
                int charB;

                // Two equal characters in a pair bypass the table and are each shifted down by
                // shiftAmount.
                if (data[indexA] == data[indexA + 1]) {
                    dest[indexA] = (char) (data[indexA] - shiftAmount);
                    dest[indexA + 1] = (char) (data[indexA + 1] - shiftAmount);

                } else {
                    // Otherwise IntMath splits each character of the pair into two components
                    // against key, and one of three cases below maps the pair back through table.
                    int charC = IntMath.remainder(data[indexA], key);
                    int charD = IntMath.divide(data[indexA], key);
                    int charE = IntMath.remainder(data[indexA + 1], key);
                    int charF = IntMath.divide(data[indexA + 1], key);

                    // When the second components match, IntMath.previousIndex moves each first
                    // component before recombining, while the shared second component is kept.
                    if (charD == charF) {
                        counterA = (counterB + 21) % 128;
                        charA = IntMath.multiplyAdd(IntMath.previousIndex(charC, key), charD, key);
                        charB = IntMath.multiplyAdd(IntMath.previousIndex(charE, key), charF, key);

                        dest[indexA] = table[charA];
                        dest[indexA + 1] = table[charB];

                    } else if (charC == charE) {
                        // When the first components match instead, it is the second components
                        // that are moved by previousIndex.
                        counterA = (counterB + 105) % 128;
                        charA = IntMath.multiplyAdd(charC, IntMath.previousIndex(charD, key), key);
                        charB = IntMath.multiplyAdd(charE, IntMath.previousIndex(charF, key), key);
                        dest[indexA] = table[charA];
                        dest[indexA + 1] = table[charB];
                    } else {
                        // In the general case the pair swaps second components: charA joins charC
                        // with charF, and charB joins charE with charD.
                        charA = IntMath.multiplyAdd(charC, charF, key);
                        charB = IntMath.multiplyAdd(charE, charD, key);

                        dest[indexA] = table[charA];
                        dest[indexA + 1] = table[charB];
                    }
                }
            }
        }
        // dest is sized to the requested length up front, so any slot the branches leave unwritten
        // stays as the zero character.
        return new String(dest);
    }
}
