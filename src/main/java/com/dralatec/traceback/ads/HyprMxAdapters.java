/*
 * Groups two SdkAdapter implementations for the HyprMX SDK, one tied to its Offer class and one to
 * PlacementType. Each rebuilds its name, config parts and key at call time with its own private
 * decoder and interns the result. createTracker wraps a decoded tag and the IAgent in the matching
 * HyprMxAdapter tracker. The two decoders share no state.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

/**
 * Adapters for the HyprMX SDK.
 */
public final class HyprMxAdapters {
	public static final class HyprMxOfferAdapter implements SdkAdapter {
		@Override
		public String getSdkName() {
			return decodeChars('\0', 37, 0).intern();
		}

		@Override
		public Class getSdkClass() {
			return Offer.class;
		}

		@Override
		public SplitString getConfig() {
			return new SplitString.PrefixedPart(decodeChars('\0', 20, 37).intern(), decodeChars('\0', 3, 57).intern());
		}

		@Override
		public AdapterBase createTracker(IAgent manager) {
			return new HyprMxAdapter.OfferAdapter(decodeChars('\ue2da', 8, 60).intern(), manager);
		}

		@Override
		public String getApiKey() {
			return decodeChars('\0', 6, 68).intern();
		}

		/**
		 * Output char i is table entry offset+i XORed with the low 16 bits of i*keyLong, then with
		 * mod. The callers read back-to-back slices: getSdkName reads 37 entries from 0, getConfig
		 * reads 20 from 37 and 3 from 57, createTracker reads 8 from 60, and getApiKey reads 6
		 * from 68.
		 */
		private static String decodeChars(char mod, int length, int offset) {
			char[] chars = new char[length];
			for (int i1 = 0; i1 < chars.length; i1++) {
				chars[i1] = (char) ((charTableB[offset + i1]^ (i1 * keyLong)) ^ mod);
			}
			return new String(chars);
		}

		//-- STRINGS --
		private static char[] charTableB = {};
		final private static long keyLong = -6913525321380537970L;
	}

	public static final class HyprMxPlacementAdapter implements SdkAdapter {
		@Override
		public String getSdkName() {
			return decodeString("").intern();
		}

		@Override
		public Class getSdkClass() {
			return PlacementType.class;
		}

		@Override
		public SplitString getConfig() {
			return new SplitString.PrefixedPart(decodeString("").intern(), decodeString("").intern());
		}

		@Override
		public AdapterBase createTracker(IAgent manager) {
			return new HyprMxAdapter.SdkAdapter(decodeString("").intern(), manager);
		}

		@Override
		public String getApiKey() {
			return decodeString("").intern();
		}

		/**
		 * Runs CharCipher2.decodePair on each pair of input chars, passing the same four static
		 * chars every time. The decoded pairs are written back at the same positions before the
		 * length prefix is applied.
		 */
		private static String decodeString(String plain) {
			char[] pl = plain == null ? null : plain.toCharArray();
			char[] buffer = new char[pl.length];
			char[] decodeBuff = new char[2];
			// Each pass reads charsPos+1, so the input must have an even length.
			for (int charsPos = 0; charsPos < pl.length; charsPos += 2) {
				decodeBuff[0] = pl[charsPos];
				decodeBuff[1] = pl[charsPos + 1];
				CharCipher2.decodePair(decodeBuff, xde, decodeMax, decodeM, decodeS);
				buffer[charsPos] = decodeBuff[0];
				buffer[charsPos + 1] = decodeBuff[1];
			}
			// the first decoded char holds the length of the result
			return new String(buffer, 1, buffer[0]);
		}

		//-- STRINGS --
		private static char xde = '\u6339';
		private static char decodeMax = '\u0e2f';
		private static char decodeM = '\u0a73';
		private static char decodeS = '\ub44b';
	}

}
