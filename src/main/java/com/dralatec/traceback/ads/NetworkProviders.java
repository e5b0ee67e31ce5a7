/*
 * Three nested providers implement SdkAdapter for separate ad SDKs. Each one reports an SDK class
 * and builds its name, API key, config entry and tracker from strings made by a private decoder,
 * which combines literal inputs with static key fields. Config entries are
 * SplitString.PrefixedPart pairs of two decoded strings, and trackers wrap a decoded string
 * together with the caller's IAgent. Every public method updates a pair of static counters, kept
 * modulo 128 and shared by all instances of its class, so the outcome of a call depends on the
 * calls made before it. UnityAdsProvider returns null from getConfig, getApiKey and createTracker.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

// The counter arithmetic in these providers picks branches that deliberately throw; it is part of the obfuscated control flow.
public final class NetworkProviders {
    /**
     * Counters start at callCount 1 and stateSeed 0. If getConfig is the first call, i is 0 + 103
     * = 103, which is odd, so it returns null without taking the throwing branch.
     */
    public static final class UnityAdsProvider implements SdkAdapter {
        /**
         * callCount and stateSeed are written alternately by every method. Each write is a sum of
         * non-negative values taken modulo 128, so both stay in 0..127.
         */
        private static int callCount = 1;
        private static int stateSeed;
        /**
         * Passed to CharCipher.decode and also multiplied into every char after the fourth in
         * decodeText.
         */
        private static long xorKey;

        static {
            UnityAdsProvider.xorKey = 4542744206599310538L;
        }

        public UnityAdsProvider() {
            super();
        }

        @Override
        public final SplitString getConfig() {
            final int i = UnityAdsProvider.stateSeed + 103;
            UnityAdsProvider.callCount = i % 128;
            if (i % 2 == 0) {
                ((UnityAdsProvider) null).superHashCode();
            }
            return null;
        }

        @Override
        public final String getApiKey() {
            // Adding an odd constant flips parity. With callCount 1, i is 94, which is even, so
            // the i % 2 != 0 branch is skipped, and the second update leaves stateSeed at 86.
            final int i = UnityAdsProvider.callCount + 93;
            UnityAdsProvider.stateSeed = i % 128;
            if (i % 2 != 0) {
                ((UnityAdsProvider) null).superHashCode();
            }
            final int j = UnityAdsProvider.callCount + 85;
            UnityAdsProvider.stateSeed = j % 128;
            return null;
        }

        @Override
        public final AdapterBase createTracker(final IAgent agent) {
            // i depends on the stateSeed left by earlier calls. An even sum divides by zero and
            // throws ArithmeticException; an odd one returns null.
            final int i = UnityAdsProvider.stateSeed + 115;
            UnityAdsProvider.callCount = i % 128;
            if (i % 2 == 0) {
                final int n = 88 / 0;
            }
            return null;
        }

        @Override
        public final Class getSdkClass() {
            // From stateSeed 0, callCount becomes 119, then j = 119 + 29 = 148 is stored as 20.
            // That is even, so no ArithmeticException is thrown and UnityAds.class is returned.
            final int i = UnityAdsProvider.stateSeed + 119;
            UnityAdsProvider.callCount = i % 128;
            final Class<UnityAds> clazz = UnityAds.class;
            final int j = UnityAdsProvider.callCount + 29;
            UnityAdsProvider.stateSeed = j % 128;
            if (j % 2 != 0) {
                final int n = 50 / 0;
            }
            return clazz;
        }

        @Override
        public final String getSdkName() {
            final int i = UnityAdsProvider.stateSeed + 59;
            UnityAdsProvider.callCount = i % 128;
            // Decoding runs before either counter test. intern returns the pooled instance, so
            // repeated calls yield the same String object.
            final String s = decodeText("").intern();
            if (i % 2 == 0) {
                ((UnityAdsProvider) null).superHashCode();
            }
            final int j = UnityAdsProvider.stateSeed + 43;
            UnityAdsProvider.callCount = j % 128;
            if (j % 2 == 0) {
                final int n = 25 / 0;
            }
            return s;
        }

        // The first four decrypted chars act as the key for the rest
        private static String decodeText(final String s) {
            // An even stateSeed + 9 throws before any decoding is done.
            final int i = UnityAdsProvider.stateSeed + 9;
            UnityAdsProvider.callCount = i % 128;
            if (i % 2 == 0) {
                final int n = 45 / 0;
            }
            // When s is null, chars stays null and is handed on as null.
            char[] chars = null;
            if (s != null) {
                chars = s.toCharArray();
            }
            final char[] decrypted = CharCipher.decode(UnityAdsProvider.xorKey, chars);
            final int j = UnityAdsProvider.callCount + 89;
            UnityAdsProvider.stateSeed = j % 128;
            // Chars 0 to 3 are never rewritten, so they remain the key. Each later char k is XORed
            // with key char k % 4 and with (k - 4) * xorKey; for example, k = 6 uses key char 2
            // and 2 * xorKey. The product is a long, and the two casts keep only its low 16 bits.
            for (int k = 4; k < decrypted.length; k++) {
                // stateSeed does not change inside the loop, so this writes the same value on
                // every iteration.
                final int m = UnityAdsProvider.stateSeed + 49;
                UnityAdsProvider.callCount = m % 128;
                decrypted[k] = (char) (int) (decrypted[k] ^ decrypted[k % 4] ^ (k - 4) * UnityAdsProvider.xorKey);
            }
            // The four key chars are left out of the result. With exactly four chars the result is
            // empty, and with fewer the negative length throws StringIndexOutOfBoundsException.
            return new String(decrypted, 4, decrypted.length - 4);
        }

        /**
         * Called only through null references in the counter branches, so those calls throw
         * NullPointerException before this body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Strings come from decodePairs using four static char keys. createTracker wraps a decoded
     * string and the agent in a UnityAdsAdapter.
     */
    public static final class UnityServicesProvider implements SdkAdapter {
        /**
         * Set to 1 in the static block, while stateSeed starts at 0. Each method rewrites both
         * modulo 128.
         */
        private static int callCount;
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;
        private static int stateSeed;

        static {
            // The four keys are fixed at class load and used for every pair that decodePairs
            // handles.
            UnityServicesProvider.keyA = 58867;
            UnityServicesProvider.keyB = 52455;
            UnityServicesProvider.keyC = 58313;
            UnityServicesProvider.keyD = 9226;
            UnityServicesProvider.callCount = 1;
        }

        public UnityServicesProvider() {
            super();
        }

        @Override
        public final SplitString getConfig() {
            // Both strings are decoded and the PrefixedPart is built before the counter test. An
            // even i then throws NullPointerException and discards the built entry.
            final SplitString configEntry = new SplitString.PrefixedPart(decodePairs("").intern(), decodePairs("").intern());
            final int i = UnityServicesProvider.stateSeed + 79;
            UnityServicesProvider.callCount = i % 128;
            if (i % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            return configEntry;
        }

        @Override
        public final String getApiKey() {
            // With callCount 1, i is 92. Then j = 1 + 39 = 40, which is even, so the null call is
            // skipped and the decoded key is returned.
            final int i = UnityServicesProvider.callCount + 91;
            UnityServicesProvider.stateSeed = i % 128;
            final String s = decodePairs("").intern();
            final int j = UnityServicesProvider.callCount + 39;
            UnityServicesProvider.stateSeed = j % 128;
            if (j % 2 != 0) {
                ((UnityServicesProvider) null).superHashCode();
            }
            return s;
        }

        @Override
        public final AdapterBase createTracker(final IAgent agent) {
            // No counter test in this method throws. A throw can still come from the counter check
            // inside decodePairs.
            final UnityAdsAdapter unityAdsAdapter = new UnityAdsAdapter(decodePairs("").intern(), agent);
            final int i = UnityServicesProvider.stateSeed + 87;
            UnityServicesProvider.callCount = i % 128;
            return unityAdsAdapter;
        }

        @Override
        public final Class getSdkClass() {
            // The two steps add 117 and 99, 216 in total, an even amount. Because 128 is even, j
            // therefore has the same parity as the incoming stateSeed, and an odd stateSeed leads
            // to the throwing branch.
            final int i = UnityServicesProvider.stateSeed + 117;
            UnityServicesProvider.callCount = i % 128;
            final int j = UnityServicesProvider.callCount + 99;
            UnityServicesProvider.stateSeed = j % 128;
            if (j % 2 != 0) {
                ((UnityServicesProvider) null).superHashCode();
            }
            return UnityServices.class;
        }

        @Override
        public final String getSdkName() {
            final int i = UnityServicesProvider.stateSeed + 107;
            UnityServicesProvider.callCount = i % 128;
            final String s = decodePairs("").intern();
            if (i % 2 == 0) {
                final int n = 47 / 0;
            }
            final int j = UnityServicesProvider.callCount + 93;
            UnityServicesProvider.stateSeed = j % 128;
            return s;
        }

        // Decodes two chars at a time; the first decoded char holds the string length
        private static String decodePairs(final String s) {
            final int i = UnityServicesProvider.stateSeed + 29;
            UnityServicesProvider.callCount = i % 128;
            if (i % 2 == 0) {
                final int n = 91 / 0;
            }
            char[] chars = null;
            if (s != null) {
                chars = s.toCharArray();
            }
            // The output has the input's length. The input must have even length, since each step
            // also reads chars[k + 1].
            final char[] array = new char[chars.length];
            final char[] pair = new char[2];
            for (int k = 0; k < chars.length; k += 2) {
                final int m = UnityServicesProvider.callCount + 69;
                UnityServicesProvider.stateSeed = m % 128;
                pair[0] = chars[k];
                final int next = k + 1;
                pair[1] = chars[next];
                // Keys go in the order keyC, keyD, keyB, keyA, not their declaration order. Each
                // decoded pair is copied back into the same two slots.
                CharCipher2.decodePair(pair, UnityServicesProvider.keyC, UnityServicesProvider.keyD, UnityServicesProvider.keyB, UnityServicesProvider.keyA);
                array[k] = pair[0];
                array[next] = pair[1];
            }
            // Slots after the first c + 1 are ignored, which allows padding to an even length.
            // Four text chars plus the length char make five, so a sixth char is added and dropped
            // here. c above array.length - 1 makes the String constructor throw.
            final char c = array[0];
            return new String(array, 1, c);
        }

        /**
         * Reached only through null references in the counter branches, so those calls throw
         * NullPointerException instead.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class AdUnitActivityProvider implements SdkAdapter {
        /**
         * offsetB is added to lengthDelta, offsetC to offset and offsetA to seed inside
         * decodeBytes, so each method's literal arguments are combined with these fields before
         * use.
         */
        private static int offsetB;
        /**
         * Read only when byteTable is null; byteTable is assigned in the static block.
         */
        private static short[] shortTable;
        /**
         * stateLeft and callCount are the counter pair for this provider, each written modulo 128.
         */
        private static int stateLeft;
        private static int offsetC;
        private static int offsetA;
        private static int callCount;
        private static byte[] byteTable;

        static {
            AdUnitActivityProvider.offsetB = 111;
            AdUnitActivityProvider.byteTable = new byte[] { };
            AdUnitActivityProvider.offsetA = 728642589;
            AdUnitActivityProvider.offsetC = 791246542;
            AdUnitActivityProvider.callCount = 1;
        }

        public AdUnitActivityProvider() {
            super();
        }

        // Builds the string backwards through the table, each delta added to the previous char
        private static String decodeBytes(final byte key, final int seed, final int offset, final int lengthDelta, final short bias) {
            final StringBuilder sb = new StringBuilder();
            // count is the output length. The value -1 means the length is stored in the table
            // entry at offsetC + offset instead, shifted by offsetB and truncated to a byte or
            // short.
            int count = lengthDelta + AdUnitActivityProvider.offsetB;
            final boolean fromTable = count == -1;
            if (fromTable) {
                final byte[] bytes = AdUnitActivityProvider.byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[AdUnitActivityProvider.offsetC + offset] + AdUnitActivityProvider.offsetB);
                    final int n = AdUnitActivityProvider.callCount + 79;
                    AdUnitActivityProvider.stateLeft = n % 128;
                } else {
                    count = (short) (AdUnitActivityProvider.shortTable[AdUnitActivityProvider.offsetC + offset] + AdUnitActivityProvider.offsetB);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Entries are read backwards from here down to offsetC + offset; for count 3, the
                // two deltas come from offsetC + offset + 1 and then offsetC + offset. When the
                // length came from the table, extra moves the range up by one, so the length entry
                // itself is skipped.
                final int start = offset + count - 2 + AdUnitActivityProvider.offsetC;
                int extra = 0;
                if (fromTable) {
                    extra = 1;
                } else {
                    final int n = AdUnitActivityProvider.callCount + 15;
                    AdUnitActivityProvider.stateLeft = n % 128;
                }
                int position = start + extra;
                // The first char comes from seed alone, without a table entry, so only count - 1
                // entries are read.
                char current = (char) (seed + AdUnitActivityProvider.offsetA);
                sb.append(current);
                for (int i = 1; i < count; i++) {
                    short delta;
                    // byteTable is checked on each step. The byte cast keeps only the low 8 bits
                    // of entry plus bias.
                    if (AdUnitActivityProvider.byteTable != null) {
                        final int n = AdUnitActivityProvider.callCount + 115;
                        AdUnitActivityProvider.stateLeft = n % 128;
                        delta = (byte) (AdUnitActivityProvider.byteTable[position] + bias);
                    } else {
                        delta = (short) (AdUnitActivityProvider.shortTable[position] + bias);
                    }
                    position--;
                    // The delta is XORed with key and added to the previous char. The compound
                    // assignment wraps modulo 65536, so a previous char of 65535 plus 2 gives 1.
                    current += delta ^ key;
                    sb.append(current);
                }
            }
            return sb.toString();
        }

        @Override
        public final SplitString getConfig() {
            // Both parts are decoded before the counter test, each with its own key, seed, offset
            // and length, and zero bias.
            final SplitString configEntry = new SplitString.PrefixedPart(decodeBytes((byte) (-59), -728642490, -791246506, -89, (short) 0).intern(), decodeBytes((byte) 78, -728642540, -791246485, -108, (short) 0).intern());
            final int i = AdUnitActivityProvider.stateLeft + 125;
            AdUnitActivityProvider.callCount = i % 128;
            if (i % 2 == 0) {
                ((AdUnitActivityProvider) null).superHashCode();
            }
            return configEntry;
        }

        @Override
        public final String getApiKey() {
            // The parity of stateLeft + 53 picks one of two key and lengthDelta pairs. From
            // stateLeft 0, i is 53, which is odd, so key 84 and lengthDelta -103 are used, and j =
            // 53 + 33 = 86 skips the throwing branch.
            final int i = AdUnitActivityProvider.stateLeft + 53;
            AdUnitActivityProvider.callCount = i % 128;
            int key;
            int lengthDelta;
            if (i % 2 == 0) {
                key = 107;
                lengthDelta = 63;
            } else {
                key = 84;
                lengthDelta = -103;
            }
            final String apiKey = decodeBytes((byte) key, -728642472, -791246473, lengthDelta, (short) 0).intern();
            final int j = AdUnitActivityProvider.callCount + 33;
            AdUnitActivityProvider.stateLeft = j % 128;
            if (j % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
            return apiKey;
        }

        @Override
        public final AdapterBase createTracker(final IAgent agent) {
            // The adapter is built first. An even callCount makes i odd, which throws
            // ArithmeticException and discards it.
            final AdUnitAdapter adUnitAdapter = new AdUnitAdapter(decodeBytes((byte) (-61), -728642472, -791246483, -100, (short) 0).intern(), agent);
            final int i = AdUnitActivityProvider.callCount + 71;
            AdUnitActivityProvider.stateLeft = i % 128;
            if (i % 2 != 0) {
                final int n = 96 / 0;
            }
            return adUnitAdapter;
        }

        @Override
        public final Class getSdkClass() {
            // From stateLeft 0, i is 37, which is odd, so there is no NullPointerException, and
            // the second update leaves callCount at 91.
            final int i = AdUnitActivityProvider.stateLeft + 37;
            AdUnitActivityProvider.callCount = i % 128;
            final Class<AdUnitActivity> clazz = AdUnitActivity.class;
            if (i % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            final int j = AdUnitActivityProvider.stateLeft + 91;
            AdUnitActivityProvider.callCount = j % 128;
            return clazz;
        }

        @Override
        public final String getSdkName() {
            // Neither this method nor decodeBytes has a throwing counter test, so a call returns
            // unless the decoding itself fails.
            final int i = AdUnitActivityProvider.callCount + 99;
            AdUnitActivityProvider.stateLeft = i % 128;
            final String s = decodeBytes((byte) 40, -728642490, -791246542, -74, (short) 0).intern();
            final int j = AdUnitActivityProvider.callCount + 9;
            AdUnitActivityProvider.stateLeft = j % 128;
            return s;
        }

        /**
         * Reached only through a null reference in getConfig, so that call throws
         * NullPointerException instead.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
