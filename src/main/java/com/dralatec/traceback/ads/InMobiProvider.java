/*
 * InMobiProvider supplies the InMobi SDK's name, class, config pair, tracker and key to SdkAdapter
 * callers, building each string at call time through decode. Every method advances the shared
 * static counters tick and seed modulo 128, and their parity picks which constants or branch a
 * call uses, so results can depend on the order of earlier calls across all methods.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiProvider
	implements SdkAdapter {

    private static int tick = 1;
    private static int seed;
    private static int adjustment = 1;

	@Override
	public final String getSdkName() {
        int next = seed + 17;
        tick = next % 128;
        int idx;
        boolean negative;
        int magic;
        int size;
        // An odd sum selects the first constant set; e.g. seed 0 gives next 17, which is odd, so
        // idx 23, reversal on, magic 96 and size 24.
        if (next % 2 != 0) {
            idx = 23;
            negative = true;
            magic = 96;
            size = 24;
        } else {
            idx = 64;
            negative = false;
            magic = 81;
            size = 87;
        }
        // intern returns the pooled instance, so repeated calls with equal text yield the same
        // String object.
        String name = decode(idx, negative,
                "",
                magic, size).intern();
        int after = tick + 103;
        seed = after % 128;
        if (after % 2 != 0) {
            // deliberate fault
            int trap = ((Object[]) null).length;
            return name;
        }
        return name;
	}

	@Override
	public final Class getSdkClass() {
        int next = seed + 19;
        tick = next % 128;
        Class<InMobiSdk> sdkClass;
        if (next % 2 == 0) {
            sdkClass = InMobiSdk.class;
            // deliberate fault
            int trap = 97 / 0;
        } else {
            sdkClass = InMobiSdk.class;
        }
        int after = tick + 113;
        seed = after % 128;
	    return sdkClass;
	}

	@Override
	public final SplitString getConfig() {
		// The two decoded strings become the prefix and the remainder of a
		// SplitString.PrefixedPart.
		SplitString entry =  new SplitString.PrefixedPart(decode(16, true,
                "",
                105, 17).intern(),
                decode(1, false,
                        "",
                        48, 3).intern());
        int next = seed + 69;
        tick = next % 128;
        return  entry;
    }

	@Override
	public final AdapterBase createTracker(IAgent agent) {
	    // These are the same arguments getApiKey passes, so the adapter is built with the same
	    // text the key method returns.
	    AdapterBase adapterBase = new InMobiAdapter(decode(6, false,
                "",
                107, 6).intern(), agent);
        int next = seed + 121;
        tick = next % 128;
        if (next % 2 == 0) {
            // deliberate fault
            int trap = 30 / 0;
            return adapterBase;
        }
	    return adapterBase;
    }

	@Override
	public final String getApiKey() {
        int next = seed + 99;
        tick = next % 128;
        String key = decode(6, false,
		        "",
                107, 6).intern();
        int after = tick + 57;
        seed = after % 128;
		return key;
	}

    // Shifts each char by magic, rotates left by idx and optionally reverses the result.
	private static String decode(int idx, boolean negative, String mainData, int magic, int size) {
        final char[] data = mainData != null ? mainData.toCharArray() : null;
        char[] rgb = new char[size];
        int i = 0;
        // Each char is offset by magic; on an odd counter it is then shifted right by adjustment
        // and i jumps 92 ahead, otherwise it is lowered by adjustment and i advances by one.
        while (i < size) {
            int next = tick + 125;
            seed = next % 128;
            if (next % 2 != 0) {
                rgb[i] = (char) (data[i] + magic);
                rgb[i] >>>= adjustment;
                i += 92;
                continue;
            }
            rgb[i] = (char) (data[i] + magic);
            rgb[i] -= adjustment;
            i++;
        }

        // Left rotation by idx moves chars from idx onward to the front and the first idx chars to
        // the end; e.g. size 6 and idx 2 turn abcdef into cdefab. idx must not exceed size.
        if (idx > 0) {
            char[] copy = new char[size];
            System.arraycopy(rgb, 0, copy, 0, size);
            int tail = size - idx;
            System.arraycopy(copy, 0, rgb, tail, idx);
            System.arraycopy(copy, idx, rgb, 0, tail);
        }

        char[] decoded;
        // Reversal reads rgb back to front, so abc becomes cba.
        if (negative) {
            int next = seed + 19;
            tick = next % 128;
            decoded = new char[size];
            for (int j = 0; j < size; j++) {
                next = tick + 7;
                seed = next % 128;
                decoded[j] = rgb[size - j - 1];
            }
        } else {
            decoded = rgb;
        }
        return new String(decoded);
    }
}
