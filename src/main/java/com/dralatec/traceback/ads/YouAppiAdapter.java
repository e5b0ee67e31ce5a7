/*
 * Exposes the YouAPPi SDK through SdkAdapter. getSdkClass returns its class and getSdkName a
 * decoded name, while getConfig, getApiKey and createTracker return null. decodeString rebuilds a
 * string from a slice of the static table in up to four stages applied in fixed order: bit-guided
 * differencing against the key bytes, left rotation, optional reversal and a parity-chosen shift.
 * Every method advances the shared static counters counterA and counterB.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

import java.io.UnsupportedEncodingException;

public final class YouAppiAdapter implements SdkAdapter {
    // Rolling counters updated on every call; their parity steers the branches below.
    private static int counterA = 1;
    private static int counterB;
    private static char[] table = new char[0];

    @Override
    public final SplitString getConfig() {
        counterB = (counterA + 53) % 128;
        int next = counterA + 83;
        counterB = next % 128;
        if (next % 2 != 0) {
            ((YouAppiAdapter) null).hashCode();
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final String getApiKey() {
        int next = counterA + 79;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counterB = (counterA + 9) % 128;
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent traceback) {
        int next = counterA + 37;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final Class getSdkClass() {
        // Only the second update takes effect, leaving counterA at counterB plus 91 mod 128.
        counterA = (counterB + 19) % 128;
        counterA = (counterB + 91) % 128;
        return YouAPPi.class;
    }

    @Override
    public final String getSdkName() {
        counterA = (counterB + 45) % 128;
        return decodeString("", new int[]{}, false).intern();
    }

    // Decodes an obfuscated string constant: state holds offset, length, shift and rotation.
    private static String decodeString(String key, int[] state, boolean condition) {
        byte[] bytes = null;
        if (key != null) {
            counterA = (counterB + 89) % 128;
            try {
                // ISO-8859-1 is a charset every Java platform must support, so each key character
                // becomes exactly one byte and the catch is not expected to run.
                bytes = key.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        int index = 0;
        int offset = state[0];
        int length = state[1];
        int shift = state[2];
        int rotation = state[3];
        char[] source = new char[length];
        // The slice given by offset and length must lie within table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, source, 0, length);

        char[] decoded;
        if (bytes == null) {
            decoded = source;
        } else {
            decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                counterA = (counterB + 13) % 128;
                // Each output char is twice the source char, plus the key bit, minus the previous
                // output. For sources 3 and 5 with bits 1 and 0 this gives 7, then 10 minus 7
                // equals 3. The key must therefore hold at least length bytes.
                if (bytes[i] == 1) {
                    decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((source[i] << 1) - previous);
                    counterA = (counterB + 9) % 128;
                }
                previous = decoded[i];
            }
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // This rotates the array left by rotation; for length 5 and rotation 2, abcde becomes
            // cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }

        char[] result;
        // When condition is set, the characters are reversed into a fresh array, leaving decoded
        // itself unchanged.
        if (condition) {
            result = new char[length];
            counterA = (counterB + 75) % 128;
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }

        if (shift > 0) {
            counterA = (counterB + 51) % 128;
            // counterA does not change inside this loop, so next, and therefore the branch, is the
            // same on every pass. Either every third character gets state[4] added, or every
            // character has state[2] subtracted. The first case needs state to hold a fifth entry.
            while (index < length) {
                int next = counterA + 51;
                counterB = next % 128;
                if (next % 2 != 0) {
                    result[index] += state[4];
                    index += 3;
                    continue;
                }
                result[index] -= state[2];
                index++;
            }
        }
        return new String(result);
    }
}
