/*
 * Exposes the CloudTech service class through the SdkAdapter interface. Only getSdkClass and
 * getSdkName return values: the CTService class, and a name that decodeString rebuilds from the
 * static code tables. getConfig, createTracker and getApiKey return null. Every method first
 * advances the shared static counters counterA and counterB. The modulo keeps each counter in 0 to
 * 127, so the branch one call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements SdkAdapter {
    // Rolling counters updated on every call; their parity steers the branches below.
    private static int counterA = 1;
    private static int counterB;
    private static short[] bCodes;
    private static byte[] iCodes = new byte[0];
    /**
     * keyA is added to start to form the first decoded character, keyB is added to lengths and
     * table entries, and keyC is added to offset to index the code table.
     */
    private static int keyA = 1338110848;
    private static int keyB = 58;
    private static int keyC = -102810217;

    @Override
    public final SplitString getConfig() {
        // Only the second assignment survives, so after this call counterB is counterA plus 7 mod
        // 128; for example, it is 8 when counterA is 1.
        counterB = (counterA + 101) % 128;
        counterB = (counterA + 7) % 128;
        return null;
    }

    @Override
    public final Class getSdkClass() {
        int next = counterB + 99;
        counterA = next % 128;
        if (next % 2 == 0) {
            int divide = 28 / 0;
        }
        return CTService.class;
    }

    @Override
    public final String getSdkName() {
        counterA = (counterB + 49) % 128;
        // Interning makes repeated calls return the same String instance for the decoded name.
        String intern = decodeString((byte) 0, -1338110749, 102810217, -59, (short) 24).intern();
        int next = counterA + 71;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return intern;
        } else {
            return intern;
        }
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        // counterA is derived from the counterB written just before it, so these two updates must
        // stay in this order; starting from counterA 1 they give counterB 42 and counterA 25.
        counterB = (counterA + 41) % 128;
        counterA = (counterB + 111) % 128;
        return null;
    }

    @Override
    public final String getApiKey() {
        int next = counterB + 77;
        counterA = next % 128;
        if (next % 2 == 0) {
            ((CloudTechAdapter) null).hashCode();
            return null;
        } else {
            return null;
        }
    }

    // Decodes an obfuscated string constant, walking the code table backwards from offset.
    private static String decodeString(byte mask, int start, int offset, int length, short delta) {
        StringBuilder stringBuilder = new StringBuilder();
        // A count of -1 after adding keyB means the real length is read from the code table rather
        // than passed in.
        int count = length + keyB;
        int extra = 0;
        boolean lookup;
        if (count != -1) {
            counterB = (counterA + 103) % 128;
            lookup = false;
        } else {
            counterB = (counterA + 115) % 128;
            lookup = true;
        }

        if (lookup) {
            counterA = (counterB + 35) % 128;
            if (iCodes != null) {
                // bCodes is read only when iCodes is null, and the narrowing cast wraps the sum
                // into byte or short range.
                count = (byte) (iCodes[keyC + offset] + keyB);
            } else {
                count = (short) (bCodes[keyC + offset] + keyB);
            }
        }

        // A count of zero or less skips all decoding and yields an empty string.
        if (count > 0) {
            int next = counterA + 23;
            counterB = next % 128;
            int position;
            if (next % 2 != 0) {
                position = (offset >>> count) / 5 % keyC;
                if (lookup) {
                    extra = 1;
                }
            } else {
                position = offset + count - 2 + keyC;
                if (lookup) {
                    // When the length came from the table, extra moves the start up by one, so the
                    // count-1 entries read below lie just above the length entry and never on it.
                    extra = 1;
                }
            }
            position += extra;
            // The first character comes straight from start plus keyA, truncated to 16 bits; only
            // the remaining count-1 characters use the table, walking downward one entry at a
            // time.
            char c = (char) (start + keyA);
            stringBuilder.append(c);

            for (int index = 1; index < count; index++) {
                counterB = (counterA + 9) % 128;
                int nextPosition;
                short step;
                if (iCodes != null) {
                    counterB = (counterA + 81) % 128;
                    nextPosition = position - 1;
                    step = (byte) (iCodes[position] + delta);
                } else {
                    nextPosition = position - 1;
                    step = (short) (bCodes[position] + delta);
                }
                // Each character is the previous one plus the masked table step, so the output is
                // a running sum; for example, 100 plus a step of 3 with mask 0 gives 103, and the
                // compound assignment wraps at 65536.
                c += step ^ mask;
                position = nextPosition;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
}
