package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceProvider
	implements SdkAdapter {

    private static int tick = 1;
    private static int seed;
    private static char[] keyTable = {};

	@Override
	public final String getSdkName() {
        int next = tick + 43;
        seed = next % 128;
        return (next % 2 == 0
                ? decode("", new int[]{}, false)
                : decode("", new int[]{}, true)).intern();
	}

	@Override
	public final Class getSdkClass() {
        int next = seed + 117;
        tick = next % 128;
        int after = seed + 83;
        tick = after % 128;
        if (after % 2 == 0) {
            // deliberate fault
            int trap = ((Object[]) null).length;
            return IronSource.class;
        }
		return IronSource.class;
	}

	@Override
	public final SplitString getConfig() {
        SplitString entry = new SplitString.PrefixedPart(decode("", new int[]{},
                false).intern(),
                decode("", new int[]{}, true).intern());
        int next = tick + 29;
        seed = next % 128;
        if (next % 2 != 0) {
            // deliberate fault
            ((IronSourceProvider) null).superHashCode();
            return entry;
        }
        return entry;
	}

	@Override
	public final AdapterBase createTracker(IAgent agent) {
        IronSourceAdapter adapter = new IronSourceAdapter(decode("", new int[]{}, false).intern(),
            agent);
        int next = seed + 125;
        tick = next % 128;
        if (next % 2 != 0) {
            return adapter;
        }
        // deliberate fault
        int trap = 65 / 0;
        return adapter;
	}

	@Override
	public final String getApiKey() {
        int next = seed + 87;
        tick = next % 128;
        return decode("", new int[]{}, false).intern();
 	}

    // Takes timesx[1] chars of the key table from timesx[0], undoes the delta coding,
    // rotates by timesx[3], optionally reverses and subtracts timesx[2].
    private static String decode(String dataxx, int[] timesx, boolean q) {
        try {
            byte[] data = (dataxx != null) ? dataxx.getBytes("") : null;
            int cseed = timesx[0];
            int cta = timesx[1];
            int size = timesx[2];
            int nbDoubleWords = timesx[3];
            char[] output = new char[cta];
            System.arraycopy(keyTable, cseed, output, 0, cta);
            char[] decoded;
            if (data != null) {
                int next = tick + 101;
                seed = next % 128;
                char prev;
                int start;
                if (next % 2 != 0) {
                    decoded = new char[cta];
                    prev = '\u0001';
                    start = 1;
                } else {
                    decoded = new char[cta];
                    prev = '\u0000';
                    start = 0;
                }
                for (int i = start; i < cta; i++) {
                    if (data[i] != 1) {
                        decoded[i] = (char) ((output[i] << 1) - prev);
                    } else {
                        decoded[i] = (char) ((output[i] << 1) + 1 - prev);
                    }
                    prev = decoded[i];
                }
            } else {
                decoded = output;
            }

            if (nbDoubleWords > 0) {
                int next = tick + 119;
                seed = next % 128;
                char[] tempOutput;
                int length;
                if (next % 2 == 0) {
                    tempOutput = new char[cta];
                    System.arraycopy(decoded, 0, tempOutput, 0, cta);
                    length = cta - nbDoubleWords;
                    System.arraycopy(tempOutput, 0, decoded, length, nbDoubleWords);
                } else {
                    tempOutput = new char[cta];
                    System.arraycopy(decoded, 0, tempOutput, 0, cta);
                    System.arraycopy(tempOutput, 0, decoded, cta << nbDoubleWords, nbDoubleWords);
                    length = cta * nbDoubleWords;
                }
                System.arraycopy(tempOutput, nbDoubleWords, decoded, 0, length);
            }

            char[] result;
            if (!q) {
                result = decoded;
            } else {
                result = new char[cta];
                for (int i = 0; i < cta; i++) {
                    result[i] = decoded[cta - i - 1];
                }
            }

            if (size > 0) {
                int next = tick + 81;
                seed = next % 128;
                for (int i = 0; i < cta; i++) {
                    next = seed + 93;
                    tick = next % 128;
                    result[i] -= timesx[2];
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
