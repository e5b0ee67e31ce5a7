/*
 * Implements SdkAdapter for the ByteDance ad SDK. It reports TTAdSdk as the SDK class and builds a
 * PangleAdsAdapter tracker around the caller's IAgent. The config pair, API key, SDK name and
 * tracker argument all come from decode and are interned. Every method advances the shared static
 * state and counter fields modulo 128, so call order affects their values but not the returned
 * data.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class ByteDanceProvider implements SdkAdapter {
    /**
     * Long seed that is passed to CharCipher.decode and also multiplied into each later character
     * in decode; it is set in the static block.
     */
    private static long key;
    // Counters driven by the obfuscated control flow.
    private static int state;
    private static int counter;

    @Override
    public final SplitString getConfig() {
        // Both parts of the prefixed config entry are decoded and interned, so repeated calls
        // return the same String instances.
        final SplitString configEntry = new SplitString.PrefixedPart(decode("").intern(), decode("").intern());
        // counter is kept within 0..127 by the modulo. For example, with state 1, step is 88 and
        // counter becomes 88.
        int step = state + 87;
        counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                final int length = ((Object[]) null).length;
                return configEntry;
            } catch (Throwable t) {
                throw t;
            }
        }
        return configEntry;
    }

    @Override
    public final Class getSdkClass() {
        int step = state + 37;
        counter = step % 128;
        Class<TTAdSdk> clazz;
        if ((step % 2 != 0 ? 18 : 95) != 18) {
            clazz = TTAdSdk.class;
        } else {
            clazz = TTAdSdk.class;
            try {
                final int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step2 = state + 49;
        counter = step2 % 128;
        if ((step2 % 2 != 0 ? 70 : 68) != 68) {
            try {
                final int unused = 50 / 0;
                return clazz;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clazz;
    }

    @Override
    public final String getApiKey() {
        int step = state + 85;
        counter = step % 128;
        int parity = step % 2;
        final String intern = decode("").intern();
        int step2 = counter + 27;
        state = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                final int unused = 2 / 0;
                return intern;
            } catch (Throwable t) {
                throw t;
            }
        }
        return intern;
    }

    @Override
    public final AdapterBase createTracker(final IAgent agent) {
        // Each call builds a new PangleAdsAdapter from a decoded string and the given agent, so
        // trackers are not shared between calls.
        final PangleAdsAdapter pangleAdsAdapter = new PangleAdsAdapter(decode("").intern(), agent);
        int step = counter + 49;
        state = step % 128;
        if ((step % 2 == 0 ? 77 : 56) != 77) {
            return pangleAdsAdapter;
        }
        try {
            final int unused = 23 / 0;
            return pangleAdsAdapter;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String getSdkName() {
        int step = counter + 117;
        state = step % 128;
        String intern;
        if ((step % 2 == 0 ? 98 : 89) != 89) {
            intern = decode("").intern();
            try {
                ((ByteDanceProvider) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            intern = decode("").intern();
        }
        int step2 = state + 113;
        counter = step2 % 128;
        if ((step2 % 2 != 0 ? 47 : 90) != 47) {
            return intern;
        }
        try {
            final int length = ((Object[]) null).length;
            return intern;
        } catch (Throwable t) {
            throw t;
        }
    }

    static {
        ByteDanceProvider.key = -7521371159164633724L;
        ByteDanceProvider.state = 1;
        ByteDanceProvider.counter = 0;
    }

    // Decodes an obfuscated string constant; the first four expanded chars only seed the decoding.
    private static String decode(final String s) {
        // The argument is replaced by its char array only when it is non-null.
        Object source = s;
        if ((s != null ? 0 : 1) == 0) {
            int step = state + 55;
            counter = step % 128;
            int parity = step % 2;
            source = s.toCharArray();
        }
        char[] array = (char[]) source;
        // CharCipher.decode must return at least four chars, because the String built below starts
        // at offset 4 and takes length minus 4 chars.
        char[] expand = CharCipher.decode(ByteDanceProvider.key, array);
        // From index 4 on, each char is XORed with one of the first four chars (i % 4 cycles 0..3)
        // and with (i - 4) * key cut to a char. At i = 4 only expand[0] applies, since the key
        // term is zero; at i = 5, expand[1] and 1 * key apply.
        for (int i = 4; (i < expand.length ? 68 : 23) != 23; i++) {
            expand[i] = (char) (int) (expand[i] ^ expand[i % 4] ^ (i - 4) * ByteDanceProvider.key);
        }
        // The first four seed chars are left out of the result.
        final String str = new String(expand, 4, expand.length - 4);
        int step = state + 9;
        counter = step % 128;
        int parity = step % 2;
        return str;
    }

    /**
     * Returns Object's hashCode through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
