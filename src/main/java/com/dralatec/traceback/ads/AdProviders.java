package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.InneractiveAdapters.InneractiveAdapter;

public final class AdProviders {

	public static final class FyberInneractiveProvider
		implements SdkAdapter {

        private static int tick = 1;
        private static int seed;
        private static int[] keyTable = {};

        @Override
        public final String getSdkName() {
            int next = tick + 31;
            seed = next % 128;
            int[] data;
            int size;
            if (next % 2 != 0) {
                data = new int[]{};
                size = 47;
            } else {
                data = new int[]{};
                size = 55;
            }
            return decode(data, size).intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = tick + 53;
            seed = next % 128;
            if (next % 2 != 0) {
                // deliberate fault
                int trap = 1 / 0;
            }
            return InneractiveAdManager.class;
        }

        @Override
        public final SplitString getConfig() {
            SplitString entry = new SplitString.PrefixedPart(decode( new int[]{}, 25).intern(),
                    decode( new int[]{}, 3).intern());
            int next = seed + 71;
            tick = next % 128;
            if (next % 2 != 0) {
                return entry;
            }
            // deliberate fault
            int trap = ((Object[]) null).length;
            return entry;
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            HeyzapAdsBridge.InneractiveBridge adapter = new HeyzapAdsBridge.InneractiveBridge(decode( new int[]{}, 13).intern(),
            agent);
            int next = tick + 75;
            seed = next % 128;
            return adapter;
        }

        @Override
        public final String getApiKey() {
            int next = tick + 95;
            seed = next % 128;
            String key = decode( new int[]{}, 11).intern();
            int after = tick + 27;
            seed = after % 128;
            if (after % 2 != 0) {
                // deliberate fault
                int trap = ((Object[]) null).length;
                return key;
            }
            return key;
        }

        // Decodes pairs of ints as four-char blocks and keeps the first sizex chars.
        private static String decode(int[] timesx, int sizex) {
            int next = tick + 17;
            seed = next % 128;
            char[] array = new char[4];
            char[] array_ = new char[timesx.length << 1];
            int[] keyTable_ = keyTable.clone();
            next = tick + 93;
            seed = next % 128;
            for (int i = 0; i < timesx.length; i += 2) {
                next = tick + 111;
                seed = next % 128;
                array[0] = (char) (timesx[i] >> 16);
                array[1] = (char) timesx[i];
                array[2] = (char) (timesx[i + 1] >> 16);
                array[3] = (char) timesx[i + 1];
                BlockCipher.process(array, keyTable_, false);
                array_[i << 1] = array[0];
                array_[(i << 1) + 1] = array[1];
                array_[(i << 1) + 2] = array[2];
                array_[(i << 1) + 3] = array[3];
            }
            return new String(array_, 0, sizex);
        }
	}

	public static final class InneractiveProvider
		implements SdkAdapter {

        private static int seed;
        private static int tick = 1;
        private static char[] keyTable = {};
        private static long keyMultiplier = 2725872701025808900L;

		@Override
        public final String getSdkName() {
            int next = seed + 51;
            tick = next % 128;
            String name = (next % 2 == 0 ? decode('\u0000', 59, 1) : decode('\u0000', 48, 0)).intern();
            int after = seed + 7;
            tick = after % 128;
            if (after % 2 != 0) {
                return name;
            }
            // deliberate fault
            ((InneractiveProvider) null).superHashCode();
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = seed + 111;
            tick = next % 128;
            Class<com.inneractive.api.ads.sdk.InneractiveAdManager> sdkClass;
            if (next % 2 == 0) {
                sdkClass = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                // deliberate fault
                ((InneractiveProvider) null).superHashCode();
            } else {
                sdkClass = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            }
            int after = seed + 95;
            tick = after % 128;
            return sdkClass;
        }

        @Override
        public final SplitString getConfig() {
            SplitString entry = new SplitString.PrefixedPart(decode('\u1fe2', 25, 48).intern(),
                    decode('\u9364', 3, 73).intern());
            int next = tick + 55;
            seed = next % 128;
            if (next % 2 == 0) {
                return entry;
            }
            // deliberate fault
            ((InneractiveProvider) null).superHashCode();
            return entry;
        }

        @Override
        public final AdapterBase createTracker(IAgent agent) {
            InneractiveAdapter adapter = new InneractiveAdapter(decode('\uaee3', 13, 76).intern(),
            agent);
            int next = seed + 77;
            tick = next % 128;
            return adapter;
        }

        @Override
        public final String getApiKey() {
            int next = seed + 17;
            tick = next % 128;
            return (next % 2 == 0 ? decode('\u0000', 1, 11) : decode('\u0000', 11, 89)).intern();
        }

        // XORs timesx chars of the key table, starting at offsetx, with a position-dependent key.
        private static String decode(char seedx, int timesx, int offsetx) {
            int next = seed + 115;
            tick = next % 128;
            char[] array = new char[timesx];
            for (int i = 0; i < timesx; i++) {
                next = tick + 41;
                seed = next % 128;
                array[i] = (char) (keyTable[offsetx + i] ^ i * keyMultiplier
                        ^ seedx);
                next = seed + 25;
                tick = next % 128;
            }
            return new String(array);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
