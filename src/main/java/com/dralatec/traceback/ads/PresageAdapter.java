/*
 * Connects the io.presage ad SDK's interstitial and opt-in video ads to the AdapterBase framework.
 * Encoded lookup names are resolved to SDK or proxy classes, and named command handlers call into
 * the SDK. Every name is produced at runtime by decodeString from the static table and key; the
 * two proxy classes use decoders of their own. The proxy handlers return objects that implement
 * the same callback interfaces the setter handlers accept. Each proxy reports an SDK event through
 * dispatchCall with its CallContext and then forwards it to the wrapped user callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends AdapterBase {
    /**
     * Encoded chars read by decodeString; each call reads length entries starting at offset, so
     * offset plus length must stay within this array.
     */
    private static char[] table = {};
    /**
     * Multiplied by each char's position to give a per-position mask; only the low 16 bits survive
     * the cast to char.
     */
    private static long xorKey = -5980838482401994116L;

    /**
     * Adds no state of its own; key and agent are held by AdapterBase.
     */
    public PresageAdapter(String appKey, IAgent agent) { super(appKey, agent); }

    // Maps an encoded lookup name to the SDK class or callback proxy class it stands for
    @Override
    final Class<?> loadClassFallback(String simpleName) {
        // Stays -1 when no name matches, which makes the second switch fall to its default and
        // return null.
        int index = -1;
        // The hash only narrows the candidates cheaply; each case still confirms with equals,
        // because distinct strings can share a hash.
        switch (simpleName.hashCode()) {
            case -2101347995:
                if (simpleName.equals(decodeString('\0', 8, 304).intern())) {
                    index = 13;
                }
                break;
            case -1907784110:
                if (simpleName.equals(decodeString('\u4346', 17, 225).intern())) {
                    index = 9;
                }
                break;
            case -1704786309:
                if (simpleName.equals(decodeString('\0', 20, 44).intern())) {
                    index = 1;
                }
                break;
            case -947485175:
                if (simpleName.equals(decodeString('\u8136', 27, 267).intern())) {
                    index = 11;
                }
                break;
            case -938422005:
                if (simpleName.equals(decodeString('\uc133', 10, 140).intern())) {
                    index = 5;
                }
                break;
            case -610604286:
                if (simpleName.equals(decodeString('\ue5e4', 10, 294).intern())) {
                    index = 12;
                }
                break;
            case -474093646:
                if (simpleName.equals(decodeString('\u8f99', 29, 196).intern())) {
                    index = 8;
                }
                break;
            case -126768170:
                if (simpleName.equals(decodeString('\0', 44, 0).intern())) {
                    index = 0;
                }
                break;
            case 698887547:
                if (simpleName.equals(decodeString('\0', 19, 150).intern())) {
                    index = 6;
                }
                break;
            case 1067648736:
                if (simpleName.equals(decodeString('\0', 27, 169).intern())) {
                    index = 7;
                }
                break;
            case 1346371759:
                if (simpleName.equals(decodeString('\0', 7, 133).intern())) {
                    index = 4;
                }
                break;
            case 1871097647:
                if (simpleName.equals(decodeString('\0', 22, 111).intern())) {
                    index = 3;
                }
                break;
            case 2109755994:
                if (simpleName.equals(decodeString('\uc3f4', 47, 64).intern())) {
                    index = 2;
                }
                break;
            case 2128976055:
                if (simpleName.equals(decodeString('\0', 25, 242).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Several indexes share a result: 0 and 1 both give the non-ui InterstitialActivity, and 2
        // and 3 both give the ui one, so two lookup names resolve to each of those classes.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                // Indexes 8 and 11 resolve to this adapter's own proxy classes instead of SDK
                // types.
                return InterstitialCallbackProxy.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoCallbackProxy.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdapterBase.CommandHandler> createHandlerMap() {
        // A fresh map is built on every call; its keys are decoded command names.
        Map<String, AdapterBase.CommandHandler> h = new HashMap<>();

        // Ignores both its arguments and returns the SDK singleton.
        h.put(decodeString('\0', 18, 312).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> v, CallContext ctx) {
                return Presage.getInstance();
            }
        });
        // v must hold a PresageInterstitial at 0 and its callback at 1; other types throw
        // ClassCastException and a shorter list throws IndexOutOfBoundsException.
        h.put(decodeString('\0', 23, 330).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> v, CallContext ctx) {
                ((PresageInterstitial) v.get(0)).setInterstitialCallback(
                        (PresageInterstitialCallback) v.get(1));
                return null;
            }
        });
        // Same argument layout as the interstitial setter, but for an opt-in video and its
        // callback.
        h.put(decodeString('\u7a5c', 21, 353).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> v, CallContext ctx) {
                ((PresageOptinVideo) v.get(0)).setOptinVideoCallback(
                        (PresageOptinVideoCallback) v.get(1));
                return null;
            }
        });
        // Wraps the callback at v.get(0) together with ctx, so later events are reported in this
        // call's context; a null callback is accepted because the proxy checks for it before
        // forwarding.
        h.put(decodeString('\u33cc', 26, 374).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> v, CallContext ctx) {
                return new InterstitialCallbackProxy((PresageInterstitialCallback) v.get(0), ctx);
            }
        });
        // Opt-in video counterpart of the interstitial proxy handler, with the same null handling.
        h.put(decodeString('\ued24', 24, 400).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> v, CallContext ctx) {
                return new OptinVideoCallbackProxy((PresageOptinVideoCallback) v.get(0), ctx);
            }
        });

        return h;
    }

    @Override
    public final String getDefaultConnectorTag() {
        // Returns the text before the first match of the decoded separator, or the whole version
        // if there is none; split reads that separator as a regular expression.
        String v = getSdkVersion();
        return v != null ? v.split(decodeString('\0', 1, 424).intern())[0] : null;
    }

    public final String getSdkVersion() {
        // Tries reflection first: a class is loaded by decoded name and a static no-argument
        // method on it is invoked.
        try {
            Class<?> psc = Class.forName(decodeString('\0', 47, 425).intern());
            Method m = psc.getMethod(decodeString('\0', 1, 472).intern());
            return (String) m.invoke(null);
        } catch (Exception e) {
            // Throwable is caught so that an error thrown by the SDK call, such as a linkage
            // error, yields null instead of propagating.
            try { return PresageSdk.getAdsSdkVersion(); } catch (Throwable t) { return null; }
        }
    }

    /**
     * Each output char is table[offset + i] XOR (i * xorKey) XOR key. At i = 0 the product is
     * zero, so only key masks the first char.
     */
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char widens to long; the product may overflow and wrap, which is harmless
            // because the cast keeps only 16 bits.
            chars[i] = (char) (table[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    // ---- Listener proxies ----

    class OptinVideoCallbackProxy
            implements ListenerHolder, PresageOptinVideoCallback {
        /**
         * These three masks are XORed into every char decodeEventName produces; intMask and
         * longMask are never assigned in this class, so they stay zero.
         */
        private static char charMask = '\ue530';
        private static int intMask;
        private static long longMask;
        /**
         * Passed unchanged with every event this proxy reports.
         */
        private final CallContext ctx;
        /**
         * May be null; every callback checks it before forwarding.
         */
        private final PresageOptinVideoCallback user;

        OptinVideoCallbackProxy(PresageOptinVideoCallback user, CallContext ctx) {
            this.user = user;
            this.ctx = ctx;
        }

        /**
         * The event is reported before the user callback runs; if dispatchCall throws, the user
         * callback is not reached.
         */
        @Override public void onAdAvailable() {
            dispatchCall(this, ctx, decodeEventName(-749089783, "", "", "", '\ud07f').intern(),
                    new Object[]{});
            if (user != null) user.onAdAvailable();
        }

        @Override public void onAdNotAvailable() {
            dispatchCall(this, ctx, decodeEventName(0, "", "", "", '\u7552').intern(), new Object[]{});
            if (user != null) user.onAdNotAvailable();
        }

        @Override public void onAdLoaded() {
            dispatchCall(this, ctx, decodeEventName(0, "", "", "", '\0').intern(), new Object[]{});
            if (user != null) user.onAdLoaded();
        }

        @Override public void onAdNotLoaded() {
            dispatchCall(this, ctx, decodeEventName(401105135, "", "", "", '\u3c79').intern(), new Object[]{});
            if (user != null) user.onAdNotLoaded();
        }

        @Override public void onAdDisplayed() {
            dispatchCall(this, ctx, decodeEventName(-711371654, "", "", "", '\ua1b6').intern(), new Object[]{});
            if (user != null) user.onAdDisplayed();
        }

        @Override public void onAdClosed() {
            dispatchCall(this, ctx, decodeEventName(0, "", "", "", '\0').intern(), new Object[]{});
            if (user != null) user.onAdClosed();
        }

        @Override public void onAdError(int code) {
            // The error code is boxed into the argument array so the dispatcher receives it.
            dispatchCall(this, ctx, decodeEventName(-1309255582, "", "", "", '\0').intern(), new Object[]{code});
            if (user != null) user.onAdError(code);
        }

        @Override public void onAdRewarded(RewardItem rewardItem) {
            // The reward item is passed by itself rather than inside an explicit array.
            dispatchCall(this, ctx, decodeEventName(0, "", "", "", '\0').intern(), rewardItem);
            if (user != null) user.onAdRewarded(rewardItem);
        }

        /**
         * Exposes the wrapped callback, possibly null, through ListenerHolder.
         */
        @Override public final Object getListener() { return user; }

        // Decodes an event name from the encoded data using a rolling four-char state
        private static String decodeEventName(int delta, String seed, String data, String state, char key) {
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            // The decoder mutates these copies, never the arrays from the parameters.
            char[] stateCopy = stateChars.clone();
            char[] seedCopy = seedChars.clone();
            // The key is folded into the first state char only.
            stateCopy[0] = (char) (key ^ stateCopy[0]);
            // delta is added to the third seed char, wrapping modulo 65536.
            seedCopy[2] += (char) delta;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The state is passed to the mixer once per position, just before that position's
                // char is produced.
                ArrayMixer.mix(stateCopy, seedCopy, i);
                // The state slot used cycles 3, 0, 1, 2: position 0 reads slot 3, position 1 reads
                // slot 0, and so on.
                result[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }
    }

    class InterstitialCallbackProxy
            implements ListenerHolder, PresageInterstitialCallback {
        /**
         * Serves both as the CharCipher key and as the per-position multiplier in the second
         * decoding pass.
         */
        private static long seed = 5971970818087945215L;
        private final CallContext ctx;
        private final PresageInterstitialCallback user;

        InterstitialCallbackProxy(PresageInterstitialCallback user, CallContext ctx) {
            this.user = user;
            this.ctx = ctx;
        }

        /**
         * Reports the event first, then forwards it to the user callback if one is set.
         */
        @Override public void onAdAvailable() {
            dispatchCall(this, ctx, decodeEventName("").intern(),
                    new Object[]{});
            if (user != null) user.onAdAvailable();
        }

        @Override public void onAdNotAvailable() {
            dispatchCall(this, ctx, decodeEventName("").intern(), new Object[]{});
            if (user != null) user.onAdNotAvailable();
        }

        @Override public void onAdLoaded() {
            dispatchCall(this, ctx, decodeEventName("").intern(), new Object[]{});
            if (user != null) user.onAdLoaded();
        }

        @Override public void onAdNotLoaded() {
            dispatchCall(this, ctx, decodeEventName("").intern(), new Object[]{});
            if (user != null) user.onAdNotLoaded();
        }

        @Override public void onAdDisplayed() {
            dispatchCall(this, ctx, decodeEventName("").intern(), new Object[]{});
            if (user != null) user.onAdDisplayed();
        }

        @Override public void onAdClosed() {
            dispatchCall(this, ctx, decodeEventName("").intern(), new Object[]{});
            if (user != null) user.onAdClosed();
        }

        @Override public void onAdError(int code) {
            // The error code is passed directly rather than inside an explicit array.
            dispatchCall(this, ctx, decodeEventName("").intern(), code);
            if (user != null) user.onAdError(code);
        }

        /**
         * Returns the wrapped callback, possibly null.
         */
        @Override public final Object getListener() { return user; }

        // Decodes an event name; the first four decoded chars form the key for the rest
        private static String decodeEventName(String encoded) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] decoded = CharCipher.decode(seed, chars);
            // Chars 0 to 3 act as a repeating key: position 4 uses decoded[0], 5 uses decoded[1],
            // and 8 wraps back to decoded[0]. At position 4 the (i - 4) * seed term is zero.
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * seed);
            }
            // The four key chars are dropped, so the decoded array must hold at least four chars
            // or the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
