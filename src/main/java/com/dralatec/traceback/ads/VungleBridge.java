/*
 * Adapts two generations of the Vungle ads SDK to the agent's command model. Each bridge supplies
 * a map from names to CommandHandler objects, resolves SDK classes by name in loadClassFallback,
 * and reports the SDK version, which loadVersion looks up once, caches and getDefaultConnectorTag
 * trims. VunglePubBridge serves the com.vungle.publisher API by reading a static String field of
 * VunglePub, while VungleBridgeBase and its two subclasses serve the com.vungle.warren API by
 * scanning static non-final String fields of an API client class that each subclass picks. Wrapper
 * classes sit between the SDK and the caller's listener, callback or presenter: each event goes to
 * the bridge's dispatchCall first and then to the wrapped object when there is one. The names used
 * as map keys and class lookups are built at run time by per-class decoding helpers from character
 * tables and keys.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply findVersion and createMethodMap; the final createHandlerMap hands AdapterBase
 * exactly the map that createMethodMap builds, so every handler of a bridge has to be registered
 * there.
 */
public abstract class VungleBridge extends AdapterBase {

    /**
     * Character table read by decodeString, which copies length characters starting at offset, so
     * offset plus length must stay within this array.
     */
    private static char[] versionChars = {'\u0017'};

    /**
     * Stays null until findVersion returns a non-null value, so a failed lookup is attempted again
     * on the next loadVersion call.
     */
    private String cachedVersion;

    VungleBridge(String id, IAgent traceBackAgent) {
        super(id, traceBackAgent);
    }

    /**
     * Returns the version part of the Vungle SDK version string.
     *
     * @return the version part, or null when no version string was found
     */
    @Override
    public final String getDefaultConnectorTag() {
        // Goes through loadVersion so repeated calls reuse the cached string instead of scanning
        // fields again.
        String versionString = loadVersion();
        if (versionString == null) {
            return null;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty pieces, so index 1 exists only when the version string has text after its first
        // separator; the result is the piece between the first and second separator.
        return versionString.split(decodeString("", new int[]{}, true).intern())[1];
    }

    /**
     * Returns the raw Vungle version string, looking it up on first use.
     *
     * @return the raw Vungle version string
     */
    public final String loadVersion() {
        // The null test doubles as the cache check, which is why a null from findVersion is
        // retried rather than remembered.
        if (cachedVersion == null) {
            cachedVersion = findVersion();
            // The field is assigned before the hook runs, so an override that calls loadVersion
            // with a non-null version gets the cached value back instead of starting another
            // lookup.
            onVersionLoaded(cachedVersion);
        }
        return cachedVersion;
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        return createMethodMap();
    }

    // Hook run once, when the raw version string has first been looked up; no bridge needs it yet.
    void onVersionLoaded(String version) {
    }

    /**
     * Finds the raw Vungle version string.
     *
     * @return the raw Vungle version string, or null
     */
    abstract String findVersion();

    /**
     * Creates the method map for this bridge
     *
     * @return the method map for this bridge
     */
    abstract Map<String, CommandHandler> createMethodMap();

    /**
     * Bridge for the com.vungle.publisher API: its version comes from VunglePub, it registers
     * three handlers, and its class table has no superclass fallback.
     */
    public static final class VunglePubBridge extends VungleBridge {

        private static char[] pubChars = {};
        /**
         * Seed for decodePubString; the calls in this class read slices 0-20, 20-36, 36-57, 57-64,
         * 64-73, 73-98, 98-144, 144-169, 169-215, 215-233, 233-272 and 272-285, which tile the
         * first 285 characters of pubChars end to end.
         */
        private static long pubSeed = -3955627346138575924L;

        public VunglePubBridge(String id, IAgent traceBackAgent) {
            super(id, traceBackAgent);
        }

        @Override
        final String findVersion() {
            try {
                // Reads the first String-typed field the agent finds on VunglePub with get(null),
                // which only works for a static field; any Throwable from the lookup or the read
                // becomes null, which loadVersion treats as not found yet.
                return (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable e) {
                return null;
            }
        }

        @Override
        final Map<String, CommandHandler> createMethodMap() {
            // Keys are interned decoded names; a HashMap compares by equals, so interning only
            // shares the string instances.
            Map<String, CommandHandler> methodMap = new HashMap<>();

            methodMap.put(decodePubString('\0', 20, 0).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Ignores its arguments and returns the SDK singleton.
                    return VunglePub.getInstance();
                }
            });

            methodMap.put(decodePubString('\u15e9', 16, 20).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Expects the VunglePub instance first and the wrapper second; the cast means
                    // the listener must be one built by the wrapping handler below, not a raw SDK
                    // listener, or a ClassCastException follows.
                    VunglePub pub = (VunglePub) args.get(0);
                    EventListenerWrapper listenerWrapper = (EventListenerWrapper) args.get(1);
                    // Registers the wrapper alone in a one-element array, so SDK events reach
                    // dispatchCall before the caller's own listener.
                    pub.addEventListeners(new com.vungle.publisher.EventListener[]{listenerWrapper});
                    return null;
                }
            });

            methodMap.put(decodePubString('\u629b', 21, 36).intern(), new CommandHandler() {

                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    com.vungle.publisher.EventListener listener = (com.vungle.publisher.EventListener) args.get(0);
                    // The context is captured when the wrapper is made, so every later SDK event
                    // is dispatched with the context of the call that created it, not of whatever
                    // call is running when the event fires.
                    EventListenerWrapper wrapper = new EventListenerWrapper(listener, context);
                    return wrapper;
                }
            });

            return methodMap;
        }

        @Override
        final Class loadClassFallback(String name) {
            // hashCode picks a case cheaply and equals then confirms the match, since different
            // strings can share a hash; a mismatch breaks out of the switch and ends in null.
            // MraidFullScreenAdActivity, VideoFullScreenAdActivity and FlexViewAdActivity are each
            // reachable from two different names.
            switch (name.hashCode()) {
                case -1586594172: {
                    if (name.equals(decodePubString('\0', 25, 73).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                }
                case -1179092756: {
                    if (name.equals(decodePubString('\0', 9, 64).intern())) {
                        return VunglePub.class;
                    }
                    break;
                }
                case -1172071544: {
                    if (name.equals(decodePubString('\0', 25, 144).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                }
                case -994784974: {
                    if (name.equals(decodePubString('\u597d', 39, 233).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                }
                case 236294478: {
                    if (name.equals(decodePubString('\ufe4b', 13, 272).intern())) {
                        return com.vungle.publisher.EventListener.class;
                    }
                    break;
                }
                case 572770538: {
                    if (name.equals(decodePubString('\u938b', 7, 57).intern())) {
                        return Factory.class;
                    }
                    break;
                }
                case 1555624034: {
                    if (name.equals(decodePubString('\0', 46, 98).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                }
                case 1797258576: {
                    if (name.equals(decodePubString('\ub5a5', 18, 215).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                }
                case 1970146662: {
                    if (name.equals(decodePubString('\uc282', 46, 169).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                }
            }
            // Any name not in the table resolves to null here; unlike the warren bridges, this one
            // has no parent table to consult.
            return null;
        }

        // Decodes an obfuscated string constant from the table.
        private static String decodePubString(char key, int length, int offset) {
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // Each character is the table entry XOR i times the seed XOR key, cut to its low
                // 16 bits by the char cast; the long product wraps on overflow. At i = 0 the seed
                // term is zero, so the first character is just the table entry XOR key, and a key
                // of zero leaves only the seed term.
                output[i] = (char) (pubChars[offset + i] ^ i * pubSeed ^ key);
            }
            return new String(output);
        }

        /**
         * Inner class, so each wrapper belongs to the bridge that created it and reports through
         * that bridge.
         */
        final class EventListenerWrapper implements ListenerHolder, com.vungle.publisher.EventListener {

            /**
             * Key blocks for decodeText; the array is cloned for each decode, so whatever
             * BlockCipher.process does to its key argument never reaches this shared array.
             */
            private static int[] listenerKeys = {};

            /**
             * May be null; every callback then only dispatches and skips forwarding.
             */
            private com.vungle.publisher.EventListener listener;

            private CallContext context;
            private VunglePubBridge parent = VunglePubBridge.this;

            EventListenerWrapper(com.vungle.publisher.EventListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            @Override
            public final void onAdEnd(boolean wasSuccess, boolean wasCallToActionClicked) {
                // Dispatch happens before forwarding, so dispatchCall sees each event before the
                // caller's listener does, with the SDK arguments in the same order.
                parent.dispatchCall(this, context, decodeText(new int[]{}, 21).intern(), wasSuccess, wasCallToActionClicked);
                if (listener != null) {
                    listener.onAdEnd(wasSuccess, wasCallToActionClicked);
                }
            }

            @Override
            public final void onAdStart() {
                // Same dispatch-then-forward order as onAdEnd, with no arguments passed on.
                parent.dispatchCall(this, context, decodeText(new int[]{}, 23).intern());
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public final void onAdUnavailable(String adUnavailableReason) {
                // The reason string is passed to dispatchCall unchanged, null included.
                parent.dispatchCall(this, context, decodeText(new int[]{}, 29).intern(), adUnavailableReason);
                if (listener != null) {
                    listener.onAdUnavailable(adUnavailableReason);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                // The playable flag goes to dispatchCall as an autoboxed Boolean.
                parent.dispatchCall(this, context, decodeText(new int[]{}, 33).intern(), isAdPlayable);
                if (listener != null) {
                    listener.onAdPlayableChanged(isAdPlayable);
                }
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                // The two int timings are autoboxed for dispatchCall but reach the listener as
                // plain ints.
                parent.dispatchCall(this, context, decodeText(new int[]{}, 25).intern(), isCompletedView, watchedMillis, videoDurationMillis);
                if (listener != null) {
                    listener.onVideoView(isCompletedView, watchedMillis, videoDurationMillis);
                }
            }

            // Decodes an obfuscated string constant block by block.
            private static String decodeText(int[] data, int length) {
                char[] value = new char[4];
                // Each int in data packs two characters, high 16 bits first, so two ints make one
                // four-character block and the output holds twice as many characters as data has
                // ints.
                char[] output = new char[data.length << 1];

                int[] keyBlocks = (int[]) listenerKeys.clone();

                // The loop steps by two ints and reads data[i + 1], so data must have an even
                // length.
                for (int i = 0; i < data.length; i += 2) {
                    // Shifting right by 16 and casting keeps the high half; for the int 0x00120034
                    // this gives 0x0012 here and 0x0034 on the next line.
                    value[0] = (char) (data[i] >> 16);
                    value[1] = (char) data[i];
                    value[2] = (char) (data[i + 1] >> 16);
                    value[3] = (char) data[i + 1];

                    // The block is processed in place with the cloned keys before its four
                    // characters are copied out.
                    BlockCipher.process(value, keyBlocks, false);
                    // Two characters per int, so the block that starts at int index 2 lands at
                    // output position 4.
                    int position = i << 1;
                    output[position] = value[0];
                    output[position + 1] = value[1];
                    output[position + 2] = value[2];
                    output[position + 3] = value[3];
                }

                // Cuts off the padding the last block may carry; length must not exceed twice
                // data.length or the String constructor throws.
                return new String(output, 0, length);
            }
        }
    }

    /**
     * Warren bridge that reads its version from com.vungle.warren.network.VungleApiClient,
     * registers no handlers of its own, and adds one class name in front of the shared table.
     */
    public static final class VungleApiBridge extends VungleBridgeBase {

        public VungleApiBridge(String id, IAgent traceBackAgent) {
            super(id, traceBackAgent);
        }

        @Override
        final Class loadClassFallback(String name) {
            switch (name.hashCode()) {
                // This case has no break, but it is the last one, so a failed equals still falls
                // through to the super call below.
                case -1807437245:
                    if (name.equals(decodeName("").intern())) {
                        return AdvertisementPresenter.class;
                    }
            }

            // Every other name is looked up in the shared warren table.
            return super.loadClassFallback(name);
        }

        @Override
        final Class getApiClientClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, CommandHandler> createLocalMethods() {
            // Must be a fresh mutable map, because createMethodMap in the base class adds the
            // shared handlers to it.
            return new HashMap<>();
        }

        /**
         * Keys for decodeName; they are passed to CharCipher2.decodePair in the order key4, key1,
         * key2, key3.
         */
        private static char key1 = '\ucbd0', key2 = '\u36c8', key3 = '\udbff', key4 = '\ud92f';

        // Decodes an obfuscated string constant two characters at a time.
        private static String decodeName(String str) {
            // Characters are decoded two at a time through the small local buffer, so str must
            // have an even length or data[i + 1] runs past the end.
            char[] data = str.toCharArray(), output = new char[data.length];
            char[] local = new char[2];

            for (int i = 0; i < data.length; i += 2) {
                local[0] = data[i];
                local[1] = data[i + 1];
                CharCipher2.decodePair(local, key4, key1, key2, key3);
                output[i] = local[0];
                output[i + 1] = local[1];
            }

            // The first decoded character holds the result length and the text follows it; for
            // example output[0] equal to 3 returns output[1] to output[3].
            return new String(output, 1, (int) output[0]);
        }
    }

    /**
     * Shared base for the warren bridges: it builds the version lookup, the common handlers and
     * the common class table, while subclasses choose the API client class and may add handlers
     * and class names.
     */
    abstract static class VungleBridgeBase extends VungleBridge {

        private static char[] baseChars = {};
        /**
         * Seed for decodeBaseString; this class's calls read slices that tile the first 307
         * characters of baseChars, from 0-12 and 12-23 up to 266-285 and 285-307.
         */
        private static long baseSeed = -1199059213304511771L;

        VungleBridgeBase(String id, IAgent traceBackAgent) {
            super(id, traceBackAgent);
        }

        @Override
        Class loadClassFallback(String name) {
            switch (name.hashCode()) {
                case -1850654380: {
                    if (name.equals(decodeBaseString('\ubb0f', 6, 192).intern())) {
                        return Report.class;
                    }
                    break;
                }
                case -1738296854: {
                    if (name.equals(decodeBaseString('\0', 16, 212).intern())) {
                        return PlayCallbackWrapper.class;
                    }
                    break;
                }
                case -1721428911: {
                    if (name.equals(decodeBaseString('\0', 6, 23).intern())) {
                        return Vungle.class;
                    }
                    break;
                }
                case -899612152: {
                    if (name.equals(decodeBaseString('\uef95', 42, 99).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                }
                case -498060603: {
                    if (name.equals(decodeBaseString('\0', 9, 154).intern())) {
                        return Placement.class;
                    }
                    break;
                }
                case 505165239: {
                    if (name.equals(decodeBaseString('\ubf66', 21, 78).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                }
                case 670892517: {
                    if (name.equals(decodeBaseString('\u0c47', 13, 141).intern())) {
                        return Advertisement.class;
                    }
                    break;
                }
                case 1033471823: {
                    if (name.equals(decodeBaseString('\0', 35, 43).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                }
                case 1205766784: {
                    if (name.equals(decodeBaseString('\0', 14, 29).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                }
                case 1208038126: {
                    if (name.equals(decodeBaseString('\ud793', 15, 163).intern())) {
                        return VungleWebClient.class;
                    }
                    break;
                }
                case 1230133745: {
                    if (name.equals(decodeBaseString('\u27f0', 14, 178).intern())) {
                        return WebAdPresenter.class;
                    }
                    break;
                }
                case 1777696764: {
                    if (name.equals(decodeBaseString('\u8ee9', 14, 198).intern())) {
                        return PlayAdCallback.class;
                    }
                    break;
                }
            }
            return null;
        }

        @Override
        final String findVersion() {
            // The subclass decides which API client class holds the version field.
            Class yapClass = getApiClientClass();

            // The filter requires static, non-final String fields; get(null) below depends on the
            // fields being static.
            ClassFilter fieldDefFilter = getAgent().createFieldDefBuilder()
                    .setClass(String.class)
                    .requireStatic().excludeFinal()
                    .build();

            List<Field> fields = getAgent().getFields(yapClass, fieldDefFilter);
            try {
                // The first field whose value starts with either decoded prefix wins, so when
                // several match, the order returned by getFields decides which one is used.
                for (Field field : fields) {
                    // A field holding null makes startsWith throw, which the catch below turns
                    // into the end of the search.
                    String versionName = (String) field.get(null);
                    if (versionName.startsWith(decodeBaseString('\u3a35', 12, 0).intern())
                            || versionName.startsWith(decodeBaseString('\ue5ed', 11, 12).intern())) {
                        return versionName;
                    }
                }
            } catch (Exception e) {
                // a field that cannot be read ends the search
            }
            return null;
        }

        @Override
        final Map<String, CommandHandler> createMethodMap() {
            // Starts from the subclass's map so the local handlers sit beside the shared ones; a
            // shared key put below would replace a local entry with the same key.
            Map<String, CommandHandler> methodMap = createLocalMethods();

            methodMap.put(decodeBaseString('\0', 14, 228).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    Placement placement = (Placement) args.get(0);

                    // A null placement yields false rather than null, so the caller always gets a
                    // Boolean.
                    return placement == null ? false : placement.isIncentivized();
                }
            });

            methodMap.put(decodeBaseString('\0', 13, 242).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Null-safe: a null advertisement gives a null market id.
                    return getAdMarketId((Advertisement) args.get(0));
                }
            });

            methodMap.put(decodeBaseString('\u8ff7', 11, 255).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Null-safe in the same way as the market id handler.
                    return getCampaign((Advertisement) args.get(0));
                }
            });

            methodMap.put(decodeBaseString('\ufe11', 19, 266).intern(), new CommandHandler() {

                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Returns the advertisement's downloadable URL map as the SDK returns it, or
                    // null for a null advertisement.
                    return getDownloadableUrls((Advertisement) args.get(0));
                }
            });

            methodMap.put(decodeBaseString('\u43aa', 22, 285).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Wraps the caller's callback with the current context; the wrapper is what
                    // should be handed to the SDK so events pass through dispatchCall.
                    PlayCallbackWrapper wrapper = new PlayCallbackWrapper((PlayAdCallback) args.get(0), context);
                    return wrapper;
                }
            });

            return methodMap;
        }

        /**
         * Creates a map of local bridge methods.
         *
         * @return a map of local bridge methods
         */
        abstract Map<String, CommandHandler> createLocalMethods();

        /**
         * Returns the Vungle API client class.
         *
         * @return the Vungle API client class
         */
        abstract Class getApiClientClass();

        /**
         * The three helpers below share the rule that a null advertisement gives null instead of
         * an exception.
         */
        private static Map getDownloadableUrls(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            }
            return advertisement.getDownloadableUrls();
        }

        private static String getAdMarketId(Advertisement advertisement) {
            return advertisement != null ? advertisement.getAdMarketId() : null;
        }

        private static String getCampaign(Advertisement advertisement) {
            if (advertisement == null) {
                return null;
            } else {
                return advertisement.getCampaign();
            }
        }

        // Decodes an obfuscated string constant from the table.
        private static String decodeBaseString(char key, int length, int offset) {
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // Same character scheme as decodePubString, using baseChars and baseSeed.
                output[i] = (char) (baseChars[offset + i] ^ i * baseSeed ^ key);
            }
            return new String(output);
        }

        /**
         * Not final, and reachable by name through loadClassFallback, unlike the presenter
         * wrapper's outer bridge types.
         */
        class PlayCallbackWrapper implements ListenerHolder, PlayAdCallback {
            private PlayAdCallback callback;
            private CallContext context;
            /**
             * Explicit reference to the owning bridge, so each event is reported through the
             * bridge that built the wrapper.
             */
            private VungleBridgeBase parent = VungleBridgeBase.this;


            /**
             * Constructs an instance for the specified object, invoking
             * methods through the specified call context.
             *
             * @param callback Vungle play ad callback to be a listener for
             * @param context  call context to be used
             */
            PlayCallbackWrapper(PlayAdCallback callback, CallContext context) {
                this.callback = callback;
                this.context = context;
            }

            @Override
            public final Object getListener() {
                return callback;
            }

            @Override
            public void onAdStart(String placementReferenceId) {
                // Dispatch first, then forward to the callback if there is one.
                parent.dispatchCall(this, context, decodeCallbackString("").intern(), placementReferenceId);
                if (callback != null) {
                    callback.onAdStart(placementReferenceId);
                }
            }

            public void onError(String placementReferenceId, Throwable throwable) {
                // The throwable is handed to dispatchCall and to the callback as is, without being
                // rethrown.
                parent.dispatchCall(this, context, decodeCallbackString("").intern(), placementReferenceId, throwable);
                if (callback != null) {
                    callback.onError(placementReferenceId, throwable);
                }
            }

            @Override
            public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                // Placement id and both flags are passed on in the SDK's own order.
                parent.dispatchCall(this, context, decodeCallbackString("").intern(), placementReferenceId, wasSuccessfulView, wasCallToActionClicked);
                if (callback != null) {
                    callback.onAdEnd(placementReferenceId, wasSuccessfulView, wasCallToActionClicked);
                }
            }

            /**
             * Keys for decodeCallbackString, passed to decodePair in the order callbackKey4,
             * callbackKey3, callbackKey1, callbackKey2.
             */
            private static char callbackKey1 = '\udb86', callbackKey2 = '\u5605', callbackKey3 = '\u83bb', callbackKey4 = '\u2d7b';

            // Decodes an obfuscated string constant two characters at a time.
            private static String decodeCallbackString(String str) {
                // Same pair scheme and length prefix as decodeName, but with this class's keys;
                // str must have an even length.
                char[] data = str.toCharArray(), output = new char[data.length];
                char[] local = new char[2];

                for (int i = 0; i < data.length; i += 2) {
                    local[0] = data[i];
                    local[1] = data[i + 1];
                    CharCipher2.decodePair(local, callbackKey4, callbackKey3, callbackKey1, callbackKey2);
                    output[i] = local[0];
                    output[i + 1] = local[1];
                }

                return new String(output, 1, (int) output[0]);
            }

        }
    }

    /**
     * Warren bridge that reads its version from com.vungle.warren.VungleApiClient, adds a
     * placement-loading handler and a presenter-wrapping handler, and knows the extra class names
     * of the local ad contract.
     */
    public static final class VungleLocalBridge extends VungleBridgeBase {

        /**
         * Wraps a LocalAdContract.LocalPresenter; every method reports to dispatchCall and then
         * calls the delegate when it is not null.
         */
        class LocalPresenterWrapper implements ListenerHolder, LocalAdContract.LocalPresenter {
            private static char[] presenterChars = {};
            /**
             * Seed for decodePresenterString; the wrapper's calls read slices that tile the first
             * 423 characters of presenterChars, from 0-31 up to 395-423.
             */
            private static long presenterSeed = -5313511259862129332L;

            private LocalAdContract.LocalPresenter delegate;
            private CallContext context;

            private VungleLocalBridge parent = VungleLocalBridge.this;

            LocalPresenterWrapper(LocalAdContract.LocalPresenter delegate, CallContext context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            @Override
            public void attach(@NonNull AdContract.AdView adView, @Nullable OptionsState optionsState) {
                // The view must be a LocalAdContract.LocalView or the cast throws before anything
                // is dispatched; dispatchCall and the delegate both receive the cast view.
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) adView;
                parent.dispatchCall(this, context, decodePresenterString('\u7631', 21, 155).intern(), localView, optionsState);
                if (delegate != null) {
                    delegate.attach(localView, optionsState);
                }
            }

            @Override
            public void detach(boolean b) {
                // The flag is forwarded unchanged after dispatch.
                parent.dispatchCall(this, context, decodePresenterString('\0', 21, 176).intern(), b);
                if (delegate != null) {
                    delegate.detach(b);
                }
            }

            @Override
            public void start() {
                parent.dispatchCall(this, context, decodePresenterString('\u8c30', 20, 222).intern());
                if (delegate != null) {
                    delegate.start();
                }
            }

            public void stop(boolean b, boolean b1) {
                // Both flags are dispatched and forwarded in the same order.
                parent.dispatchCall(this, context, decodePresenterString('\u6acc', 19, 242).intern(), b, b1);
                if (delegate != null) {
                    delegate.stop(b, b1);
                }
            }

            @Override
            public void onProgressUpdate(int i, float v) {
                // The int is boxed and the float widened to Double for dispatchCall, while the
                // delegate still gets the original int and float.
                parent.dispatchCall(this, context, decodePresenterString('\0', 31, 0).intern(), Integer.valueOf(i), Double.valueOf(v));
                if (delegate != null) {
                    delegate.onProgressUpdate(i, v);
                }
            }

            @Override
            public void onVideoStart(int i, float v) {
                // Same boxing as onProgressUpdate: Double for dispatch, the float itself for the
                // delegate.
                parent.dispatchCall(this, context, decodePresenterString('\ud2b8', 27, 31).intern(), Integer.valueOf(i), Double.valueOf(v));
                if (delegate != null) {
                    delegate.onVideoStart(i, v);
                }
            }

            @Override
            public void onMute(boolean b) {
                parent.dispatchCall(this, context, decodePresenterString('\u3666', 21, 58).intern(), b);
                if (delegate != null) {
                    delegate.onMute(b);
                }
            }

            @Override
            public void onDownload() {
                parent.dispatchCall(this, context, decodePresenterString('\u2be1', 25, 79).intern());
                if (delegate != null) {
                    delegate.onDownload();
                }
            }

            @Override
            public boolean onMediaError(String s) {
                parent.dispatchCall(this, context, decodePresenterString('\u41d5', 27, 104).intern(), s);
                // With no delegate the answer is false; the && stops the delegate call when
                // delegate is null.
                return delegate != null && delegate.onMediaError(s);
            }

            @Override
            public void onPrivacy() {
                parent.dispatchCall(this, context, decodePresenterString('\u1427', 24, 131).intern());
                if (delegate != null) {
                    delegate.onPrivacy();
                }
            }

            @Override
            public boolean handleExit(@Nullable String s) {
                // Dispatches before deciding the result, and reports false when there is no
                // delegate to ask.
                parent.dispatchCall(this, context, decodePresenterString('\u8efa', 25, 197).intern(), s);
                if (delegate != null) {
                    return delegate.handleExit(s);
                } else {
                    return false;
                }
            }

            @Override
            public void setEventListener(@Nullable AdContract.AdvertisementPresenter.EventListener eventListener) {
                // The listener is dispatched and forwarded as is, null included.
                parent.dispatchCall(this, context, decodePresenterString('\0', 31, 323).intern(), eventListener);
                if (delegate != null) {
                    delegate.setEventListener(eventListener);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                parent.dispatchCall(this, context, decodePresenterString('\u3434', 41, 354).intern());
                if (delegate != null) {
                    delegate.onViewConfigurationChanged();
                }
            }

            @Override
            public void onMraidAction(String s) {
                parent.dispatchCall(this, context, decodePresenterString('\uba5d', 28, 395).intern(), s);
                if (delegate != null) {
                    delegate.onMraidAction(s);
                }
            }

            @Override
            public void generateSaveState(@Nullable OptionsState optionsState) {
                // The save state object is forwarded as is, so the delegate writes into the same
                // instance that was dispatched.
                parent.dispatchCall(this, context, decodePresenterString('\u1ff8', 32, 261).intern(), optionsState);
                if (delegate != null) {
                    delegate.generateSaveState(optionsState);
                }
            }

            @Override
            public void restoreFromSave(@Nullable OptionsState optionsState) {
                // Restoring passes the same state object to dispatchCall and to the delegate.
                parent.dispatchCall(this, context, decodePresenterString('\0', 30, 293).intern(), optionsState);
                if (delegate != null) {
                    delegate.restoreFromSave(optionsState);
                }
            }

            // Decodes an obfuscated string constant from the table.
            private static String decodePresenterString(char key, int length, int offset) {
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    // Same character scheme as decodePubString, using presenterChars and
                    // presenterSeed.
                    output[i] = (char) (presenterChars[offset + i] ^ i * presenterSeed ^ key);
                }
                return new String(output);
            }
        }

        public VungleLocalBridge(String id, IAgent traceBackAgent) {
            super(id, traceBackAgent);
        }

        @Override
        final Class loadClassFallback(String name) {
            // Local names are checked first; anything else falls through to the shared warren
            // table.
            switch (name.hashCode()) {
                case -1740904301: {
                    if (name.equals(decodeLocalString('\0', 11, 35).intern())) {
                        return LocalAdView.class;
                    }
                    break;
                }
                case -747599243: {
                    if (name.equals(decodeLocalString('\0', 10, 10).intern())) {
                        return AdContract.class;
                    }
                    break;
                }
                case -350701718: {
                    if (name.equals(decodeLocalString('\uc1dd', 10, 0).intern())) {
                        return Repository.class;
                    }
                    break;
                }
                case 746354589: {
                    if (name.equals(decodeLocalString('\ue4db', 14, 55).intern())) {
                        return LocalAdContract.LocalPresenter.class;
                    }
                    break;
                }
                case 798818448: {
                    if (name.equals(decodeLocalString('\u9f05', 9, 46).intern())) {
                        return LocalAdContract.LocalView.class;
                    }
                    break;
                }
                case 1461477995: {
                    if (name.equals(decodeLocalString('\u81a8', 32, 102).intern())) {
                        return AdvertisementPresentationFactory.class;
                    }
                    break;
                }
                case 1525328267: {
                    if (name.equals(decodeLocalString('\0', 16, 134).intern())) {
                        // Maps a name to the wrapper class itself, so a caller can resolve the
                        // wrapper type by name.
                        return LocalPresenterWrapper.class;
                    }
                    break;
                }
                case 1731532800: {
                    if (name.equals(decodeLocalString('\0', 15, 20).intern())) {
                        return LocalAdContract.class;
                    }
                    break;
                }
                case 1861686093: {
                    if (name.equals(decodeLocalString('\0', 33, 69).intern())) {
                        return AdContract.AdvertisementPresenter.class;
                    }
                    break;
                }
            }

            // Names not matched above go on to the warren base table.
            return super.loadClassFallback(name);
        }

        @Override
        final Map<String, CommandHandler> createLocalMethods() {
            // A fresh mutable map, because createMethodMap adds the shared handlers to it
            // afterwards.
            Map<String, CommandHandler> methodMap = new HashMap<>();

            methodMap.put(decodeLocalString('\u6b36', 12, 150).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Expects the repository first and the placement name second.
                    Repository repository = (Repository) args.get(0);
                    String placementName = (String) args.get(1);

                    // Calls get() on what load returns for the name and Placement.class; a null
                    // repository gives null without any lookup.
                    Object o = repository != null
                            ? repository.load(placementName, Placement.class).get()
                            : null;

                    return o;
                }
            });

            methodMap.put(decodeLocalString('\ue6d3', 22, 162).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Wraps the presenter with the current context; the wrapper should replace the
                    // original so presenter calls pass through dispatchCall.
                    LocalAdContract.LocalPresenter localPresenter = (LocalAdContract.LocalPresenter) args.get(0);
                    LocalPresenterWrapper presenterWrapper = new LocalPresenterWrapper(localPresenter, context);
                    return presenterWrapper;
                }
            });

            return methodMap;
        }

        @Override
        final Class getApiClientClass() {
            return VungleApiClient.class;
        }

        private static long localSeed = 853167540520732479L;
        /**
         * Table for decodeLocalString; this class's calls read slices that tile the first 184
         * characters, from 0-10 up to 162-184.
         */
        private static char[] localChars = {};

        // Decodes an obfuscated string constant from the table.
        private static String decodeLocalString(char key, int length, int offset) {
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                // Same character scheme as the other table decoders, using localChars and
                // localSeed.
                output[i] = (char) (localChars[offset + i] ^ i * localSeed ^ key);
            }
            return new String(output);
        }
    }

    // Decodes an obfuscated string constant from the version table.
    private static String decodeString(String bitString, int[] params, boolean reverse) {
        // Steps run in a fixed order: copy a slice of versionChars, rebuild it from the bit string
        // when one is given, rotate it left, reverse it when asked, then subtract shift from each
        // character; params holds offset, length, shift and rotation in that order.
        try {
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] source = new char[length];
            // The copy needs offset plus length within versionChars, or arraycopy throws.
            System.arraycopy(versionChars, offset, source, 0, length);

            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each character becomes twice its source value plus its bit minus the previous
                // result; for source 5, bit 1 and previous 3 this gives 10 + 1 - 3 = 8, which then
                // feeds the next step.
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // A left rotation by rotation places: for length 5 and rotation 2, split is 3, so
                // the sequence a b c d e becomes c d e a b.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }

            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Reversal reads from the end, so index 0 takes the last character.
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    // Subtracts the same shift from every character; a character below shift wraps
                    // around within the 16-bit char range.
                    result[i] -= shift;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Whatever was thrown, checked exceptions included, reaches the caller unchanged; the
            // throw keyword only tells the compiler this path does not complete.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and no
        // wrapping or declared exception is needed.
        throw (T) thrown;
    }
}
