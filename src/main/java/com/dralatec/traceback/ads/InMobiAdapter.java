/*
 * Connects the InMobi ad SDK to the agent: it resolves SDK classes from names rebuilt at run time,
 * reports the SDK version as its connector tag, and registers named command handlers that build
 * listener wrappers or turn text names into SDK enum constants. Each wrapper keeps the enclosing
 * adapter, the app's original listener and a CallContext; every callback is first reported through
 * dispatchCall and only then forwarded to the original listener, if one was given. All map keys,
 * class names and event names come from decodeString helpers, and each helper reads its own
 * class's char table and key.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for InMobi; construction goes through AdapterBase, and the lookups, tag and handler
 * table below are supplied through overrides of AdapterBase methods.
 */
public final class InMobiAdapter extends AdapterBase {

    /**
     * Shared char table that decodeString slices; the class-name slices cover chars 0 to 506 and
     * the handler keys and enum names cover 507 to 943, so the whole table is used.
     */
    private static char[] cipherChars;
    /**
     * Multiplied by each char's position inside a slice, so the same table char gives a different
     * result at different positions.
     */
    private static long cipherKey;

    static {
        // Any failure while the table is filled is rethrown unchecked, so the class fails to
        // initialise rather than running with a half-filled table.
        try {
            // asCharBuffer reads each char from two bytes in big-endian order, and get needs 944
            // chars to remain or it throws BufferUnderflowException, which the catch below passes
            // on.
            char[] chars = new char[944];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 944);
            cipherChars = chars;
            cipherKey = 7239171703100013589L;
        } catch (Throwable t) {
            // rethrow never returns normally; writing throw in front of it only lets the compiler
            // see that the block ends here.
            throw rethrow(t);
        }
    }

    /**
     * The JSON text and agent are handed unchanged to AdapterBase; this class keeps no state of
     * its own per instance.
     */
    public InMobiAdapter(String jsonObject, IAgent agent) {
        super(jsonObject, agent);
    }

    // Maps an encoded name to the class it stands for; the hash is checked before the name itself.
    @Override
    final Class loadClassFallback(String canonical) {
        // The hash picks the case and equals then confirms the full name, because different
        // strings can share a hash; a hash match whose name differs breaks out and gives null like
        // an unknown name. Slices follow one another, each offset being the previous offset plus
        // its length, for example 0 + 16 = 16, then 16 + 37 = 53, then 53 + 18 = 71.
        switch (canonical.hashCode()) {
            case -541364416:
                // Two different names lead to InMobiAdActivity and two more to the rendering
                // package's InMobiAdActivity, so lookups that use either name get the same class.
                if (canonical.equals(decodeString('\0', 16, 0).intern())) return InMobiAdActivity.class;
                break;
            case -1062227179:
                if (canonical.equals(decodeString('\u3d21', 37, 16).intern())) return InMobiAdActivity.class;
                break;
            case -560158238:
                if (canonical.equals(decodeString('\uc65a', 18, 53).intern())) return com.inmobi.ads.rendering.InMobiAdActivity.class;
                break;
            case -204096109:
                if (canonical.equals(decodeString('\u21b9', 41, 71).intern())) return com.inmobi.ads.rendering.InMobiAdActivity.class;
                break;
            case -93733047:
                if (canonical.equals(decodeString('\u0405', 15, 112).intern())) return NativeVideoView.class;
                break;
            case -235933147:
                if (canonical.equals(decodeString('\0', 12, 127).intern())) return AdUnit.AdMarkupType.class;
                break;
            case -1716191362:
                if (canonical.equals(decodeString('\uc612', 11, 139).intern())) return AdContainer.class;
                break;
            case -2044438337:
                if (canonical.equals(decodeString('\ua2ff', 19, 150).intern())) return AdContainer.RenderingProperties.class;
                break;
            case 99044255:
                if (canonical.equals(decodeString('\0', 13, 169).intern())) return AdContainer.RenderingProperties.PlacementType.class;
                break;
            case 2035398868:
                if (canonical.equals(decodeString('\0', 9, 182).intern())) return AdContainer.EventType.class;
                break;
            case -595852006:
                if (canonical.equals(decodeString('\uca4c', 12, 191).intern())) return InMobiBanner.class;
                break;
            case 1505622627:
                if (canonical.equals(decodeString('\uef67', 16, 203).intern())) return InMobiBanner.BannerAdListener.class;
                break;
            case -32161126:
                if (canonical.equals(decodeString('\u910b', 18, 219).intern())) return InMobiInterstitial.class;
                break;
            case 1719861807:
                if (canonical.equals(decodeString('\u6ce6', 23, 237).intern())) return InMobiInterstitial.InterstitialAdListener2.class;
                break;
            case -1769689844:
                if (canonical.equals(decodeString('\u7e96', 9, 260).intern())) return InMobiSdk.class;
                break;
            case -808014786:
                if (canonical.equals(decodeString('\0', 15, 269).intern())) return InMobiAdRequest.class;
                break;
            case 515339810:
                if (canonical.equals(decodeString('\0', 10, 284).intern())) return ViewableAd.class;
                break;
            case 1955888231:
                if (canonical.equals(decodeString('\u8ce6', 6, 294).intern())) return AdUnit.class;
                break;
            case -1405271692:
                if (canonical.equals(decodeString('\0', 25, 300).intern())) return NativeRecyclerViewAdapter.class;
                break;
            case 1228411167:
                if (canonical.equals(decodeString('\u1181', 27, 325).intern())) return InterstitialAdEventListener.class;
                break;
            case -313331215:
                if (canonical.equals(decodeString('\u967d', 29, 352).intern())) return InterstitialListenerWrapper.class;
                break;
            case 957243679:
                if (canonical.equals(decodeString('\u9f09', 21, 381).intern())) return BannerAdEventListener.class;
                break;
            case 1070516081:
                if (canonical.equals(decodeString('\ud9a0', 23, 402).intern())) return BannerListenerWrapper.class;
                break;
            case -1304544044:
                if (canonical.equals(decodeString('\ud413', 21, 425).intern())) return NativeAdEventListener.class;
                break;
            case -1191271642:
                if (canonical.equals(decodeString('\u99cc', 23, 446).intern())) return NativeListenerWrapper.class;
                break;
            case -1401317165:
                if (canonical.equals(decodeString('\u27c3', 18, 469).intern())) return VideoEventListener.class;
                break;
            case -1283382335:
                if (canonical.equals(decodeString('\u99af', 20, 487).intern())) return VideoListenerWrapper.class;
                break;
        }
        // Null tells the caller this adapter knows no class for that name.
        return null;
    }

    @Override
    public final String getDefaultConnectorTag() {
        // The connector tag is whatever version string the InMobi SDK reports at run time, so it
        // changes with the linked SDK.
        return InMobiSdk.getVersion();
    }

    /**
     * Tries up to four SDK accessors in turn and returns the first usable result; only the last
     * one can let an exception escape to the caller.
     */
    private static String getSdkIdentifier() {
        try {
            // The inner try only catches NoSuchMethodError from d(); any other error from d()
            // skips e() and goes straight to the outer catch.
            try {
                String identifier = com.inmobi.commons.a.a.d();
                // instanceof is false for null, so a null from d() falls through to e() instead of
                // being returned.
                if (identifier instanceof String) {
                    return identifier.toString();
                }
            } catch (NoSuchMethodError n) {
                // fall through to the alternative accessor
            }
            // Reached when d() is missing or returned null; if e() throws too, the outer catch
            // moves on to hw.e().
            return com.inmobi.commons.a.a.e();
        } catch (Throwable t) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                // Last resort: a Throwable from hx.f() is not caught here and reaches the
                // handler's caller.
                return com.inmobi.hx.f();
            }
        }
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        // Keys are slices of the shared table laid end to end: 507 + 12 = 519, 519 + 30 = 549, and
        // so on up to 743; the enum names read in the handlers carry on from 760 to 944.
        Map<String, CommandHandler> handlers = new HashMap<>();

        // Ignores both arguments and returns the identifier found by getSdkIdentifier.
        handlers.put(decodeString('\0', 12, 507).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return getSdkIdentifier();
            }
        });

        // Each wrapper handler casts the first argument to the SDK listener type it wraps; an
        // empty list throws IndexOutOfBoundsException and a wrong type ClassCastException, while a
        // null listener is accepted because every wrapper checks for null before forwarding.
        handlers.put(decodeString('\u64e7', 30, 519).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                // The CallContext given to the handler is stored in the wrapper and sent with
                // every event it reports later.
                return new Interstitial2ListenerWrapper((InMobiInterstitial.InterstitialAdListener2) args.get(0), adRequest);
            }
        });

        handlers.put(decodeString('\uf5e8', 35, 549).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return new InterstitialListenerWrapper((InterstitialAdEventListener) args.get(0), adRequest);
            }
        });

        // The two banner wrappers differ by the SDK type they take: BannerAdListenerWrapper
        // implements the BannerAdListener interface, while BannerListenerWrapper below extends the
        // BannerAdEventListener class.
        handlers.put(decodeString('\0', 24, 584).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return new BannerAdListenerWrapper((InMobiBanner.BannerAdListener) args.get(0), adRequest);
            }
        });

        handlers.put(decodeString('\0', 29, 608).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return new BannerListenerWrapper((BannerAdEventListener) args.get(0), adRequest);
            }
        });

        handlers.put(decodeString('\0', 29, 637).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return new NativeListenerWrapper((NativeAdEventListener) args.get(0), adRequest);
            }
        });

        handlers.put(decodeString('\0', 26, 666).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                return new VideoListenerWrapper((VideoEventListener) args.get(0), adRequest);
            }
        });

        // Turns a placement name into a PlacementType constant; the argument must be a non-null
        // String, since hashCode is called on it directly.
        handlers.put(decodeString('\u2b06', 20, 692).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                String type = (String) args.get(0);
                // Same hash-then-equals check as in loadClassFallback: a string whose hash matches
                // but whose text differs breaks out to the null result.
                switch (type.hashCode()) {
                    case 1554700484:
                        if (type.equals(decodeString('\0', 21, 760).intern())) {
                            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                        }
                        break;
                    case -1097819034:
                        if (type.equals(decodeString('\u3c1d', 25, 781).intern())) {
                            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                        }
                        break;
                }
                // Unknown names give null rather than an exception, so callers must check the
                // result.
                return null;
            }
        });

        handlers.put(decodeString('\0', 19, 712).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                String type = (String) args.get(0);
                switch (type.hashCode()) {
                    case 556003820:
                        if (type.equals(decodeString('\0', 23, 806).intern())) {
                            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                        }
                        break;
                    case 556062505:
                        if (type.equals(decodeString('\u21f7', 23, 829).intern())) {
                            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                        }
                        break;
                    case 1382961856:
                        if (type.equals(decodeString('\0', 22, 852).intern())) {
                            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                        }
                        break;
                }
                return null;
            }
        });

        // Reads the data model of an AdContainer passed as the first argument; a null argument
        // throws NullPointerException on getDataModel.
        handlers.put(decodeString('\u96c2', 12, 731).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                AdContainer container = (AdContainer) args.get(0);
                return container.getDataModel();
            }
        });

        // Maps a creative type name to one of three AdCreativeType constants; its three names use
        // the last slices of the shared table, 874 to 943.
        handlers.put(decodeString('\0', 17, 743).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext adRequest) {
                String type = (String) args.get(0);
                switch (type.hashCode()) {
                    case 235669401:
                        if (type.equals(decodeString('\ue0c3', 24, 874).intern())) {
                            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                        }
                        break;
                    case -1357644918:
                        if (type.equals(decodeString('\u7efe', 22, 898).intern())) {
                            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                        }
                        break;
                    case -2102692847:
                        if (type.equals(decodeString('\0', 24, 920).intern())) {
                            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                        }
                        break;
                }
                return null;
            }
        });

        // A new map is built on each call, so callers get separate handler instances each time.
        return handlers;
    }

    // Decodes an obfuscated string from the cipher table.
    private static String decodeString(char key, int length, int offset) {
        // For each position i, the output char is the table char at offset + i XORed with i *
        // cipherKey and with key, then cut to its low 16 bits by the char cast. At i = 0 the key
        // product is zero, so with key '\0' the first output char is the table char unchanged.
        // offset + length must not pass the table end or an ArrayIndexOutOfBoundsException is
        // thrown.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception is thrown without being
        // declared; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Wraps the app's VideoEventListener so that completion, skip and audio-state events reach the
     * adapter before the app's listener.
     */
    class VideoListenerWrapper extends VideoEventListener implements ListenerHolder {

        /**
         * Subtracted from every table char that decodeString looks up.
         */
        private static int cipherShift = 210;
        private static char[] cipherTable = {};
        /**
         * Together with readBytes, picks which input decodeString reads: readBytes is checked
         * first, then readChars, and the int array is read only when both are false.
         */
        private static boolean readChars = true;
        private static boolean readBytes = true;

        /**
         * Holds the enclosing adapter so every callback reports through the same dispatchCall.
         */
        private InMobiAdapter owner = InMobiAdapter.this;
        /**
         * May be null; the wrapper then only reports events and forwards nothing.
         */
        private VideoEventListener listener;
        private CallContext context;

        VideoListenerWrapper(VideoEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            // The report comes before forwarding, so if dispatchCall throws, the app's listener
            // never sees this event.
            owner.dispatchCall(this, context, decodeString(null, 127, null,
                    "")
                    .intern(), inMobiNative);
            if (listener != null) listener.onVideoCompleted(inMobiNative);
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString(null, 127, null,
                    "")
                    .intern(), inMobiNative);
            if (listener != null) listener.onVideoSkipped(inMobiNative);
        }

        /**
         * The audio state is reported together with the native ad and then passed on unchanged.
         */
        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean state) {
            owner.dispatchCall(this, context, decodeString(null, 127, null,
                    "")
                    .intern(), inMobiNative, state);
            if (listener != null) listener.onAudioStateChanged(inMobiNative, state);
        }

        /**
         * Gives back the original listener, or null if the wrapper was built without one.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string from its bytes, chars or codes, read back to front.
        private static String decodeString(int[] codes, int offset, String chars, String bytes) {
            // Raw bytes are taken from the bytes string using the charset named in getBytes.
            byte[] data;
            try {
                data = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                // getBytes with a charset name declares the checked UnsupportedEncodingException,
                // which is passed on unchecked.
                throw rethrow(e);
            }
            char[] source = chars != null ? chars.toCharArray() : null;
            char[] table = cipherTable;
            int shift = cipherShift;
            // Input is read back to front: output char 0 comes from the last input element. Each
            // element plus offset indexes the table and shift is subtracted, so with offset 127
            // and shift 210, an input byte of 5 reads table[132] and gives table[132] - 210. Java
            // bytes are signed, so a byte of -1 reads table[126].
            if (readBytes) {
                int length = data.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[data[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            // The char and int paths subtract offset from each element instead of adding it.
            if (readChars) {
                int length = source.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[source[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
    }

    /**
     * Wraps the app's NativeAdEventListener; each of its twelve callbacks is reported with its own
     * event name and then forwarded.
     */
    class NativeListenerWrapper extends NativeAdEventListener implements ListenerHolder {

        private static char[] cipherChars = {};
        /**
         * Key for this class's own decodeString, separate from the outer class's key.
         */
        private static long cipherKey = 8124823732985995995L;

        private InMobiAdapter owner = InMobiAdapter.this;
        private NativeAdEventListener listener;
        private CallContext context;

        NativeListenerWrapper(NativeAdEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            // Event names are slices of this class's table laid end to end: 0 + 34 = 34, 34 + 39 =
            // 73, and so on up to 446 + 52 = 498 for the last callback.
            owner.dispatchCall(this, context, decodeString('\0', 34, 0).intern(), inMobiNative);
            if (listener != null) listener.onAdReceived(inMobiNative);
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\0', 39, 34).intern(), inMobiNative);
            if (listener != null) listener.onAdLoadSucceeded(inMobiNative);
        }

        @Override
        public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.dispatchCall(this, context, decodeString('\u8730', 36, 73).intern(), inMobiNative, inMobiAdRequestStatus);
            if (listener != null) listener.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\udccf', 45, 109).intern(), inMobiNative);
            if (listener != null) listener.onAdFullScreenDismissed(inMobiNative);
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\0', 47, 154).intern(), inMobiNative);
            if (listener != null) listener.onAdFullScreenWillDisplay(inMobiNative);
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\0', 45, 201).intern(), inMobiNative);
            if (listener != null) listener.onAdFullScreenDisplayed(inMobiNative);
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\u7f28', 48, 246).intern(), inMobiNative);
            if (listener != null) listener.onUserWillLeaveApplication(inMobiNative);
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\0', 35, 294).intern(), inMobiNative);
            if (listener != null) listener.onAdImpressed(inMobiNative);
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\u14b9', 33, 329).intern(), inMobiNative);
            if (listener != null) listener.onAdClicked(inMobiNative);
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            owner.dispatchCall(this, context, decodeString('\0', 39, 362).intern(), inMobiNative);
            if (listener != null) listener.onAdStatusChanged(inMobiNative);
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            // The payload array is reported as one argument and then forwarded unchanged.
            owner.dispatchCall(this, context, decodeString('\0', 45, 401).intern(), (Object) bytes);
            if (listener != null) listener.onRequestPayloadCreated(bytes);
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.dispatchCall(this, context, decodeString('\0', 52, 446).intern(), inMobiAdRequestStatus);
            if (listener != null) listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decodeString(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the app's InterstitialAdEventListener; it has its own char table and key, filled when
     * the class is initialised.
     */
    class InterstitialListenerWrapper extends InterstitialAdEventListener implements ListenerHolder {

        /**
         * Slices read in call order run 0, 45, 87 and on to 481, and 481 + 58 = 539 is exactly the
         * table size.
         */
        private static char[] cipherChars;
        private static long cipherKey;

        static {
            // As in the outer class, any failure while the 539 chars are read is rethrown
            // unchecked, so this class fails to initialise.
            try {
                char[] chars = new char[539];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 539);
                cipherChars = chars;
                cipherKey = 5724472114221981561L;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private InMobiAdapter owner = InMobiAdapter.this;
        private InterstitialAdEventListener listener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialAdEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            // Each callback reports through the adapter first, then forwards to the wrapped
            // listener if one was given.
            owner.dispatchCall(this, context, decodeString('\u0792', 45, 0).intern(), interstitial);
            if (listener != null) listener.onAdLoadSucceeded(interstitial);
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            owner.dispatchCall(this, context, decodeString('\ub7e3', 42, 45).intern(), interstitial, status);
            if (listener != null) listener.onAdLoadFailed(interstitial, status);
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\u0205', 40, 87).intern(), interstitial);
            if (listener != null) listener.onAdReceived(interstitial);
        }

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString('\0', 39, 127).intern(), interstitial, map);
            if (listener != null) listener.onAdClicked(interstitial, map);
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 43, 166).intern(), interstitial);
            if (listener != null) listener.onAdWillDisplay(interstitial);
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\uaa7b', 41, 209).intern(), interstitial);
            if (listener != null) listener.onAdDisplayed(interstitial);
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\u8372', 45, 250).intern(), interstitial);
            if (listener != null) listener.onAdDisplayFailed(interstitial);
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 41, 295).intern(), interstitial);
            if (listener != null) listener.onAdDismissed(interstitial);
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 49, 336).intern(), interstitial);
            if (listener != null) listener.onUserLeftApplication(interstitial);
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString('\0', 45, 385).intern(), interstitial, map);
            if (listener != null) listener.onRewardsUnlocked(interstitial, map);
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            owner.dispatchCall(this, context, decodeString('\0', 51, 430).intern(), (Object) payload);
            if (listener != null) listener.onRequestPayloadCreated(payload);
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // The failure status is the only argument; there is no ad object to report with it.
            owner.dispatchCall(this, context, decodeString('\0', 58, 481).intern(), status);
            if (listener != null) listener.onRequestPayloadCreationFailed(status);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decodeString(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }

    }

    /**
     * Implements the InterstitialAdListener2 interface instead of extending a listener class, so
     * it is final and must override every method of the interface.
     */
    final class Interstitial2ListenerWrapper implements InMobiInterstitial.InterstitialAdListener2, ListenerHolder {

        private static char[] cipherChars = {};
        private static long cipherKey = 4558927724880323662L;

        private InMobiAdapter owner = InMobiAdapter.this;
        private InMobiInterstitial.InterstitialAdListener2 listener;
        private CallContext context;

        Interstitial2ListenerWrapper(InMobiInterstitial.InterstitialAdListener2 listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            // Slices here are not in method order: this one starts at 74 because 0 + 38 = 38 and
            // 38 + 36 = 74 belong to the two callbacks below; all slices together cover chars 0 to
            // 401.
            owner.dispatchCall(this, context, decodeString('\u4dca', 41, 74).intern(), interstitial);
            if (listener != null) listener.onAdLoadSucceeded(interstitial);
        }

        @Override
        public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            // Reports the failed interstitial together with its request status, then forwards
            // both.
            owner.dispatchCall(this, context, decodeString('\0', 38, 0).intern(), interstitial, status);
            if (listener != null) listener.onAdLoadFailed(interstitial, status);
        }

        @Override
        public final void onAdReceived(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 36, 38).intern(), interstitial);
            if (listener != null) listener.onAdReceived(interstitial);
        }

        @Override
        public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString('\0', 39, 281).intern(), interstitial, map);
            if (listener != null) listener.onAdInteraction(interstitial, map);
        }

        @Override
        public final void onAdWillDisplay(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 39, 205).intern(), interstitial);
            if (listener != null) listener.onAdWillDisplay(interstitial);
        }

        @Override
        public final void onAdDisplayed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\u2513', 37, 244).intern(), interstitial);
            if (listener != null) listener.onAdDisplayed(interstitial);
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString('\0', 49, 115).intern(), interstitial, map);
            if (listener != null) listener.onAdRewardActionCompleted(interstitial, map);
        }

        @Override
        public final void onAdDismissed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 37, 320).intern(), interstitial);
            if (listener != null) listener.onAdDismissed(interstitial);
        }

        @Override
        public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\u3da9', 41, 164).intern(), interstitial);
            if (listener != null) listener.onAdDisplayFailed(interstitial);
        }

        @Override
        public final void onUserLeftApplication(InMobiInterstitial interstitial) {
            owner.dispatchCall(this, context, decodeString('\0', 45, 357).intern(), interstitial);
            if (listener != null) listener.onUserLeftApplication(interstitial);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decodeString(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }

    }

    /**
     * Wraps the app's InMobiBanner.BannerAdListener; its event names are rebuilt from key strings
     * and a data string passed in at each call site.
     */
    final class BannerAdListenerWrapper implements InMobiBanner.BannerAdListener, ListenerHolder {

        /**
         * Static fields read by decodeString but not assigned anywhere in this class.
         */
        private static char cipherSalt;
        private static long cipherKey = -197480121553140672L;
        private static int cipherOffset;

        /**
         * Same owner link as in the other wrappers, used by every callback to report.
         */
        private InMobiAdapter owner = InMobiAdapter.this;
        private InMobiBanner.BannerAdListener listener;
        private CallContext context;

        BannerAdListenerWrapper(InMobiBanner.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onAdLoadSucceeded(InMobiBanner banner) {
            // Each call site passes a shift, two key strings, the data string and a salt char;
            // only the salt differs between most callbacks here.
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\0').intern(), banner);
            if (listener != null) listener.onAdLoadSucceeded(banner);
        }

        @Override
        public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            // This is the only call here with a nonzero shift; cast to char it keeps its low 16
            // bits, 539314481 - 8229 * 65536 = 18737.
            owner.dispatchCall(this, context, decodeString(539314481, "",
                    "",
                    "", '\u82c6').intern(), banner, status);
            if (listener != null) listener.onAdLoadFailed(banner, status);
        }

        @Override
        public final void onAdDisplayed(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\u6ac0').intern(), banner);
            if (listener != null) listener.onAdDisplayed(banner);
        }

        @Override
        public final void onAdDismissed(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\u95ea').intern(), banner);
            if (listener != null) listener.onAdDismissed(banner);
        }

        @Override
        public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\uc4d7').intern(), banner, map);
            if (listener != null) listener.onAdInteraction(banner, map);
        }

        @Override
        public final void onUserLeftApplication(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\0').intern(), banner);
            if (listener != null) listener.onUserLeftApplication(banner);
        }

        @Override
        public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString(0, "",
                    "",
                    "", '\u8cb3').intern(), inMobiBanner, map);
            if (listener != null) listener.onAdRewardActionCompleted(inMobiBanner, map);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string with two keys that are mixed again for every character.
        private static String decodeString(int shift, String softKey, String data, String hardKey, char salt) {
            // Each string is turned into its own char array; a null string gives a null array.
            char[] hardChars = hardKey != null ? hardKey.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] softChars = softKey != null ? softKey.toCharArray() : null;
            // Clones are changed below, so the arrays from toCharArray stay as they were.
            char[] mixedHard = hardChars.clone();
            char[] mixedSoft = softChars.clone();
            // The salt changes only the first hard-key char, before any mixing.
            mixedHard[0] = (char) (salt ^ mixedHard[0]);
            // Compound assignment narrows back to char, so a sum above 65535 wraps around; softKey
            // needs at least three chars for index 2.
            mixedSoft[2] += (char) shift;
            // Output has exactly as many chars as the data string.
            int length = dataChars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // ArrayMixer.mix runs once before each output char and gets both key arrays and
                // the position.
                ArrayMixer.mix(mixedHard, mixedSoft, index);
                // Reads hard-key char (i + 3) % 4, so position 0 uses index 3, position 1 uses
                // index 0 and position 2 uses index 1; the hard key therefore needs at least four
                // chars.
                result[index] = (char) (dataChars[index] ^ mixedHard[(index + 3) % 4] ^ cipherKey ^ cipherOffset ^ cipherSalt);
            }
            return new String(result);
        }

    }

    /**
     * Wraps the app's BannerAdEventListener, which uses onAdClicked and onRewardsUnlocked where
     * the other banner wrapper has onAdInteraction and onAdRewardActionCompleted.
     */
    class BannerListenerWrapper extends BannerAdEventListener implements ListenerHolder {

        /**
         * Used both by CharCipher.decode and as the per-position multiplier in the loop of
         * decodeString.
         */
        private static long cipherKey = 416143647952310133L;

        private InMobiAdapter owner = InMobiAdapter.this;
        private BannerAdEventListener listener;
        private CallContext context;

        BannerListenerWrapper(BannerAdEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner) {
            // Each event name comes from a single string argument, without the offsets or key
            // chars the other wrappers pass.
            owner.dispatchCall(this, context, decodeString("").intern(), banner);
            if (listener != null) listener.onAdLoadSucceeded(banner);
        }

        @Override
        public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            owner.dispatchCall(this, context, decodeString("").intern(), banner, status);
            if (listener != null) listener.onAdLoadFailed(banner, status);
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString("").intern(), banner);
            if (listener != null) listener.onAdDisplayed(banner);
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString("").intern(), banner);
            if (listener != null) listener.onAdDismissed(banner);
        }

        @Override
        public void onAdClicked(InMobiBanner banner, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString("").intern(), banner, map);
            if (listener != null) listener.onAdClicked(banner, map);
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            owner.dispatchCall(this, context, decodeString("").intern(), banner);
            if (listener != null) listener.onUserLeftApplication(banner);
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
            owner.dispatchCall(this, context, decodeString("").intern(), inMobiBanner, map);
            if (listener != null) listener.onRewardsUnlocked(inMobiBanner, map);
        }

        @Override
        public void onRequestPayloadCreated(byte[] bytes) {
            owner.dispatchCall(this, context, decodeString("").intern(), (Object) bytes);
            if (listener != null) listener.onRequestPayloadCreated(bytes);
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            owner.dispatchCall(this, context, decodeString("").intern(), status);
            if (listener != null) listener.onRequestPayloadCreationFailed(status);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string; the first four decoded chars are the key and are dropped.
        private static String decodeString(String data) {
            // A null data string gives a null array, which is passed to CharCipher.decode as it
            // is.
            char[] chars = data != null ? data.toCharArray() : null;
            char[] decoded = CharCipher.decode(cipherKey, chars);
            // Chars 0 to 3 of the decoded array act as a repeating key and are never written, so
            // changing later chars in place is safe.
            for (int index = 4; index < decoded.length; index++) {
                // Char i is XORed with char i % 4 and with (i - 4) * cipherKey: position 4 uses
                // char 0 and a zero product, position 5 uses char 1 and cipherKey, position 8 uses
                // char 0 again with 4 * cipherKey.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
            }
            // The four key chars are dropped from the result; a decoded array shorter than four
            // chars makes the length negative, and the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }

    }

}
