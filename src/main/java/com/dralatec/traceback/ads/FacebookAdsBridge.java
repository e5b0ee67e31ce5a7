package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdsBridge extends AdapterBase {
    private static char[] stringTable;
    private static long stringMask;

    static {
        try {
            char[] table = new char[826];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            stringTable = table;
            stringMask = -3303300315750331308L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FacebookAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class loadClassFallback(String cname) {
        // Class names are kept encoded; each hash bucket compares against the decoded name.
        switch (cname.hashCode()) {
            case -2107186802:
                if (cname.equals(decode('\0', 16, 294).intern())) {
                    return NativeAdListener.class;
                }
                break;
            case -1585374524:
                if (cname.equals(decode('\0', 23, 127).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1513928064:
                if (cname.equals(decode('\u8ee2', 40, 188).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case -1282232751:
                if (cname.equals(decode('\0', 24, 342).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;
            case -1256969519:
                if (cname.equals(decode('\ud62f', 20, 310).intern())) {
                    return CircularProgressView.class;
                }
                break;
            case -837791748:
                if (cname.equals(decode('\0', 18, 366).intern())) {
                    return NativeAdListenerProxy.class;
                }
                break;
            case -501313640:
                if (cname.equals(decode('\0', 20, 228).intern())) {
                    return DynamicLoaderFactory.class;
                }
                break;
            case -498709917:
                if (cname.equals(decode('\u46c6', 22, 91).intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -105717264:
                if (cname.equals(decode('\0', 15, 150).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case -104778602:
                if (cname.equals(decode('\ueaf9', 25, 405).intern())) {
                    return RewardedVideoListenerProxy.class;
                }
                break;
            case 2115:
                if (cname.equals(decode('\ua6fc', 2, 0).intern())) {
                    return Ad.class;
                }
                break;
            case 289409084:
                if (cname.equals(decode('\u0928', 15, 57).intern())) {
                    return AdPlacementType.class;
                }
                break;
            case 320151695:
                if (cname.equals(decode('\ua38d', 14, 113).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 435867927:
                if (cname.equals(decode('\0', 21, 430).intern())) {
                    return ReceiverUtils.getReceiverClass();
                }
                break;
            case 488344453:
                if (cname.equals(decode('\0', 7, 11).intern())) {
                    return AdError.class;
                }
                break;
            case 535330969:
                if (cname.equals(decode('\u887c', 23, 165).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case 553704929:
                if (cname.equals(decode('\0', 19, 72).intern())) {
                    return DisplayAdController.class;
                }
                break;
            case 783849221:
                if (cname.equals(decode('\0', 12, 330).intern())) {
                    return AdListenerProxy.class;
                }
                break;
            case 1165508119:
                if (cname.equals(decode('\u4ac0', 10, 18).intern())) {
                    return AdListener.class;
                }
                break;
            case 1237162638:
                if (cname.equals(decode('\0', 21, 384).intern())) {
                    return ViewReferenceMap.class;
                }
                break;
            case 1476063628:
                if (cname.equals(decode('\0', 9, 2).intern())) {
                    return AdAdapter.class;
                }
                break;
            case 1838933446:
                if (cname.equals(decode('\u81a4', 14, 260).intern())) {
                    return NativeBannerAd.class;
                }
                break;
            case 1908493505:
                if (cname.equals(decode('\u9831', 23, 34).intern())) {
                    return AdView.class;
                }
                break;
            case 1955913096:
                if (cname.equals(decode('\0', 6, 28).intern())) {
                    return AdView.class;
                }
                break;
            case 2035065003:
                if (cname.equals(decode('\ude98', 12, 248).intern())) {
                    return NativeAdBase.class;
                }
                break;
            case 2035668095:
                if (cname.equals(decode('\ub4e0', 12, 282).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (cname.equals(decode('\u461b', 8, 274).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        Map<String, CommandHandler> functions = new HashMap<>();
        final FacebookAdsBridge owner = this;
        functions.put(decode('\0', 24, 451).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (((AdView) args.get(0)).getPlacementId());
            }
        });
        functions.put(decode('\0', 20, 475).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (((Ad) args.get(0)).getPlacementId());
            }
        });
        functions.put(decode('\0', 18, 495).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (owner.new AdListenerProxy(
                        (AdListener) args.get(0),
                        context));
            }
        });
        functions.put(decode('\0', 13, 513).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                ((AdView) args.get(0)).setAdListener((AdListenerProxy) args.get(1));
                return null;
            }
        });
        functions.put(decode('\uc0c8', 37, 526).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return decode('\0', 8, 784).intern();
            }
        });
        functions.put(decode('\0', 42, 563).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return decode('\0', 34, 792).intern();
            }
        });
        functions.put(decode('\ucfc0', 30, 605).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (owner.new InterstitialListenerProxy(
                        (InterstitialAdListener) args.get(0),
                        context));
            }
        });
        functions.put(decode('\0', 24, 635).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                ((InterstitialAd) args.get(0)).setAdListener((InterstitialListenerProxy) args.get(1));
                return null;
            }
        });
        functions.put(decode('\0', 16, 659).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return DynamicLoaderFactory.getDynamicLoader();
            }
        });
        functions.put(decode('\ub26f', 16, 675).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (((AdAdapter) args.get(0)).getPlacementType());
            }
        });
        functions.put(decode('\u53d3', 24, 691).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (owner.new NativeAdListenerProxy(
                        (NativeAdListener) args.get(0),
                        context));
            }
        });
        functions.put(decode('\0', 27, 715).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (owner.new ViewReferenceMap(
                        (WeakHashMap<View, WeakReference<Object>>) args.get(0),
                        context));
            }
        });
        functions.put(decode('\u33dc', 31, 742).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return (owner.new RewardedVideoListenerProxy(
                        (RewardedVideoAdListener) args.get(0),
                        context));
            }
        });
        return functions;
    }

    @Override
    public final String getDefaultConnectorTag() {
        String version = null;
        try {
            version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable ex) {
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable ex2) {
                try {
                    version = getAgent().getFirstString(BuildConfig.class,
                            decode('\0', 11, 773).intern());
                } catch (Throwable ex3) {
                }
            }
        }
        return version;
    }

    // Decodes a string from the shared encoded table.
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringMask ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class ViewReferenceMap extends WeakHashMap implements ListenerHolder {
        private static char[] stringTable = {};
        private static long stringMask = 6227243044681271048L;

        private CallContext agent;
        private FacebookAdsBridge outer;

        @Override
        public final Object getListener() {
            return this;
        }

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> wrapped, CallContext context) {
            super(wrapped);
            this.agent = context;
            outer = FacebookAdsBridge.this;
        }

        @Override
        public Object put(Object key, Object val) {
            View key1 = (View) key;
            WeakReference val1 = (WeakReference) val;
            outer.dispatchCall(this, this.agent, decode('\u39f4', 23, 0).intern(), key1, val1);
            return (WeakReference) (super.put(key1, val1));
        }

        // Decodes a string from this class's encoded table.
        private static String decode(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringMask ^ key);
            }
            return new String(chars);
        }
    }

    class AdListenerProxy implements AdListener, ListenerHolder {
        private static char charMask;
        private static long longMask = -2850650125810373136L;
        private static int intMask;

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private AdListener delegate;
        private CallContext agent;

        @Override
        public final Object getListener() {
            return delegate;
        }

        AdListenerProxy(AdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.agent = context;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            outer.dispatchCall(this, this.agent,
                    decode(0, "",
                    "",
                    "", '\u60c3').intern(), ad, adError);
            if (delegate != null)
                delegate.onError(ad, adError);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(1768703124, "",
                    "",
                    "", '\0').intern(), ad);
            if (delegate != null)
                delegate.onAdLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(0, "",
                    "",
                    "", '\0').intern(), ad);
            if (delegate != null)
                delegate.onAdClicked(ad);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(0, "",
                    "",
                    "", '\uce1d').intern(), ad);
            if (delegate != null)
                delegate.onLoggingImpression(ad);
        }

        // Decodes a string with a key stream advanced per character.
        private static String decode(int counterShift, String counterText, String dataText, String keyText, char keyMask) {
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] counterChars = counterText != null ? counterText.toCharArray() : null;
            char[] state = key.clone();
            char[] counter = counterChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            counter[2] += (char) counterShift;
            int length = data.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                ArrayMixer.mix(state, counter, i);
                result[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }
    }

    class RewardedVideoListenerProxy implements RewardedVideoAdListener, ListenerHolder {
        private static char gridKey = '\u0005';
        private static char[] gridChars = {};

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private RewardedVideoAdListener delegate;
        private CallContext agent;

        @Override
        public final Object getListener() {
            return delegate;
        }

        RewardedVideoListenerProxy(RewardedVideoAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.agent = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            outer.dispatchCall(this, this.agent,
                    decode(48,
                    "",
                    (byte) 124).intern());
            if (delegate != null)
                delegate.onRewardedVideoCompleted();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            outer.dispatchCall(this, this.agent,
                    decode(31,
                    "",
                    (byte) 7).intern(), ad, adError);
            if (delegate != null)
                delegate.onError(ad, adError);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(34,
                    "",
                    (byte) 55).intern(), ad);
            if (delegate != null)
                delegate.onAdLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(35,
                    "",
                    (byte) 120).intern(), ad);
            if (delegate != null)
                delegate.onAdClicked(ad);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode(43,
                    "",
                    (byte) 68).intern(), ad);
            if (delegate != null)
                delegate.onLoggingImpression(ad);
        }

        @Override
        public void onRewardedVideoClosed() {
            outer.dispatchCall(this, this.agent,
                    decode(45,
                    "",
                    (byte) 96).intern());
            if (delegate != null)
                delegate.onRewardedVideoClosed();
        }

        // Decodes a string pairwise through a character grid.
        private static String decode(int length, String text, byte shift) {
            char[] input = text != null ? text.toCharArray() : null;
            char[] table = gridChars;
            char key = gridKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if (firstColumn != secondColumn) {
                            if (firstRow != secondRow) {
                                int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                                int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                                output[i] = table[firstCell];
                                output[i + 1] = table[secondCell];
                            } else {
                                int firstNext = IntMath.previousIndex(firstColumn, key);
                                int secondNext = IntMath.previousIndex(secondColumn, key);
                                int firstCell = IntMath.multiplyAdd(firstRow, firstNext, key);
                                int secondCell = IntMath.multiplyAdd(secondRow, secondNext, key);
                                output[i] = table[firstCell];
                                output[i + 1] = table[secondCell];
                            }
                        } else {
                            int firstNext = IntMath.previousIndex(firstRow, key);
                            int secondNext = IntMath.previousIndex(secondRow, key);
                            int firstCell = IntMath.multiplyAdd(firstNext, firstColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondNext, secondColumn, key);
                            output[i] = table[firstCell];
                            output[i + 1] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    class InterstitialListenerProxy implements InterstitialAdListener, ListenerHolder {
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = -814999756;
        private static int lengthBase = 123;
        private static int offsetBase = -258498658;

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private InterstitialAdListener delegate;
        private CallContext agent;

        @Override
        public final Object getListener() {
            return delegate;
        }

        InterstitialListenerProxy(InterstitialAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.agent = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498658, -124, (short) -2).intern(), ad);
            if (delegate != null)
                delegate.onInterstitialDisplayed(ad);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498704, -124, (short) 62).intern(), ad);
            if (delegate != null)
                delegate.onInterstitialDismissed(ad);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498750, -124, (short) 97).intern(), ad, adError);
            if (delegate != null)
                delegate.onError(ad, adError);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498780, -124, (short) -113).intern(), ad);
            if (delegate != null)
                delegate.onAdLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498813, -124, (short) 118).intern(), ad);
            if (delegate != null)
                delegate.onAdClicked(ad);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 0, 814999829, 258498847, -124, (short) -71).intern(), ad);
            if (delegate != null)
                delegate.onLoggingImpression(ad);
        }

        // Decodes a string as running deltas read backwards from the encoded table.
        private static String decode(byte xorKey, int firstChar, int offset, int length, short shift) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            boolean countStored = count == -1;
            if (countStored) {
                if (byteTable != null) {
                    count = (byte) (byteTable[offsetBase + offset] + lengthBase);
                } else {
                    count = (short) (shortTable[offsetBase + offset] + lengthBase);
                }
            }
            if (count > 0) {
                int position = offset + count - 2 + offsetBase + (countStored ? 1 : 0);
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[position] + shift);
                    } else {
                        step = (short) (shortTable[position] + shift);
                    }
                    position--;
                    current = (char) (current + (step ^ xorKey));
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class NativeAdListenerProxy implements NativeAdListener, ListenerHolder {
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 595151192;
        private static int lengthBase = 32;
        private static int offsetBase = 1903653092;

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private NativeAdListener delegate;
        private CallContext agent;

        @Override
        public final Object getListener() {
            return delegate;
        }

        NativeAdListenerProxy(NativeAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.agent = context;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) -118, -595151114, -1903653092, 2, (short) -116).intern(), ad);
            if (delegate != null)
                delegate.onMediaDownloaded(ad);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 54, -595151114, -1903653059, -8, (short) 116).intern(), ad, adError);
            if (delegate != null)
                delegate.onError(ad, adError);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 13, -595151114, -1903653036, -5, (short) 58).intern(), ad);
            if (delegate != null)
                delegate.onAdLoaded(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) -4, -595151114, -1903653010, -4, (short) 65).intern(), ad);
            if (delegate != null)
                delegate.onAdClicked(ad);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            outer.dispatchCall(this, this.agent,
                    decode((byte) 69, -595151114, -1903652983, 4, (short) 125).intern(), ad);
            if (delegate != null)
                delegate.onLoggingImpression(ad);
        }

        // Decodes a string as running deltas read backwards from the encoded table.
        private static String decode(byte xorKey, int firstChar, int offset, int length, short shift) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            boolean countStored = count == -1;
            if (countStored) {
                if (byteTable != null) {
                    count = (byte) (byteTable[offsetBase + offset] + lengthBase);
                } else {
                    count = (short) (shortTable[offsetBase + offset] + lengthBase);
                }
            }
            if (count > 0) {
                int position = offset + count - 2 + offsetBase + (countStored ? 1 : 0);
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int step;
                    if (byteTable == null) {
                        step = (short) (shortTable[position] + shift) ^ xorKey;
                    } else {
                        step = (byte) (byteTable[position] + shift) ^ xorKey;
                    }
                    position--;
                    current = (char) (current + step);
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }
}
