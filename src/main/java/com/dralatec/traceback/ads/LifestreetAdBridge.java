/*
 * Connects the ad SDK under com.lifestreet.android.lsmsdk to the AdapterBase framework in three
 * ways. It maps class names to SDK and bridge classes, and it offers named command handlers that
 * read SDK objects or turn strings into SDK enum constants. It also wraps SDK listeners so that
 * each callback is reported through dispatchCall before it reaches the original listener. Every
 * name used in lookups, handler keys and event reports is rebuilt at run time by the decode
 * helpers from static character tables, so those tables must be filled before any method runs. The
 * handlers in createHandlerMap create the listener bridges, and each bridge carries the
 * CallContext of that handler call into every report.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-instance state of its own; the only fields are the two statics that back decode,
 * and all behaviour comes from the AdapterBase hooks it overrides.
 */
public final class LifestreetAdBridge extends AdapterBase {
    /**
     * Shared character table read by decode, filled once in the static block and not written
     * afterwards. Every decode call in this class must keep offset + length within its 1479
     * entries.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each character's index inside decode; the product is long arithmetic that
     * wraps on overflow, and only its low 16 bits survive the final cast to char.
     */
    private static long stringKey;

    static {
        // Runs at class load, before loadClassFallback, createHandlerMap or getDefaultConnectorTag
        // can call decode.
        try {
            char[] table = new char[1479];
            // The bytes are viewed as UTF-16 units in ByteBuffer's default big-endian order, two
            // bytes per char; get throws BufferUnderflowException if fewer than 1479 chars are
            // available.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1479);
            stringTable = table;
            stringKey = -5865360075768464156L;
        } catch (Throwable t) {
            // Any failure is rethrown unchecked, so class initialization fails outright instead of
            // leaving stringTable null for later decode calls.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes both values to AdapterBase unchanged.
     */
    public LifestreetAdBridge(String libraryName, IAgent agent) {
        super(libraryName, agent);
    }

    @Override
    public final String getDefaultConnectorTag() {
        // Passes the SlotController class and a decoded name to the agent and returns the agent's
        // answer unchanged; interning makes repeated calls hand the agent the same String
        // instance.
        return getAgent().getFirstString(SlotController.class, decode('\0', 16, 0).intern());
    }

    /**
     * Resolves a class name to a class compiled into this bridge, or returns null for any name it
     * does not list. Each case switches on name.hashCode() and then confirms with equals, so a
     * different name with a colliding hash still falls through to null. Several classes answer to
     * two names, for example MRAIDInterstitialActivity, AdView, MRAIDView and SlotView. A null
     * name throws NullPointerException at hashCode.
     */
    @SuppressWarnings("rawtypes")
    @Override
    final Class loadClassFallback(String name) {
        // Each case label must equal the hashCode of the string that decode produces in that same
        // case; changing a decode argument without updating its label makes the entry unreachable.
        switch (name.hashCode()) {
            case -2091081886:
                // A nonzero mask is XORed into every character of the slice, so the label is the
                // hash of the masked result, not of the raw table slice.
                if (name.equals(decode('\u76de', 61, 578).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1988973374:
                if (name.equals(decode('\0', 19, 941).intern())) {
                    return MraidListenerBridge.class;
                }
                break;
            case -1815178558:
                if (name.equals(decode('\0', 12, 708).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -1597683118:
                if (name.equals(decode('\u95c0', 25, 553).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1571318934:
                if (name.equals(decode('\0', 16, 423).intern())) {
                    return InterstitialSlot.class;
                }
                break;
            case -1246480821:
                if (name.equals(decode('\u76ad', 19, 86).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case -1244359940:
                if (name.equals(decode('\0', 38, 330).intern())) {
                    return SlotView.class;
                }
                break;
            case -1106933518:
                if (name.equals(decode('\uc9a2', 12, 439).intern())) {
                    return SlotListener.class;
                }
                break;
            case -1021894024:
                if (name.equals(decode('\0', 8, 368).intern())) {
                    return SlotType.class;
                }
                break;
            case -1021850141:
                if (name.equals(decode('\u52b6', 8, 322).intern())) {
                    return SlotView.class;
                }
                break;
            case -963432161:
                if (name.equals(decode('\0', 43, 823).intern())) {
                    return AdWebView.class;
                }
                break;
            case -844922724:
                if (name.equals(decode('\0', 9, 654).intern())) {
                    return MRAIDView.class;
                }
                break;
            case -839731829:
                if (name.equals(decode('\0', 52, 34).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -834087372:
                if (name.equals(decode('\u3d8b', 18, 16).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -809080567:
                if (name.equals(decode('\0', 29, 960).intern())) {
                    // The bridge classes declared below are returned here as well, so callers can
                    // look them up by name alongside the SDK types.
                    return InterstitialListenerBridge.class;
                }
                break;
            case -626900046:
                if (name.equals(decode('\0', 48, 720).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -524969048:
                if (name.equals(decode('\0', 18, 866).intern())) {
                    // The same decoded string, length 18 at offset 866, is also accepted by the
                    // placement-type handler in createHandlerMap, where it maps to an enum
                    // constant instead of a class.
                    return MRAIDController.MRAIDPlacementType.class;
                }
                break;
            case -523611553:
                if (name.equals(decode('\u5d8a', 29, 501).intern())) {
                    return InterstitialAdapterController.class;
                }
                break;
            case -444924330:
                if (name.equals(decode('\0', 9, 814).intern())) {
                    return AdWebView.class;
                }
                break;
            case -371084400:
                if (name.equals(decode('\uefa8', 23, 232).intern())) {
                    return VASTVideoViewController.class;
                }
                break;
            case 82059409:
                if (name.equals(decode('\ud414', 5, 306).intern())) {
                    return Utils.class;
                }
                break;
            case 148294400:
                if (name.equals(decode('\0', 11, 311).intern())) {
                    return StringUtils.class;
                }
                break;
            case 219434084:
                if (name.equals(decode('\u9e74', 31, 275).intern())) {
                    return VASTVideoViewController.VASTVideoViewControllerListener.class;
                }
                break;
            case 649032291:
                if (name.equals(decode('\0', 19, 404).intern())) {
                    return InterstitialAdapter.class;
                }
                break;
            case 732661815:
                if (name.equals(decode('\0', 27, 474).intern())) {
                    return InterstitialAdapterListener.class;
                }
                break;
            case 794130622:
                if (name.equals(decode('\u9816', 22, 154).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            case 806364942:
                if (name.equals(decode('\0', 15, 389).intern())) {
                    return IntegrationType.class;
                }
                break;
            case 934279740:
                if (name.equals(decode('\uf742', 20, 255).intern())) {
                    return VASTAdRepresentation.class;
                }
                break;
            case 970310243:
                if (name.equals(decode('\u0fce', 13, 376).intern())) {
                    return BannerAdapter.class;
                }
                break;
            case 1151799386:
                if (name.equals(decode('\u26e6', 14, 884).intern())) {
                    return SlotController.class;
                }
                break;
            case 1165508119:
                if (name.equals(decode('\0', 10, 898).intern())) {
                    return AdListener.class;
                }
                break;
            case 1250301011:
                if (name.equals(decode('\uaaa8', 15, 639).intern())) {
                    return MRAIDController.class;
                }
                break;
            case 1288040881:
                if (name.equals(decode('\0', 11, 463).intern())) {
                    return SlotContext.class;
                }
                break;
            case 1363789663:
                if (name.equals(decode('\u0319', 40, 774).intern())) {
                    return AdView.class;
                }
                break;
            case 1486052960:
                if (name.equals(decode('\0', 14, 989).intern())) {
                    return SlotListenerBridge.class;
                }
                break;
            case 1501550719:
                if (name.equals(decode('\0', 12, 451).intern())) {
                    return SlotResponse.class;
                }
                break;
            case 1609452912:
                if (name.equals(decode('\u1c5e', 17, 536).intern())) {
                    return MRAIDViewListener.class;
                }
                break;
            case 1764160940:
                if (name.equals(decode('\0', 45, 663).intern())) {
                    return MRAIDView.class;
                }
                break;
            case 1779660690:
                if (name.equals(decode('\0', 49, 105).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case 1951298614:
                if (name.equals(decode('\u6a6f', 33, 908).intern())) {
                    return VastListenerBridge.class;
                }
                break;
            case 1955869213:
                if (name.equals(decode('\u8443', 6, 530).intern())) {
                    return AdType.class;
                }
                break;
            case 1955913096:
                if (name.equals(decode('\u3c77', 6, 768).intern())) {
                    return AdView.class;
                }
                break;
            case 2109854869:
                if (name.equals(decode('\ub258', 56, 176).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
        }
        // Reached for an unlisted name, or for a hash match whose equals check failed.
        return null;
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        Map<String, CommandHandler> handlers = new HashMap<String, CommandHandler>();
        handlers.put(decode('\0', 15, 1003).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Expects a VAST ad representation as the only argument and returns its
                // click-through value.
                return ((VASTAdRepresentation)args.get(0)).getClickThrough();
            }
        });

        handlers.put(decode('\0', 19, 1018).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The first argument must be a byte array; the SDK's decompress helper produces
                // the result.
                return Utils.decompress((byte[]) args.get(0));
            }
        });

        handlers.put(decode('\uded0', 18, 1037).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Both strings come from args in order; the boolean result is autoboxed because
                // invoke returns Object.
                return StringUtils.containsIgnoreCase((String) args.get(0), (String) args.get(1));
            }
        });

        handlers.put(decode('\0', 15, 1055).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                String type = (String) args.get(0);
                // Converts a name to a SlotType constant with the same hash-then-equals pattern. A
                // null name throws at hashCode, and any unmatched name returns null instead of
                // failing.
                switch (type.hashCode()) {
                    case -1986416409:
                        if (type.equals(decode('\u2354', 6, 1428).intern())) {
                            return SlotType.NORMAL;
                        }
                        break;
                    case -1372958932:
                        // The string at offset 1434, length 12, is shared by three handlers, each
                        // mapping it to its own INTERSTITIAL constant, so the hash label
                        // -1372958932 appears with it each time.
                        if (type.equals(decode('\0', 12, 1434).intern())) {
                            return SlotType.INTERSTITIAL;
                        }
                        break;
                }
                return null;
            }
        });

        handlers.put(decode('\u34d2', 22, 1070).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                String type = (String) args.get(0);
                // Accepts two names for IntegrationType and returns null for anything else.
                switch (type.hashCode()) {
                    case 62131165:
                        if (type.equals(decode('\0', 5, 1446).intern())) {
                            return IntegrationType.ADMOB;
                        }
                        break;
                    case 2016710633:
                        if (type.equals(decode('\0', 6, 1451).intern())) {
                            return IntegrationType.DIRECT;
                        }
                        break;
                }
                return null;
            }
        });

        handlers.put(decode('\0', 22, 1092).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Reads the slot tag of an InterstitialSlot passed as the first argument.
                return ((InterstitialSlot)args.get(0)).getSlotTag();
            }
        });

        handlers.put(decode('\0', 13, 1114).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                String type = (String) args.get(0);
                // Maps four names to AdType constants; the enum names are packed at the end of the
                // table, from offset 1428 up to 1473 + 6 = 1479, its exact end.
                switch (type.hashCode()) {
                    case -1372958932:
                        if (type.equals(decode('\0', 12, 1434).intern())) {
                            return AdType.INTERSTITIAL;
                        }
                        break;
                    case 62628790:
                        if (type.equals(decode('\0', 5, 1468).intern())) {
                            return AdType.AUDIO;
                        }
                        break;
                    case 81665115:
                        if (type.equals(decode('\ubcf6', 5, 1463).intern())) {
                            return AdType.VIDEO;
                        }
                        break;
                    case 1951953708:
                        if (type.equals(decode('\u6037', 6, 1457).intern())) {
                            return AdType.BANNER;
                        }
                        break;
                }
                return null;
            }
        });

        handlers.put(decode('\0', 19, 1127).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The boolean from the controller is boxed into the Object result.
                return ((MRAIDController)args.get(0)).isInterstitial();
            }
        });

        handlers.put(decode('\u90a6', 31, 1146).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return ((MRAIDController)args.get(0)).getPlacementType();
            }
        });

        handlers.put(decode('\0', 21, 1177).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Maps three names to MRAIDPlacementType constants and returns null otherwise.
                String type = (String) args.get(0);
                switch (type.hashCode()) {
                    case -2130667879:
                        if (type.equals(decode('\0', 6, 1473).intern())) {
                            return MRAIDController.MRAIDPlacementType.INLINE;
                        }
                        break;
                    case -1372958932:
                        if (type.equals(decode('\0', 12, 1434).intern())) {
                            return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                        }
                        break;
                    case -524969048:
                        if (type.equals(decode('\0', 18, 866).intern())) {
                            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                        }
                        break;
                }
                return null;
            }
        });

        handlers.put(decode('\0', 17, 1198).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Returns whatever listener the AdView currently holds, which may be one of the
                // bridges created below.
                return ((AdView)args.get(0)).getListener();
            }
        });

        handlers.put(decode('\0', 17, 1215).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                ((AdView)args.get(0)).setListener((AdListener) args.get(1));
                // Returns null because the handler contract requires an Object result even for a
                // pure setter.
                return null;
            }
        });

        handlers.put(decode('\0', 18, 1232).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // This handler and the next three each read one property of a SlotContext passed
                // as the first argument.
                return ((SlotContext)args.get(0)).getSlotType();
            }
        });

        handlers.put(decode('\ud49a', 17, 1250).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return ((SlotContext)args.get(0)).getSlotUrl();
            }
        });

        handlers.put(decode('\0', 17, 1267).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return ((SlotContext)args.get(0)).getSlotTag();
            }
        });

        handlers.put(decode('\0', 25, 1284).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return ((SlotContext)args.get(0)).getSlotQueryParams();
            }
        });

        handlers.put(decode('\ud64f', 39, 1309).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
                // Wraps the SDK listener in a bridge bound to this call's context. A null listener
                // is accepted, because every bridge callback checks its delegate before
                // forwarding.
                return new VastListenerBridge(listener, context);
            }
        });

        handlers.put(decode('\0', 25, 1348).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
                // Same factory pattern for MRAID view listeners.
                return new MraidListenerBridge(listener, context);
            }
        });

        handlers.put(decode('\0', 35, 1373).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                InterstitialAdapterListener listener = (InterstitialAdapterListener) args.get(0);
                // Same factory pattern for interstitial adapter listeners.
                return new InterstitialListenerBridge(listener, context);
            }
        });

        handlers.put(decode('\u91fa', 20, 1408).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                SlotListener listener = (SlotListener) args.get(0);
                // Same factory pattern for slot listeners, which cover both banner and
                // interstitial adapter events.
                return new SlotListenerBridge(listener, context);
            }
        });

        // Returned without wrapping, so the caller may still add or replace entries.
        return handlers;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(char mask, int length, int offset) {
        // Each output char is table[offset + i] XOR (i * stringKey) XOR mask, computed in long
        // arithmetic and cut to 16 bits by the cast. For i = 0 the key term is 0, so the first
        // char depends only on the table entry and the mask.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Reading past the table throws ArrayIndexOutOfBoundsException; the furthest call,
            // length 6 at offset 1473, ends exactly at index 1478.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // even when it is a checked exception. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Wraps a VAST video controller listener. Each callback first reports an event name and its
     * arguments through dispatchCall with the captured context, then forwards to the delegate if
     * there is one. Because it is an inner class, every instance also refers to the enclosing
     * LifestreetAdBridge.
     */
    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerHolder {
        /**
         * Subtracted from each char looked up in charTable by this class's decode.
         */
        private static int charShift = 95;
        private static char[] charTable = {};
        /**
         * Together with useBytes, this picks which input decode reads: bytes first, then chars,
         * then the int array.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        /**
         * May be null, in which case callbacks are only reported; getListener exposes it so the
         * original listener can be recovered.
         */
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        /**
         * Fixed at construction and passed to every dispatch from this bridge.
         */
        private CallContext context;

        VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            // Reports before forwarding, so the event is recorded even when the delegate then
            // throws; if dispatchCall itself throws, the delegate is not reached.
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            // A bridge built around a null listener still reports but forwards nothing.
            if (delegate != null) {
                delegate.onSetContentView(view);
            }
        }

        @Override
        public void onStartActivity() {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onStartActivity();
            }
        }

        @Override
        public void onFinish() {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onFinish();
            }
        }

        @Override
        public void onClick() {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onClick();
            }
        }

        @Override
        public void onFail() {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int requestedOrientation) {
            // The orientation value is passed to the report as well as to the delegate.
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), requestedOrientation);
            if (delegate != null) {
                delegate.onSetRequestedOrientation(requestedOrientation);
            }
        }

        @Override
        public final Object getListener() {
            // Satisfies ListenerHolder by returning the wrapped listener, not this bridge.
            return delegate;
        }

        // Decodes an obfuscated string by mapping reversed codes through the character table.
        private static String decode(int[] codes, int offset, String chars, String bytes) {
            // Stays null when bytes is null. Otherwise bytes is encoded with the named charset,
            // and an unknown charset name surfaces as UnsupportedEncodingException, rethrown
            // unchecked.
            byte[] byteCodes = null;
            if (bytes != null) {
                try {
                    byteCodes = bytes.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            // The byte source is read backwards, so result[0] comes from the last byte. Here the
            // offset is added, while the char and int sources below subtract it; with offset 127,
            // a byte of -100 reads table index 27.
            if (useBytes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each table entry is lowered by shift before being cast back to char.
                    result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            // Chosen only when useBytes is false.
            if (useChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            // The int-array source is the last fallback, used when both flags are false.
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    /**
     * Applies the same report-then-forward pattern to MRAID view events; each callback passes its
     * MRAIDView both to dispatchCall and to the delegate.
     */
    class MraidListenerBridge implements MRAIDViewListener, ListenerHolder {
        /**
         * Differs from VastListenerBridge's shift of 95, so the two classes' tables and decode
         * helpers are not interchangeable.
         */
        private static int charShift = 246;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private MRAIDViewListener delegate;
        private CallContext context;

        MraidListenerBridge(MRAIDViewListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            // Reports before forwarding, as in the VAST bridge, so a delegate that throws cannot
            // suppress the report.
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            // A null delegate makes this callback report-only.
            if (delegate != null) {
                delegate.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(view);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                delegate.onLeaveApplication(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                delegate.onExpand(view);
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                delegate.onClose(view);
            }
        }

        @Override
        public void onClick(MRAIDView view) {
            dispatchCall(this, context,
                    decode(null, 127, null,
                    "")
                    .intern(), view);
            if (delegate != null) {
                delegate.onClick(view);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener so the holder can be unwrapped.
            return delegate;
        }

        // Decodes an obfuscated string by mapping reversed codes through the character table.
        private static String decode(int[] codes, int offset, String chars, String bytes) {
            // Same algorithm as VastListenerBridge.decode, but over this class's own charTable and
            // charShift; a change to one copy does not affect the other.
            byte[] byteCodes = null;
            if (bytes != null) {
                try {
                    byteCodes = bytes.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw sneakyThrow(ex);
                }
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            // Bytes win over chars, and chars win over the int array, the same order as in the
            // VAST bridge.
            if (useBytes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    /**
     * Wraps an interstitial adapter listener with the report-then-forward pattern. Its event names
     * come from a different decode that rebuilds each string as a running sum of table deltas.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, ListenerHolder {
        /**
         * Read only when byteTable is null.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        /**
         * Added back to firstChar inside decode; every call passes -1529228655, which decode
         * shifts by this constant.
         */
        private static int charBase = 1529228728;
        /**
         * Added to the length argument to get the real character count.
         */
        private static int lengthBias = 74;
        /**
         * Added to the offset argument; the calls pass offsets such as -1656727333, which become
         * window starts of 0, 50, 108 and so on.
         */
        private static int tableBase = 1656727333;
        private InterstitialAdapterListener delegate;
        private CallContext context;

        InterstitialListenerBridge(InterstitialAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object intestitialAdapter) {
            // Here count = -23 + 74 = 51 and the window starts at -1656727333 + 1656727333 = 0, so
            // decode reads 50 deltas from index 49 down to 0.
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727333, -23, (short) -119).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(intestitialAdapter);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object intestitialAdapter) {
            // count = -15 + 74 = 59 and the window starts at 50, right after the previous one, so
            // decode reads indices 107 down to 50.
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727283, -15, (short) -74).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(intestitialAdapter);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object intestitialAdapter) {
            // count = -19 + 74 = 55 and the window starts at 108, so decode reads indices 161 down
            // to 108; the windows continue back to back.
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727225, -19, (short) -42).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(intestitialAdapter);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object intestitialAdapter) {
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727171, -19, (short) -36).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(intestitialAdapter);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object intestitialAdapter) {
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727117, -16, (short) 126).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(intestitialAdapter);
            }
        }

        @Override
        public void onClickInterstitialAd(Object intestitialAdapter) {
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727060, -25, (short) -6).intern(), intestitialAdapter);
            if (delegate != null) {
                delegate.onClickInterstitialAd(intestitialAdapter);
            }
        }

        @Override
        public void onReceiveCustomMethod(String methodName, String jsonSerializedParams) throws AdapterException {
            // The delegate may throw AdapterException, which propagates to the caller after the
            // event has already been reported.
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656727012, -25, (short) -119).intern(), methodName, jsonSerializedParams);
            if (delegate != null) {
                delegate.onReceiveCustomMethod(methodName, jsonSerializedParams);
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String s) {
            // Forwards the string argument unchanged to both the report and the delegate.
            dispatchCall(this, context, decode((byte) 0, -1529228655, -1656726964, -19, (short) -41).intern(), s);
            if (delegate != null) {
                delegate.onDestroyCustomEventAdapter(s);
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped listener for ListenerHolder.
            return delegate;
        }

        // Decodes an obfuscated string as a running sum of table deltas, read backwards.
        private static String decode(byte mask, int firstChar, int offset, int length, short delta) {
            StringBuilder builder = new StringBuilder();
            // The length argument arrives lowered by lengthBias; -23 gives a count of 51.
            int count = length + lengthBias;
            // An encoded length of -75 gives count -1, which means the length is read from the
            // table instead.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                // byteTable takes priority whenever it is non-null; shortTable is read only
                // otherwise.
                if (byteTable != null) {
                    count = (byte) (byteTable[tableBase + offset] + lengthBias);
                } else {
                    count = (short) (shortTable[tableBase + offset] + lengthBias);
                }
            }
            // A zero or negative count yields an empty string.
            if (count > 0) {
                // Points at the last of the count - 1 deltas, which start at tableBase + offset;
                // the window moves one entry further when the length came from the table.
                int index = offset + count - 2 + tableBase + (lengthFromTable ? 1 : 0);
                // The first character is not stored in the table; it is firstChar + charBase.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int n = 1; n < count; n++) {
                    short step;
                    if (byteTable != null) {
                        // Each entry is shifted by delta and truncated to a signed byte, so steps
                        // in the byte path stay within -128..127.
                        step = (byte) (byteTable[index] + delta);
                    } else {
                        step = (short) (shortTable[index] + delta);
                    }
                    // Walks backwards, so the delta at the window's last index builds the second
                    // character.
                    index--;
                    // current is a char, so += wraps modulo 65536; mask is XORed into each step
                    // before it is added.
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Wraps a slot listener that receives both banner and interstitial adapter events, reporting
     * each through dispatchCall before forwarding. Its event names come from its own XOR table,
     * separate from the outer one.
     */
    class SlotListenerBridge implements SlotListener, ListenerHolder {
        /**
         * Read only by this class's decode. Event names sit back to back in it: 0 to 34, then 35
         * to 58, and so on up to offset 501 with length 52, which ends exactly at index 552.
         */
        private static char[] stringTable;
        /**
         * Plays the same role as the outer stringKey, with its own value.
         */
        private static long stringKey;
        private SlotListener delegate;
        private CallContext context;

        static {
            // Fills the table once at class load; a failure stops initialization of this nested
            // class only.
            try {
                char[] table = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 553);
                stringTable = table;
                stringKey = -144353202191318270L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        SlotListenerBridge(SlotListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            // The only callback here with a single argument; the rest pass the adapter plus a
            // view, a string or an interstitial object.
            dispatchCall(this, context, decode('\0', 35, 0).intern(), slotView);
            if (delegate != null) {
                delegate.onFailedToLoadSlotView(slotView);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> adapter, View adView) {
            // Both the adapter and its view go into the report, in the same order they reach the
            // delegate.
            dispatchCall(this, context, decode('\0', 24, 35).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onReceiveAd(adapter, adView);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> adapter, View adView) {
            dispatchCall(this, context, decode('\0', 32, 59).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(adapter, adView);
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> adapter, View adView) {
            dispatchCall(this, context, decode('\0', 28, 91).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onPresentScreen(adapter, adView);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> adapter, View adView) {
            // A nonzero mask here changes every character of the slice, not only the first.
            dispatchCall(this, context, decode('\u9089', 28, 119).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onDismissScreen(adapter, adView);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> adapter, View adView) {
            dispatchCall(this, context, decode('\0', 31, 147).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onLeaveApplication(adapter, adView);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> adapter, View adView) {
            dispatchCall(this, context, decode('\0', 20, 178).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onClick(adapter, adView);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> adapter, View adView) {
            dispatchCall(this, context, decode('\u15ca', 20, 198).intern(), adapter, adView);
            if (delegate != null) {
                delegate.onClose(adapter, adView);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String s) {
            // The slice at offset 218 has length 46, so the next name begins at 264.
            dispatchCall(this, context, decode('\ufe32', 46, 218).intern(), adapter, s);
            if (delegate != null) {
                delegate.onDestroyCustomEventBannerAdapter(adapter, s);
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            // Interstitial events share this bridge with banner events; only the decoded name
            // tells them apart in the report.
            dispatchCall(this, context, decode('\u51ba', 36, 264).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            dispatchCall(this, context, decode('\u7920', 44, 300).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            dispatchCall(this, context, decode('\0', 40, 344).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            dispatchCall(this, context, decode('\u5cc6', 40, 384).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            dispatchCall(this, context, decode('\u1aad', 43, 424).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object intestitialAdapter) {
            dispatchCall(this, context, decode('\0', 34, 467).intern(), adapter, intestitialAdapter);
            if (delegate != null) {
                delegate.onClickInterstitialAd(adapter, intestitialAdapter);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String s) {
            // The last name uses offset 501 and length 52, consuming the table up to its final
            // entry.
            dispatchCall(this, context, decode('\0', 52, 501).intern(), adapter, s);
            if (delegate != null) {
                delegate.onDestroyCustomEventInterstitialAdapter(adapter, s);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            return this.delegate;
        }

        // Decodes an obfuscated string from the character table.
        private static String decode(char mask, int length, int offset) {
            // Uses the same XOR formula as the outer decode, but over this class's 553-char table
            // and its own key.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }
    }
}
