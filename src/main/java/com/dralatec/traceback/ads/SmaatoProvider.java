package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

// The counter arithmetic picks branches that deliberately throw; it is part of the obfuscated control flow.
public final class SmaatoProvider implements SdkAdapter {
    private static int callCount = 1;
    private static char[] encodedChars;
    private static int stateSeed;

    static {
        SmaatoProvider.encodedChars = new char[0];
    }

    @Override
    public final String getSdkName() {
        final int i = SmaatoProvider.stateSeed + 87;
        SmaatoProvider.callCount = i % 128;
        final String decoded = decodeChars("", new int[0], false).intern();
        final int j = SmaatoProvider.stateSeed + 125;
        SmaatoProvider.callCount = j % 128;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        final int i = SmaatoProvider.stateSeed + 45;
        SmaatoProvider.callCount = i % 128;
        final Class<Values> clazz = Values.class;
        if (i % 2 == 0) {
            ((SmaatoProvider) null).superHashCode();
        }
        final int j = SmaatoProvider.stateSeed + 89;
        SmaatoProvider.callCount = j % 128;
        if (j % 2 == 0) {
            ((SmaatoProvider) null).superHashCode();
        }
        return clazz;
    }

    @Override
    public final SplitString getConfig() {
        final SplitString configEntry = new SplitString.PrefixedPart(decodeChars("", new int[0], true).intern(), decodeChars("", new int[0], true).intern());
        final int i = SmaatoProvider.stateSeed + 31;
        SmaatoProvider.callCount = i % 128;
        return configEntry;
    }

    @Override
    public final AdapterBase createTracker(final IAgent agent) {
        final SmaatoAdapter smaatoAdapter = new SmaatoAdapter(decodeChars("", new int[0], false).intern(), agent);
        final int i = SmaatoProvider.callCount + 45;
        SmaatoProvider.stateSeed = i % 128;
        if (i % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return smaatoAdapter;
    }

    @Override
    public final String getApiKey() {
        final int i = SmaatoProvider.callCount + 103;
        SmaatoProvider.stateSeed = i % 128;
        final String decoded = decodeChars("", new int[0], false).intern();
        final int j = SmaatoProvider.callCount + 47;
        SmaatoProvider.stateSeed = j % 128;
        if (j % 2 != 0) {
            final int n = 88 / 0;
        }
        return decoded;
    }

    // array holds offset, length, shift and rotation into encodedChars
    private static String decodeChars(final String s, final int[] array, final boolean reverse) {
        try {
            final int i = SmaatoProvider.stateSeed + 59;
            SmaatoProvider.callCount = i % 128;
            if (i % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            byte[] bytes = null;
            if (s != null) {
                bytes = s.getBytes("");
            }
            final int offset = array[0];
            final int length = array[1];
            final int shift = array[2];
            final int rotation = array[3];
            final char[] source = new char[length];
            System.arraycopy(SmaatoProvider.encodedChars, offset, source, 0, length);
            char[] decoded;
            if (bytes != null) {
                final int j = SmaatoProvider.stateSeed + 95;
                SmaatoProvider.callCount = j % 128;
                decoded = new char[length];
                char previous = j % 2 == 0 ? '\u0001' : '\0';
                for (int k = 0; k < length; k++) {
                    if (bytes[k] == 1) {
                        final int m = SmaatoProvider.callCount + 117;
                        SmaatoProvider.stateSeed = m % 128;
                        decoded[k] = (char) ((source[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((source[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = decoded[length - k - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                final int n = SmaatoProvider.callCount + 117;
                SmaatoProvider.stateSeed = n % 128;
                for (int k = 0; k < length; k++) {
                    result[k] -= array[2];
                }
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
