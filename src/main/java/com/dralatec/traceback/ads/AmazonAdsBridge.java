/*
 * Adapts the Amazon mobile ads SDK to the AdapterBase framework. It resolves class names to SDK
 * classes or to its own proxy classes, reports the SDK version and a connector tag derived from
 * it, and registers named command handlers. Those handlers build AdListenerProxy and
 * ActivityAdapterProxy wrappers. Each wrapper reports an ad or activity callback to the bridge's
 * dispatchCall with the stored CallContext, then forwards it to the wrapped object. Names and
 * patterns are produced at run time by the decode helpers from packed character tables. Static
 * counters, shared by all instances, are advanced on many calls and kept below 128, and their
 * parity picks between paired branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public final class AmazonAdsBridge extends AdapterBase {

    // Counters whose parity selects between the branch variants below.
    private static int flowState = 0;
    /**
     * flowStep is the partner of flowState. Each update sets one from the other plus a constant,
     * modulo 128, so both stay in 0..127. For example, with flowStep at 1, getDefaultConnectorTag
     * computes 1 + 51 = 52, stores 52 in flowState and takes the even branch.
     */
    private static int flowStep = 1;
    /**
     * Packed table read by decode. Every offset and length passed to decode must stay inside it,
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into decode as index * xorKey. The 64-bit product is cut to its low 16 bits by the
     * char cast.
     */
    private static long xorKey = 8487239859176823090L;
    /**
     * Hands the prefix and agent straight to AdapterBase. The bridge keeps no per-instance fields,
     * since its counters, key and table are static.
     */
    public AmazonAdsBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    @Override
    final Class loadClassFallback(String adClassName) {
        // -1 marks no match; it reaches the default branch of the second switch and returns null.
        int index = -1;
        switch (adClassName.hashCode()) {
            case -2007616762:
                if (adClassName.equals(decode('\0', 30, 64).intern())) {
                    index = 3;
                }
                break;
            case -1856278195:
                if (adClassName.equals(decode('\udaee', 8, 56).intern())) {
                    index = 2;
                }
                break;
            case -1836618638:
                if (adClassName.equals(decode('\u77f1', 10, 14).intern())) {
                    flowState = (flowStep + 117) % 128;
                    index = 0;
                }
                break;
            case -1244093461:
                if (adClassName.equals(decode('\0', 32, 24).intern())) {
                    index = 1;
                }
                break;
            case 2115:
                if (adClassName.equals(decode('\u9125', 2, 94).intern())) {
                    index = 4;
                }
                break;
            case 297297259:
                if (adClassName.equals(decode('\u5bf7', 22, 110).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if (adClassName.equals(decode('\0', 14, 96).intern())) {
                    flowStep = (flowState + 105) % 128;
                    index = 5;
                }
                break;
            case 783849221:
                if (adClassName.equals(decode('\u03ca', 12, 191).intern())) {
                    int step = flowStep + 55;
                    flowState = step % 128;
                    index = step % 2 != 0 ? 52 : 12;
                }
                break;
            case 930237053:
                if (adClassName.equals(decode('\0', 17, 174).intern())) {
                    index = 11;
                }
                break;
            case 1036908700:
                if (adClassName.equals(decode('\0', 14, 132).intern())) {
                    index = 7;
                }
                break;
            case 1165508119:
                if (adClassName.equals(decode('\0', 10, 164).intern())) {
                    flowState = (flowStep + 19) % 128;
                    index = 10;
                }
                break;
            case 1561344470:
                if (adClassName.equals(decode('\uff98', 12, 146).intern())) {
                    index = 8;
                }
                break;
            case 1626778063:
                if (adClassName.equals(decode('\u2881', 19, 203).intern())) {
                    index = 13;
                }
                break;
            case 1955869213:
                if (adClassName.equals(decode('\u82b7', 6, 158).intern())) {
                    index = 9;
                    flowStep = (flowState + 55) % 128;
                }
                break;
            default:
                break;
        }
        // Turns the index into a class. Indices 12 and 13 return this bridge's own proxy classes
        // rather than SDK classes, so the framework can resolve them by name too.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return AdListenerProxy.class;
            case 13:
                return ActivityAdapterProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultConnectorTag() {
        int step = flowStep + 51;
        flowState = step % 128;
        String rawVersion;
        Matcher m;
        if (step % 2 != 0) {
            rawVersion = getVersion();
            m = Pattern.compile(decode('\u0d67', 32, 0).intern()).matcher(rawVersion);
            if (!m.matches()) {
                // Fallback when the pattern does not match the full string. An empty version
                // splits into a single empty piece, so the tag is then empty too.
                String[] versionParts = rawVersion.split(decode('\u90e2', 1, 13).intern());
                return versionParts[versionParts.length - 1];
            }
        } else {
            rawVersion = getVersion();
            m = Pattern.compile(decode('\u0d67', 13, 0).intern()).matcher(rawVersion);
            if (!m.matches()) {
                String[] versionParts = rawVersion.split(decode('\u90e2', 1, 13).intern());
                return versionParts[versionParts.length - 1];
            }
        }
        // Reached only after matches() succeeded in one of the branches, so m is set and group(1)
        // is the first capturing group of that pattern.
        String lastVersionBit = m.group(1);
        flowState = (flowStep + 57) % 128;
        return lastVersionBit;
    }

    /**
     * Returns the version reported by AdRegistration, the SDK's static registration entry point,
     * and advances flowStep from flowState on the way.
     */
    public final String getVersion() {
        int step = flowState + 9;
        flowStep = step % 128;
        String version;
        if (step % 2 != 0) {
            version = AdRegistration.getVersion();
        } else {
            version = AdRegistration.getVersion();
            int length = ((Object[]) null).length;
        }
        return version;
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        // Captured so the anonymous handlers can create inner proxies bound to this bridge with
        // bridge.new, rather than to the handler object.
        final AmazonAdsBridge bridge = this;
        Map<String, CommandHandler> handlers = new HashMap<>();
        // Returns the value of SoomlaBridge.ﻛ() unchanged; params and context are not read.
        handlers.put(decode('\u898d', 15, 222).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                flowState = (flowStep + 69) % 128;
                String value = SoomlaBridge.ﻛ();
                int step = flowStep + 89;
                flowState = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return value;
            }
        });
        // Converts the ad-type name in params.get(0) to the matching AdProperties.AdType constant,
        // using the same hash-then-equals lookup as loadClassFallback. An unknown name yields
        // null, and a null name throws NullPointerException at hashCode.
        handlers.put(decode('\u7a92', 13, 237).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                String adType = (String) params.get(0);
                int typeIndex = -1;
                switch (adType.hashCode()) {
                    case -1386349364:
                        if (adType.equals(decode('\0', 30, 306).intern())) {
                            flowStep = (flowState + 17) % 128;
                            typeIndex = 0;
                        }
                        break;
                    case -751287757:
                        if (adType.equals(decode('\0', 39, 416).intern())) {
                            typeIndex = 4;
                        }
                        break;
                    case 637293896:
                        if (adType.equals(decode('\0', 30, 386).intern())) {
                            flowStep = (flowState + 31) % 128;
                            typeIndex = 3;
                        }
                        break;
                    case 787808173:
                        if (adType.equals(decode('\0', 25, 336).intern())) {
                            typeIndex = 1;
                        }
                        break;
                    case 787808174:
                        if (adType.equals(decode('\0', 25, 361).intern())) {
                            typeIndex = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Cases are listed out of index order, but each index from 0 to 4 maps to one
                // AdType; -1 skips them all and reaches the return null below.
                switch (typeIndex) {
                    case 1:
                        return AdProperties.AdType.MRAID_1;
                    case 2:
                        return AdProperties.AdType.MRAID_2;
                    case 0:
                        return AdProperties.AdType.IMAGE_BANNER;
                    case 3:
                        return AdProperties.AdType.INTERSTITIAL;
                    case 4:
                        return AdProperties.AdType.MODELESS_INTERSTITIAL;
                }
                return null;
            }
        });

        // Installs params.get(1) as the listener of the Ad in params.get(0) and returns null.
        // Passing an AdListenerProxy here routes that ad's callbacks through the bridge before
        // they reach the original listener.
        handlers.put(decode('\0', 13, 250).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                Ad thiz = (Ad) params.get(0);
                AdListener listener = (AdListener) params.get(1);
                flowStep = (flowState + 47) % 128;
                thiz.setListener(listener);
                flowState = (flowStep + 35) % 128;
                return null;
            }
        });
        // Wraps the AdListener in params.get(0) together with the caller's CallContext. The proxy
        // is bound to this bridge, so its events go to this bridge's dispatchCall. A null listener
        // is accepted, because each event method checks it before forwarding.
        handlers.put(decode('\0', 18, 263).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                AdListenerProxy proxy = bridge.new AdListenerProxy((AdListener) params.get(0), context);
                flowState = (flowStep + 95) % 128;
                return proxy;
            }
        });

        // ActivityAdapterProxy
        handlers.put(decode('\0', 25, 281).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> params, CallContext context) {
                // Builds the same kind of wrapper for an AdActivityAdapter. A null adapter is
                // accepted, since every lifecycle method of the proxy checks for null before
                // forwarding.
                ActivityAdapterProxy proxy = bridge.new ActivityAdapterProxy((AdActivity.AdActivityAdapter) params.get(0), context);
                int step = flowStep + 7;
                flowState = step % 128;
                if (step % 2 != 0) {
                    ((AmazonAdsBridge) null).super$hashCode();
                }
                return proxy;
            }
        });
        flowState = (flowStep + 69) % 128;
        return handlers;
    }

    // Decodes an obfuscated string from the packed character table.
    private static String decode(char seed, int length, int offset) {
        // Each output char is table[offset + index] XOR index * xorKey XOR seed. The result has
        // exactly length chars and reads table entries offset through offset + length - 1; a
        // length of 0 reads nothing.
        flowState = (flowStep + 99) % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Position, key and seed fully determine each char, so equal arguments give equal
            // strings as long as the table is unchanged.
            chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ seed);
            flowState = (flowStep + 9) % 128;
        }
        return new String(chars);
    }

    /**
     * Wraps an AdListener so each ad event is first reported to the bridge via dispatchCall, with
     * this proxy as holder and the stored CallContext. The event is then forwarded to the wrapped
     * listener when one exists. The original listener stays reachable through
     * ListenerHolder.getListener.
     */
    @SuppressWarnings("unused")
    class AdListenerProxy implements AdListener, ListenerHolder {
        /**
         * Explicit handle to the enclosing bridge; every event report goes to its dispatchCall.
         */
        private AmazonAdsBridge outer = AmazonAdsBridge.this;
        private AdListener listener;
        private CallContext context;

        /**
         * Packed table read by decodeListenerString. The start and length packed into its params
         * must index inside it.
         */
        private static char[] listenerChars = {};
        /**
         * Counters for this class, updated like the bridge's flow counters but independent of
         * them.
         */
        private static int listenerStep = 1;

        private static int listenerState = 0;

        /**
         * Stores both references as given. With a null listener, events are only dispatched and
         * not forwarded.
         */
        AdListenerProxy(AdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            outer.dispatchCall(this, context, decodeListenerString("", new int[]{}, false).intern(), ad, adProperties);
            if (listener != null) {
                listenerStep = (listenerState + 61) % 128;
                listener.onAdLoaded(ad, adProperties);
            }
            int step = listenerStep + 23;
            listenerState = step % 128;
            if (step % 2 != 0) {
                ((AdListenerProxy) null).super$hashCode();
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError adError) {
            outer.dispatchCall(this, context,
                    decodeListenerString("", new int[]{}, false).intern(), ad, adError);
            if (listener != null) {
                listener.onAdFailedToLoad(ad, adError);
                listenerStep = (listenerState + 19) % 128;
            }
            listenerState = (listenerStep + 13) % 128;
        }

        @Override
        public void onAdExpanded(Ad ad) {
            listenerStep = (listenerState + 23) % 128;
            // Reported with the ad as the sole event argument, before any forwarding.
            outer.dispatchCall(this, context,
                    decodeListenerString("", new int[]{}, false).intern(), ad);
            if (listener != null) {
                int step = listenerState + 13;
                listenerStep = step % 128;
                if (step % 2 != 0) {
                    listener.onAdExpanded(ad);
                } else {
                    listener.onAdExpanded(ad);
                    int trap = 53 / 0;
                }
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int step = listenerState + 63;
            listenerStep = step % 128;
            if (step % 2 == 0) {
                String name = decodeListenerString(null, new int[]{}, false).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                outer.dispatchCall(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchCall(this, context, decodeListenerString(null, new int[]{}, true).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int next = listenerStep + 67;
            listenerState = next % 128;
            if (next % 2 != 0) {
                listener.onAdCollapsed(ad);
                int trap = 86 / 0;
            } else {
                listener.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            listenerState = (listenerStep + 101) % 128;
            outer.dispatchCall(this, context,
                    decodeListenerString("", new int[]{}, false).intern(), ad);
            if (listener != null) {
                listener.onAdDismissed(ad);
            }
            listenerStep = (listenerState + 119) % 128;
        }

        @Override
        public final Object getListener() {
            int step = listenerState + 119;
            listenerStep = step % 128;
            AdListener current;
            if (step % 2 != 0) {
                current = listener;
            } else {
                current = listener;
                int length = ((Object[]) null).length;
            }
            listenerStep = (listenerState + 57) % 128;
            return current;
        }

        // Decodes an obfuscated string: optional bit unpacking, rotation, reversal and offset.
        private static String decodeListenerString(String encoding, int[] params, boolean reverse) {
            // When encoding is non-null, its bytes act as per-character flags: a byte equal to 1
            // adds one to the doubled character below.
            byte[] bits;
            try {
                bits = (byte[]) ((encoding != null) ? encoding.getBytes("") : encoding);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            // params packs four ints in a fixed order: the start index in the table, the character
            // count, a value subtracted from each character, and a left rotation amount.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = listenerChars;
            char[] slice = new char[length];
            // Copies length chars beginning at start, so start + length must not exceed the table
            // size.
            System.arraycopy(source, start, slice, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    listenerState = (listenerStep + 83) % 128;
                    if (bits[index] == 1) {
                        // Each char is doubled, plus the flag bit, minus the previously decoded
                        // char. For example, slice values 5 and 7 with flags 1 and 0 give 10 + 1 -
                        // 0 = 11, then 14 - 11 = 3.
                        decoded[index] = (char) ((slice[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((slice[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = slice;
            }
            // Rotates left by rotation places, which must lie between 0 and length. With length 5
            // and rotation 2, positions abcde become cdeab.
            if (rotation > 0) {
                listenerStep = (listenerState + 9) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            char[] result;
            // Reversal writes into a new array, so decoded keeps its order.
            if (reverse) {
                listenerStep = (listenerState + 117) % 128;
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // params[2] is the same value as offset, and it is subtracted only when positive.
            if (offset > 0) {
                listenerStep = (listenerState + 93) % 128;
                for (int index = 0; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        /**
         * Returns the hashCode inherited from Object for this proxy.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode inherited through AdapterBase; the private method is reachable by name
     * from the nested proxy classes.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Wraps an AdActivity.AdActivityAdapter so each activity lifecycle call is reported to the
     * bridge's dispatchCall, with this proxy and the stored CallContext, before it is forwarded to
     * the wrapped adapter. With no adapter, the call is only reported.
     */
    class ActivityAdapterProxy implements AdActivity.AdActivityAdapter, ListenerHolder {
        private AmazonAdsBridge outer = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter adapter;
        private CallContext context;

        /**
         * Counters used only by this class and its decodeAdapterString, separate from the bridge's
         * and AdListenerProxy's counters.
         */
        private static int adapterState = 0;
        private static int adapterStep = 1;
        private static char[] adapterChars = {};
        /**
         * Mixed into decodeAdapterString as index * adapterKey, just as xorKey is in the bridge's
         * decode.
         */
        private static long adapterKey = -570711981262094210L;

        /**
         * Stores the adapter, which may be null, and the context passed to every report.
         */
        ActivityAdapterProxy(AdActivity.AdActivityAdapter adapter, CallContext context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public void setActivity(Activity activity) {
            int step = adapterStep + 7;
            adapterState = step % 128;
            if (step % 2 != 0) {
                String name = decodeAdapterString('\u67aa', 121, 1).intern();
                Object[] args = new Object[0];
                args[1] = activity;
                outer.dispatchCall(this, context, name, args);
                if (adapter == null) return;
            } else {
                // Passes the activity as the single event argument; the cast makes that single
                // varargs element explicit.
                outer.dispatchCall(this, context, decodeAdapterString('\u67aa', 29, 0).intern(), (Object) activity);
                if (adapter == null) {
                    return;
                }
            }
            // Forwarding follows the report, the same order AdListenerProxy uses.
            adapter.setActivity(activity);
            adapterStep = (adapterState + 69) % 128;
        }

        @Override
        public void preOnCreate() {
            int step = adapterState + 97;
            adapterStep = step % 128;
            if (step % 2 == 0) {
                outer.dispatchCall(this, context, decodeAdapterString('\u3ab0', 123, 83).intern(), new Object[]{});
                if (adapter == null) {
                    return;
                }
            } else {
                // The explicit empty array means dispatchCall receives no event arguments for this
                // call.
                outer.dispatchCall(this, context, decodeAdapterString('\u3ab0', 29, 29).intern(), new Object[]{});
                if (adapter == null) {
                    return;
                }
            }
            adapterStep = (adapterState + 87) % 128;
            adapter.preOnCreate();
        }

        @Override
        public void onCreate() {
            adapterStep = (adapterState + 73) % 128;
            // Called with no trailing arguments, so dispatchCall gets an empty varargs array.
            outer.dispatchCall(this, context, decodeAdapterString('\0', 26, 58).intern());
            if (adapter != null) {
                adapterStep = (adapterState + 1) % 128;
                adapter.onCreate();
            }
            adapterState = (adapterStep + 65) % 128;
        }

        @Override
        public void onPause() {
            // Reported even when no adapter is wrapped. Forwarding and the counter update happen
            // only when an adapter is present.
            outer.dispatchCall(this, context, decodeAdapterString('\0', 25, 84).intern());
            if (adapter != null) {
                adapterStep = (adapterState + 97) % 128;
                adapter.onPause();
                adapterState = (adapterStep + 51) % 128;
            }
        }

        @Override
        public void onResume() {
            adapterStep = (adapterState + 125) % 128;
            // The counter update and forwarding share the same null check, so without an adapter
            // only the report happens.
            outer.dispatchCall(this, context, decodeAdapterString('\0', 26, 109).intern());
            if (adapter != null) {
                adapterState = (adapterStep + 63) % 128;
                adapter.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            adapterState = (adapterStep + 13) % 128;
            // The adapter method takes no argument, so no focus state is passed to dispatchCall or
            // to the adapter.
            outer.dispatchCall(this, context, decodeAdapterString('\0', 38, 135).intern());
            if (adapter != null) {
                adapter.onWindowFocusChanged();
                adapterState = (adapterStep + 109) % 128;
            }
        }

        @Override
        public void onStop() {
            adapterState = (adapterStep + 57) % 128;
            // Reported before the wrapped adapter is stopped.
            outer.dispatchCall(this, context, decodeAdapterString('\0', 24, 173).intern());
            if (adapter != null) {
                int step = adapterStep + 115;
                adapterState = step % 128;
                if (step % 2 == 0) {
                    adapter.onStop();
                } else {
                    adapter.onStop();
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onDestroy() {
            int step = adapterState + 37;
            adapterStep = step % 128;
            if (step % 2 == 0) {
                outer.dispatchCall(this, context, decodeAdapterString('\u7930', 64, 24510).intern(), new Object[1]);
                if (adapter == null) return;
            } else {
                outer.dispatchCall(this, context, decodeAdapterString('\u7930', 27, 197).intern());
                if (adapter == null) return;
            }
            adapterStep = (adapterState + 65) % 128;
            // The wrapped adapter is destroyed last, after the report and the counter update.
            adapter.onDestroy();
            adapterStep = (adapterState + 13) % 128;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            int step = adapterStep + 45;
            adapterState = step % 128;
            if (step % 2 != 0) {
                String name = decodeAdapterString('\ue5af', 38, 32456).intern();
                Object[] args = new Object[0];
                args[0] = newConfig;
                outer.dispatchCall(this, context, name, args);
                if (adapter == null) return;
            } else {
                // The new Configuration is the only event argument passed with the report.
                outer.dispatchCall(this, context, decodeAdapterString('\ue5af', 40, 224).intern(), (Object) newConfig);
                if (adapter == null) {
                    return;
                }
            }
            int next = adapterState + 105;
            adapterStep = next % 128;
            if (next % 2 != 0) {
                adapter.onConfigurationChanged(newConfig);
            } else {
                adapter.onConfigurationChanged(newConfig);
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public boolean onBackPressed() {
            adapterStep = (adapterState + 85) % 128;
            outer.dispatchCall(this, context, decodeAdapterString('\0', 31, 264).intern());
            if (adapter != null) {
                boolean handled = adapter.onBackPressed();
                int next = adapterStep + 77;
                adapterState = next % 128;
                if (next % 2 == 0) {
                    return handled;
                }
                int length = ((Object[]) null).length;
                return handled;
            }
            return false;
        }

        @Override
        public final Object getListener() {
            int step = adapterState + 71;
            adapterStep = step % 128;
            AdActivity.AdActivityAdapter current;
            if (step % 2 != 0) {
                current = adapter;
            } else {
                current = adapter;
                int trap = 67 / 0;
            }
            adapterStep = (adapterState + 103) % 128;
            return current;
        }

        // Decodes an obfuscated string from the packed character table.
        private static String decodeAdapterString(char seed, int length, int offset) {
            // Fills length chars. When adapterStep + 13 is even, each char is table[offset +
            // index] XOR index * adapterKey XOR seed, the same scheme as the bridge's decode.
            adapterStep = (adapterState + 61) % 128;
            char[] chars = new char[length];
            int index = 0;
            adapterState = (adapterStep + 47) % 128;
            while (index < length) {
                int step = adapterStep + 13;
                adapterState = step % 128;
                if (step % 2 != 0) {
                    chars[index] = (char) ((adapterChars[offset / index] & (index ^ adapterKey)) % seed);
                    index += 92;
                    continue;
                }
                // The char cast keeps the low 16 bits of the combined value, and index then moves
                // on by one.
                chars[index] = (char) (adapterChars[offset + index] ^ index * adapterKey ^ seed);
                index++;
            }
            return new String(chars);
        }
    }
}
