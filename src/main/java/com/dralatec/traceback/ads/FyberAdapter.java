/*
 * Implements SdkAdapter for the Fyber SDK. Each accessor returns either the SDK's Fyber class or a
 * string rebuilt at call time by decodeString and then interned. createTracker hands one such
 * string and the given IAgent to a FyberNetworkAdapter, and getConfig pairs two decoded strings in
 * a SplitString.PrefixedPart.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

/**
 * Adapter for the Fyber SDK.
 */
public final class FyberAdapter implements SdkAdapter {
	@Override
	public String getSdkName() {
		return decodeString(null, 127, null, "").intern();
	}

	@Override
	public Class getSdkClass() {
		return Fyber.class;
	}

	@Override
	public SplitString getConfig() {
		return new SplitString.PrefixedPart(decodeString(null, 127, null, "").intern(),
					decodeString(null, 127, null, "").intern());
	}

	@Override
	public AdapterBase createTracker(IAgent manager) {
		return new FyberNetworkAdapter(decodeString(null, 127, null, "").intern(), manager);
	}

	@Override
	public String getApiKey() {
		return decodeString(null, 127, null, "").intern();
	}

	/**
	 * Because flagB is a constant true, the first branch runs: it walks plain's bytes from last to
	 * first, indexes charTable at byte plus seed and subtracts offset, so output position i comes
	 * from input position length-1-i.
	 */
	private static String decodeString(int[] key, int seed, String valKey, String plain) {
		try {
			byte[] bytePlain = plain == null ? null :  plain.getBytes("");
			char[] valKeyArr = valKey == null ? null : valKey.toCharArray();
			char[] chars = charTable;
			int decoded =  offset;

			if (flagB) {
				char[] tmp = new char[bytePlain.length];
				for (int i = 0 ; i < tmp.length; i++) {
					tmp[i] = (char)(chars[bytePlain[tmp.length - 1 - i] + seed] - decoded);
				}
				return new String(tmp);
			} else if (flagA) {
				char[] tmp = new char[valKeyArr.length];
				for (int i = 0 ; i < tmp.length; i++) {
					tmp[i] = (char)(chars[valKeyArr[tmp.length - 1 - i] - seed] - decoded);
				}
				return new String(tmp);
			} else {
				char[] tmp = new char[key.length];
				for (int i = 0 ; i < tmp.length; i++) {
					tmp[i] = (char)(chars[key[tmp.length - 1 - i] - seed] - decoded);
				}
				return new String(tmp);
			}
		} catch (Throwable thrown) {
			// Any failure inside the decode, such as an index outside charTable, propagates
			// unchanged rather than wrapped.
			throw rethrow(thrown);
		}

	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	//-- STRINGS --
	private static char[] charTable = {};
	private static int offset = 0x75;
	/** Determines which &quot;else&quot; block should be taken */
	private static final boolean flagA = true;
	/** Determines which &quot;else&quot; block should be taken */
	private static final boolean flagB = true;
}
