/*
 * Holds width, height, timestamp and duration values that are set only by the four-argument
 * constructor and read through getters. The no-argument constructor leaves all four at zero. A
 * nested HeyzapAdapter implements SdkAdapter for the Heyzap SDK and rebuilds its strings from a
 * static table at call time.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class ReportCounters {
	public ReportCounters() {
		super();
	}

	public ReportCounters(int width, int height, long timestamp, long duration) {
		this();
		this.width = width;
		this.height = height;
		this.timestamp = timestamp;
		this.duration = duration;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public long getDuration() {
		return duration;
	}

	//-- VARS --
	private int width;
	private int height;
	private long timestamp;
	private long duration;

	public static final class HeyzapAdapter implements SdkAdapter {
		@Override
		public String getSdkName() {
			return decodeChars('\0', 40, 1).intern();
		}

		@Override
		public Class getSdkClass() {
			return HeyzapAds.class;
		}

		@Override
		public SplitString getConfig() {
			return new SplitString.PrefixedPart(decodeChars('\u7120', 22, 28).intern(), decodeChars('\0', 3, 50).intern());
		}

		@Override
		public AdapterBase createTracker(IAgent manager) {
			// The tracker created here is a HeyzapAdsBridge.InneractiveBridge, built from a
			// decoded 10-char tag and the given manager.
			return new HeyzapAdsBridge.InneractiveBridge(decodeChars('\u3df8', 10, 53).intern(), manager);
		}

		@Override
		public String getApiKey() {
			return decodeChars('\uf14a', 6, 63).intern();
		}

		/**
		 * Output char i is charTableC[offset+i] XORed with i*keyLongC, then with mod. Callers vary
		 * mod: getConfig XORs its 22-char slice from 28 with a nonzero mod, but uses zero for its
		 * 3-char slice from 50.
		 */
		private static String decodeChars(char mod, int length, int offset) {
			char[] chars = new char[length];
			for (int i1 = 0; i1 < chars.length; i1++) {
				chars[i1] = (char) ((charTableC[offset + i1] ^ (i1 * keyLongC)) ^ mod);
			}
			return new String(chars);
		}

		//-- STRINGS --
		private static char[] charTableC = {};
		final private static long keyLongC = 3707547919940357305L;
	}
}
