/*
 * Tracker2 holds a ReportConfig, a FieldStack, two HashSets and a one-way enabled flag for some
 * tracking run. Its two nested classes are SdkAdapter implementations for AppLovin.
 * UpsightAppLovinProvider reports the Upsight-mediated AppLovin class and a decoded name, but
 * returns null for config, tracker and API key. AppLovinProvider decodes every string through a
 * key/seed state that ArrayMixer updates once per output character.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * T is the element type of the items set.
 */
public final class Tracker2<T> {

    private ReportConfig config;

    private boolean enabled;

    private FieldStack helper;

    private Set<Object> objects;

    private Set<T> items;

    /**
     * Only the config constructor creates the helper and both sets, so addItem and the set getters
     * need an instance built that way.
     */
    public Tracker2() {
    }

    /**
     * Stores the config as given and starts with a new FieldStack and two empty HashSets.
     */
    public Tracker2(ReportConfig config) {
        this.config = config;
        this.helper = new FieldStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final ReportConfig getConfig() {
        return this.config;
    }

    public final FieldStack getHelper() {
        return this.helper;
    }

    /**
     * Returns the field itself, so changes a caller makes to the set are visible through this
     * tracker.
     */
    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * No shown method clears enabled, so enabling cannot be undone. The method returns this, typed
     * as raw Tracker2, so calls can be chained.
     */
    public final Tracker2 enable() {
        this.enabled = true;
        return this;
    }

    /**
     * HashSet ignores an item equal to one already present, so adding a duplicate leaves the set
     * unchanged.
     */
    public final void addItem(T item) {
        this.items.add(item);
    }

    public final Set<T> getItems() {
        return this.items;
    }

    /**
     * Callers must handle null from getConfig, createTracker and getApiKey, since each of them
     * ends in return null; only the class and the name carry data.
     */
    public static final class UpsightAppLovinProvider implements SdkAdapter {
        // Counters driven by the obfuscated control flow.
        private static int counter = 0;
        private static int state = 1;

        /**
         * Class-wide term that decode XORs into every output char.
         */
        private static long key = 8751249499990888710L;

        @Override
        public final Class getSdkClass() {
            int step = state + 9;
            counter = step % 128;
            int parity = step % 2;
            Class<AppLovinSdk> sdkClass = AppLovinSdk.class;
            int step2 = state + 67;
            counter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                return sdkClass;
            }
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final SplitString getConfig() {
            int step = counter + 1;
            state = step % 128;
            int parity = step % 2;
            int step2 = counter + 43;
            state = step2 % 128;
            int parity2 = step2 % 2;
            return null;
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            int step = counter + 75;
            state = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int unused = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = counter + 59;
            state = step2 % 128;
            int parity = step2 % 2;
            return null;
        }

        @Override
        public final String getApiKey() {
            int step = state + 101;
            counter = step % 128;
            int parity = step % 2;
            int step2 = state + 89;
            counter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                ((UpsightAppLovinProvider) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getSdkName() {
            int step = counter + 25;
            state = step % 128;
            int parity = step % 2;
            // The name is the only value this adapter decodes.
            String name = decode("").intern();
            int step2 = counter + 15;
            state = step2 % 128;
            int parity2 = step2 % 2;
            return name;
        }

        // Decodes an obfuscated string constant.
        private static String decode(final String str) {
            Object source = str;
            int step = state + 27;
            counter = step % 128;
            if (step % 2 != 0) {
                int marker;
                try {
                    int unused = 55 / 0;
                    marker = str != null ? 51 : 42;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 42) {
                    source = str.toCharArray();
                }
            } else if ((str != null ? 0 : 33) != 33) {
                source = str.toCharArray();
            }
            char[] in = (char[]) source;
            // The first input char acts as a per-string key and is not part of the output, so the
            // result is one char shorter than the input.
            final char key = in[0];

            final char[] out = new char[in.length - 1];
            // Each output char is in[h] ^ h * key ^ the class key, cut to a char. For example, h =
            // 1 uses 1 * key and h = 2 uses 2 * key, so the same input char decodes differently at
            // different positions.
            for (int h = 1; h < in.length; h++) {
                int loopStep = counter + 77;
                state = loopStep % 128;
                int loopParity = loopStep % 2;
                out[h - 1] = (char) (in[h] ^ h * key ^ Tracker2.UpsightAppLovinProvider.key);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Targets the AppLovin SDK class directly and creates an AppLovinBridge tracker. All of its
     * strings come from the five-argument decode, each call site passing its own offset and first
     * char.
     */
    public static final class AppLovinProvider implements SdkAdapter {
        // Counters driven by the obfuscated control flow.
        private static int state = 1;
        /**
         * cycle takes the place that counter has in the other adapters. Here counter and mask are
         * only read in decode, where they act as extra terms.
         */
        private static int cycle;
        private static int counter = 0;
        private static char mask;
        private static long key = 4835039415243683793L;

        @Override
        public final String getSdkName() {
            int step = state + 41;
            cycle = step % 128;
            if (step % 2 != 0) {}
            // The name is decoded with offset 0 and a fixed first char; the parity check before it
            // has no effect on the result.
            return decode(0, "", "", "", '\u24af').intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = cycle + 29;
            state = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = cycle + 43;
            state = step2 % 128;
            if ((step2 % 2 == 0 ? 52 : 99) != 52) {
                return com.applovin.sdk.AppLovinSdk.class;
            }
            try {
                ((AppLovinProvider) null).superHashCode();
                return com.applovin.sdk.AppLovinSdk.class;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final SplitString getConfig() {
            // The two config parts pass different offsets and first chars, which change the key
            // and seed states before any mixing.
            final SplitString configEntry = new SplitString.PrefixedPart(
                    decode(1868466306, "", "", "", '\u2ab8').intern(),
                    decode(-963642377, "", "", "", '\u6589').intern());
            int step = cycle + 35;
            state = step % 128;
            int parity = step % 2;
            return configEntry;
        }

        @Override
        public final AdapterBase createTracker(final IAgent agent) {
            // The tracker string and getApiKey call decode with the same arguments.
            final AppLovinBridge appLovinBridge = new AppLovinBridge(decode(0, "", "", "", '\0').intern(), agent);
            int step = state + 125;
            cycle = step % 128;
            if ((step % 2 != 0 ? 26 : 44) != 44) {
                try {
                    ((AppLovinProvider) null).superHashCode();
                    return appLovinBridge;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appLovinBridge;
        }

        @Override
        public final String getApiKey() {
            int step = state + 7;
            cycle = step % 128;
            int parity = step % 2;
            final String apiKey = decode(0, "", "", "", '\0').intern();
            int step2 = cycle + 61;
            state = step2 % 128;
            if ((step2 % 2 == 0 ? 33 : 17) != 17) {
                try {
                    ((AppLovinProvider) null).superHashCode();
                    return apiKey;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return apiKey;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int offset, String seed, String data, String keyText, char first) {
            Object dataSource = data;
            Object seedSource = seed;
            // keyText and seed must be non-null, since both char arrays are cloned below.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            if ((data != null ? 87 : 77) == 87) {
                int step = state + 61;
                cycle = step % 128;
                int parity = step % 2;
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            int index = 0;
            if ((seed != null ? 1 : 0) != 0) {
                int step = state + 3;
                cycle = step % 128;
                if ((step % 2 != 0 ? 89 : 97) != 97) {
                    seedSource = seed.toCharArray();
                    try {
                        int unused = 26 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    seedSource = seed.toCharArray();
                }
            }
            char[] seedChars = (char[]) seedSource;
            // Working copies are taken so that mixing does not alter the arrays made from the
            // arguments.
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            // first is folded into the first key char and offset is added to the third seed char,
            // so the seed needs at least three chars.
            keyState[0] = (char) (first ^ keyState[0]);
            seedState[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            while ((index < length ? 94 : 83) != 83) {
                int step = state + 23;
                cycle = step % 128;
                if (step % 2 != 0) {
                    // ArrayMixer.mix updates the key and seed states in place for the current
                    // index, before that index's char is produced.
                    ArrayMixer.mix(keyState, seedState, index);
                    out[index] = (char) (int) (((dataChars[index] & keyState[index << 3 >>> 4] | key) + counter) / mask);
                    index += 94;
                    continue;
                }
                ArrayMixer.mix(keyState, seedState, index);
                // The output char is data ^ keyState[(index + 3) % 4] ^ key ^ counter ^ mask, cut
                // to a char, so the key state needs at least four chars. Index 0 reads keyState[3]
                // and index 1 reads keyState[0].
                out[index] = (char) (int) (dataChars[index] ^ keyState[(index + 3) % 4] ^ key ^ counter ^ mask);
                index++;
            }
            String result = new String(out);
            int step = state + 7;
            cycle = step % 128;
            if (step % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Returns Object's hashCode through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
