/*
 * Resolves HyprMX SDK classes and members by name and registers named handlers that read fields or
 * call getters on SDK objects, or wrap SDK listener interfaces in bridge objects. Each bridge
 * reports every callback to the owning adapter's dispatchCall and then passes it on to the wrapped
 * listener, if there is one. OfferAdapter and SdkAdapter check their own extra class names before
 * the base lookup and add entries to the map the base builds. Every class name compared and every
 * handler key comes from a decodeString call over a static table rather than from a literal.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the two adapters below. It supplies the base class-name lookup and handler
 * map, and each subclass extends both by deferring to or starting from super. The name and agent
 * go straight to AdapterBase.
 */
public abstract class HyprMxAdapter extends AdapterBase {
	HyprMxAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * First reads a static String field of the SDK's BuildConfig by reflection. If that throws, it
	 * asks the agent for a string from the same class under a second decoded name, and if that
	 * also throws, it returns null. Being final, this lookup is the same for both subclasses.
	 */
	@Override
	final public String getDefaultConnectorTag() {
        try {
            try {
                // get(null) only works for a static field; an instance field would throw here and
                // send control to the agent fallback.
                return (String) BuildConfig.class.getDeclaredField(decodeString((char) 0, 12, 0).intern()).get(null);
            } catch (Exception ignored) {
                return getAgent().getFirstString(BuildConfig.class, decodeString((char) 0, 12, 12).intern());
            }
        } catch (Exception ignored) {
            // The outer catch also covers failures in the agent call, so callers must be ready for
            // a null tag.
            return null;
        }
	}

	/**
	 * Resolves a class from its name without a class loader. The switch on hashCode picks at most
	 * one candidate, and equals then confirms it, because different strings can share a hash. A
	 * name whose hash matches a case but whose text differs hits break and ends at return null,
	 * the same as an unknown hash.
	 */
	@Override
	Class loadClassFallback(String name) {
        switch (name.hashCode()) {
            case -2115661176:
                if (name.equals(decodeString('\u423b', 30, 438).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                break;
            case -2082076211:
                if (name.equals(decodeString('\u0941', 28, 720).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                break;
            case -1983556162:
                // The bridge classes declared in this file are resolvable by name alongside SDK
                // types, so callers can refer to the wrappers the handlers below create.
                if (name.equals(decodeString('\0', 28, 748).intern())) {
                    return OfferHandlerBridge.class;
                }
                break;
            case -1783324338:
                if (name.equals(decodeString('\0', 54, 156).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -1711062568:
                if (name.equals(decodeString('\u4c58', 31, 40).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -1632261541:
                if (name.equals(decodeString('\u4352', 13, 591).intern())) {
                    return HyprMXWebView.class;
                }
                break;
            case -1625751435:
                if (name.equals(decodeString('\ub27c', 65, 325).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case -1531986516:
                if (name.equals(decodeString('\0', 29, 776).intern())) {
                    return WebViewClientBridge.class;
                }
                break;
            case -1429076201:
                if (name.equals(decodeString('\u49f8', 28, 563).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                break;
            case -1345825871:
                if (name.equals(decodeString('\ue763', 16, 24).intern())) {
                    return HyprMXProperties.class;
                }
                break;
            case -1289932600:
                if (name.equals(decodeString('\u89a9', 16, 484).intern())) {
                    return WebTrafficObject.class;
                }
                break;
            case -1102538544:
                if (name.equals(decodeString('\0', 26, 674).intern())) {
                    return OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                break;
            // This is a second decoded name for HyprMXWebViewWithClosableNavBar. The no-offers,
            // offer-viewer and required-information activities likewise each appear under two
            // different cases.
            case -1056910325:
                if (name.equals(decodeString('\0', 63, 71).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -793729563:
                if (name.equals(decodeString('\ub49c', 22, 134).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -684201479:
                if (name.equals(decodeString('\0', 20, 700).intern())) {
                    return HyprMXSkipController.class;
                }
                break;
            case -411143178:
                if (name.equals(decodeString('\uda85', 57, 235).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -58290677:
                if (name.equals(decodeString('\u4c7d', 24, 414).intern())) {
                    return HyprMXVastViewController.class;
                }
                break;
            case -48720897:
                if (name.equals(decodeString('\0', 25, 210).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case 9755866:
                if (name.equals(decodeString('\u849c', 27, 623).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                break;
            case 748493318:
                if (name.equals(decodeString('\0', 19, 604).intern())) {
                    return HyprMXWebViewClient.class;
                }
                break;
            case 902272186:
                if (name.equals(decodeString('\0', 25, 538).intern())) {
                    return HyprMXMraidViewController.class;
                }
                break;
            case 1056638846:
                if (name.equals(decodeString('\uc1b3', 33, 292).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case 1527993897:
                if (name.equals(decodeString('\ue083', 16, 468).intern())) {
                    return OfferCacheEntity.class;
                }
                break;
            case 1564846544:
                if (name.equals(decodeString('\u69a9', 24, 390).intern())) {
                    return HyprMXBaseViewController.class;
                }
                break;
            case 1575934042:
                if (name.equals(decodeString('\0', 24, 650).intern())) {
                    return OfferViewerHandler.class;
                }
                break;
            case 1663517499:
                if (name.equals(decodeString('\0', 30, 805).intern())) {
                    return SkipListenerBridge.class;
                }
                break;
            case 1775126662:
                if (name.equals(decodeString('\u073a', 13, 500).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                break;
            case 1872662391:
                if (name.equals(decodeString('\0', 25, 513).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                break;
        }
        return null;
    }

	/**
	 * Builds a new map on every call, keyed by decoded names. Subclasses put more entries into the
	 * returned map, so it must stay mutable. Each handler reads args.get(0) without checks: an
	 * empty list throws IndexOutOfBoundsException, and an argument of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	Map<String, CommandHandler> createHandlerMap() {
		Map<String, CommandHandler> handlers = new HashMap<String, CommandHandler>();

		handlers.put(decodeString((char) 0, 23, 835).intern(), new CommandHandler() {
			@Override
            public Object invoke(List<Object> args, CallContext context) {
                    return ((WebTrafficObject)args.get(0)).urls;
            }
		});

		handlers.put(decodeString((char) 0, 28, 858).intern(), new CommandHandler() {
			@Override
            public Object invoke(List<Object> args, CallContext context) {
                return ((OfferCacheEntity)args.get(0)).clickThroughUrl;
            }
		});

		handlers.put(decodeString((char) 0, 34, 886).intern(), new CommandHandler() {
			@Override
            public Object invoke(List<Object> args, CallContext context) {
                // The three bridge handlers wrap the listener passed as the first argument
                // together with the call's context. A null listener is accepted; the bridge then
                // only dispatches and skips forwarding.
                return new OfferHandlerBridge((OfferViewerHandler.OfferViewerHandlerListener)args.get(0), context);
            }
		});

		handlers.put(decodeString((char) 0, 35, 920).intern(), new CommandHandler() {
			@Override
            public Object invoke(List<Object> args, CallContext context) {
                return new WebViewClientBridge((HyprMXWebViewClient.HyprMXWebViewClientListener)args.get(0), context);
            }
		});

		handlers.put(decodeString((char) 0, 36, 955).intern(), new CommandHandler() {
			@Override
            public Object invoke(List<Object> args, CallContext context) {
                return new SkipListenerBridge((HyprMXSkipController.Listener)args.get(0), context);
            }
		});

		return handlers;
	}

    /**
     * Throws any Throwable, checked ones included, without declaring it. T is inferred as an
     * unchecked type at the call site and the cast is erased, so nothing is checked at run time.
     * The RuntimeException return type lets callers write throw rethrow(e), which ends the branch
     * for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an entry of the string table.
    private static String decodeString(char key, int length, int offset) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is XORed with its index times decodeMul and with key, and the cast keeps
            // the low 16 bits. At i = 0 the index term vanishes, so the first char is just
            // table[offset] ^ key, and a key of 0 leaves only the index term. offset + length must
            // not exceed 991, or the read throws ArrayIndexOutOfBoundsException.
            data[i] = (char)(decodeTable[offset + i] ^ i * decodeMul ^ key);
        }
        return new String(data);
    }

    /**
     * The entries used in this class tile the table end to end: (0,12), (12,12), then 24 with 16,
     * 40 with 31 and so on, up to the last handler key at 955 with 36, which ends exactly at 991.
     */
    private static char[] decodeTable = new char[991];
    private static long decodeMul = -7886383780658660027L;

    static {
        try {
            // Fills decodeTable once, when the class is initialized, reading the bytes as
            // big-endian chars, which is ByteBuffer's default order. Any failure is rethrown
            // unchanged and so fails class initialization, leaving the adapters unusable.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(decodeTable, 0, decodeTable.length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Wraps a skip-offset listener. The callback goes to the adapter first and then to the wrapped
     * listener. This bridge has its own decodeTable and decodeString, which hide the outer class's
     * ones inside it.
     */
    class SkipListenerBridge implements HyprMXSkipController.Listener, ListenerHolder {
        private static char[] decodeTable = {};
        private HyprMXSkipController.Listener listener;
        private CallContext context;
        /**
         * Captures the enclosing adapter instance when the bridge is created; every dispatch goes
         * through this reference.
         */
        private HyprMxAdapter owner = HyprMxAdapter.this;

        SkipListenerBridge(HyprMXSkipController.Listener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            // The dispatch comes before the wrapped listener runs, and it happens on every call,
            // even when no listener is set.
            owner.dispatchCall(this, context, decodeString("", new int[] {}, true).intern());
            if (listener == null) return;
            listener.onSkipOffsetReached();
        }

        @Override
        public final Object getListener() {
            final HyprMXSkipController.Listener result = listener;
            return result;
        }

        // Decodes a slice of the string table: bit-driven expansion, rotation, optional reversal and offset.
        private static String decodeString(final String bits, final int[] control, final boolean invert) {
            final byte[] a;
            try {
                a = bits == null ? null : bits.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            // control must hold at least four ints: k[0] is the start in the table, k[1] the
            // length, k[2] an amount subtracted from every char, and k[3] a left rotation. When
            // bits is null, the expansion step below is skipped.
            final int[] k = control;
            char[] r = decodeTable;
            final int p = k[0];
            final int m = k[1];
            final int x = k[2];
            final int d = k[3];
            char[] s = new char[m];
            System.arraycopy(r, p, s, 0, m);
            if (a != null) {
                r = new char[m];
                char c = 0;
                // Each output char is twice the input char, plus 1 when the matching byte is 1,
                // minus the previous output char. For example, s = {3, 5} with bytes {1, 0} gives
                // r[0] = 7 - 0 = 7 and r[1] = 10 - 7 = 3. bits must supply at least m bytes.
                for (int i = 0; i < m; i++) {
                    if (a[i] == 1)
                        r[i] = (char)(((s[i] << 1) + 1) - c);
                    else
                        r[i] = (char)((s[i] << 1) - c);
                    c = r[i];
                }
                s = r;
            }
            // Rotates left by d: the first d chars move to the end. For example, with m = 5 and d
            // = 2, "abcde" becomes "cdeab". The copy in r is needed because s is overwritten while
            // being read.
            if (d > 0) {
                r = new char[m];
                System.arraycopy(s, 0, r, 0, m);
                System.arraycopy(r, 0, s, m - d, d);
                System.arraycopy(r, d, s, 0, m - d);
            }
            // Reverses the order of the chars, so "abc" becomes "cba".
            if (invert) {
                r = new char[m];
                for (int i = 0; i < m; i++)
                    r[i] = s[m - i - 1];
                s = r;
            }
            // The subtraction applies only when k[2] is positive. It wraps modulo 65536 because
            // the compound assignment narrows back to char.
            if (x > 0)
                for (int i = 0; i < s.length; i++)
                    s[i] -= k[2];
            return new String(s);
        }
    }

	/**
	 * Wraps a web view client listener with the same dispatch-then-forward pattern for four
	 * callbacks. The event arguments go to dispatchCall in the same order the listener receives
	 * them, with errorCode boxed.
	 */
	class WebViewClientBridge implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerHolder {
		private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
		private CallContext context;
		private HyprMxAdapter owner = HyprMxAdapter.this;
		
		WebViewClientBridge(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}
		
		@Override
		public void onWebViewClientPageFinished(WebView view, String url) {
			owner.dispatchCall(this, context, decodeString("").intern(), view, url);
			if (listener != null)
					listener.onWebViewClientPageFinished(view, url);
		}

		@Override
		public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			owner.dispatchCall(this, context, decodeString("").intern(), view, errorCode, description, failingUrl);
			if (listener == null) return;
			listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The adapter is told before the decision is made. The result is the wrapped
			// listener's answer, or false when there is no listener.
			owner.dispatchCall(this, context, decodeString("").intern(), view, url);
			if (listener != null) {
				final boolean value = listener.shouldOverrideUrlLoading(view, url);
				return value;
			}
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			owner.dispatchCall(this, context, decodeString("").intern(), view, url, favicon);
			if (listener == null) return;
			listener.onPageStarted(view, url, favicon);
		}

		@Override
		public final Object getListener() {
			HyprMXWebViewClient.HyprMXWebViewClientListener result;
			result = listener;
			return result;
		}

		// The first character is the key for the rest of the string.
		private static String decodeString(final String s) {
            // d[0] is the key for this string. Each later char at index i is XORed with i times
            // that key and with b, and the result is truncated to 16 bits. The output is therefore
            // one char shorter than the input.
            final long b = -4255266391095193451L;
            final char[] d = s.toCharArray();
            final char c = d[0];
            final char[] r = new char[d.length - 1];
            for (int i = 1; i < d.length; i++)
                r[i - 1] = (char)(d[i] ^ i * c ^ b);
            return new String(r);
        }
	}

	/**
	 * Wraps the offer viewer handler listener for its single timeout callback, with the same
	 * dispatch-then-forward order.
	 */
	class OfferHandlerBridge implements OfferViewerHandler.OfferViewerHandlerListener, ListenerHolder {
		private OfferViewerHandler.OfferViewerHandlerListener listener;
		private CallContext context;
		private HyprMxAdapter owner = HyprMxAdapter.this;
		
		OfferHandlerBridge(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}
		
		@Override
		public void onHandleMessageTimeOut() {
			owner.dispatchCall(this, context, decodeString("").intern());
			if (listener != null) {
				listener.onHandleMessageTimeOut();
			}
		}

		@Override
		public final Object getListener() {
			final OfferViewerHandler.OfferViewerHandlerListener result = listener;
			return result;
		}

        // The first four decoded characters are the key for the rest.
        private static String decodeString(final String s) {
            final long b = 7532375369236366033L;
            final int skip = 4;
            final char[] d = CharCipher.decode(b, s != null ? s.toCharArray() : null);
            // From index 4 on, each char is XORed with one of the first four chars, chosen by i %
            // 4, and with (i - 4) times b. For example, at i = 5 it uses d[1] and 1 * b. The first
            // four chars are then left out of the result.
            for (int i = skip; i < d.length; i++) {
                d[i] = (char)(d[i] ^ d[i % 4] ^ ((i - skip) * b));
            }
            return new String(d, skip, d.length - skip);
        }
	}
	

	/**
	 * Adds two class names, checked before the base lookup, and six handlers on top of the base
	 * map. Because these puts come after super, a key equal to a base key would replace the base
	 * handler.
	 */
	public static final class OfferAdapter extends HyprMxAdapter {
        public OfferAdapter(String secret, IAgent agent) {
            super(secret, agent);
        }

        @Override
        final Class loadClassFallback(String name) {
            switch (name.hashCode()) {
                case 76098108:
                    // The ? true : false gives back the equals result unchanged.
                    if (name.equals(decodeString(-542149820, "\0\0\0\0", "", "", '\u7885').intern()) ? true : false) {
                        return Offer.class;
                    }
                    break;
                case 1596441900:
                    if (name.equals(decodeString(0, "\0\0\0\0", "", "", '\0').intern()) ? true : false) {
                        return HyprMXHelper.class;
                    }
                    break;
            }
            return super.loadClassFallback(name);
        }

        @Override
		final Map<String, CommandHandler> createHandlerMap() {
			Map<String, CommandHandler> handlers = super.createHandlerMap();
			
			handlers.put(decodeString(0, "\0\0\0\0", "", "", '\0').intern(), new CommandHandler() {
				@Override
				public Object invoke(List<Object> args, CallContext context) {
                    return ((Offer) args.get(0)).type;
				}
			});
			
			handlers.put(decodeString(1599030211, "\0\0\0\0", "", "", '\u8842').intern(), new CommandHandler() {
				@Override
				public Object invoke(List<Object> args, CallContext context) {
					return ((Offer)args.get(0)).getRewardQuantity();
				}
			});
			
			handlers.put(decodeString(-1141966042, "\0\0\0\0", "", "", '\u3e83').intern(), new CommandHandler() {
				@Override
				public Object invoke(List<Object> args, CallContext context) {
					return ((Offer)args.get(0)).getRewardText();
				}
			});
			
			handlers.put(decodeString(0, "\0\0\0\0", "", "", '\uf244').intern(), new CommandHandler() {
				@Override
				public Object invoke(List<Object> args, CallContext context) {
					return ((HyprMXHelper)args.get(0)).getDistributorId();
				}
			});
			
			handlers.put(decodeString(-1193068967, "\0\0\0\0", "", "", '\u0b0f').intern(), new CommandHandler() {
				@Override
				public Object invoke(List<Object> args, CallContext context) {
					return ((HyprMXHelper)args.get(0)).getPropertyId();
				}
			});

            handlers.put(decodeString(1786852152, "\0\0\0\0", "", "", '\0').intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    // Ignores its arguments and returns the helper's shared instance, so it can
                    // start a chain of handler calls with no SDK object in hand.
                    return HyprMXHelper.getInstance();
                }
            });

			return handlers;
		}


        // p seeds the mixer's second state, k the first; c holds the encoded characters.
        private static String decodeString(int i, String p, String c, String k, char xor) {
            // The clones keep the argument arrays unchanged across calls. k must have at least
            // four chars, because of d[(j + 3) % 4], and p at least three, because of m[2]. xor
            // alters the first state char, and i is added to the third mixer char before any
            // mixing.
            final char[] b = p == null ? null : p.toCharArray();
            final char[] a = c == null ? null : c.toCharArray();
            final char[] t = k == null ? null : k.toCharArray();
            final char[] d = t.clone();
            final char[] m = b.clone();
            d[0] ^= xor;
            m[2] += (char)i;
            final char[] r = new char[a.length];
            for (int j = 0; j < r.length; j++) {
                ArrayMixer.mix(d, m, j);
                // Output char j takes a state char chosen by (j + 3) % 4, so j = 0 uses d[3] and j
                // = 1 uses d[0]. decodeMul here is this class's own field, which has no
                // initializer and so is 0. cursorC is also 0, so of the three statics only
                // decodeKey changes the result.
                r[j] = (char)(a[j] ^ d[(j + 3) % 4] ^ decodeMul ^ cursorC ^ decodeKey);
            }
            return new String(r);
        }

        private static char decodeKey = 0xcf78;
        private static int cursorC = 0;
        private static long decodeMul;

    }

	/**
	 * Adds four class names, checked before the base lookup, and ten handlers on top of the base
	 * map. The handlers read ad, dependency-holder, controller and preloaded-data objects.
	 */
	public final static class SdkAdapter extends HyprMxAdapter {

        public SdkAdapter(String s, IAgent agent) {
            super(s, agent);
        }

        @Override
        final Class loadClassFallback(String str) {
            switch (str.hashCode()) {
                case -2060981001:
                    if (str.equals(decodeString('\ud5eb', 16, 15).intern())) {
                        return DependencyHolder.class;
                    }
                    break;
                case -352824194:
                    if (str.equals(decodeString('\0', 17, 31).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;
                case 2115:
                    if (str.equals(decodeString('\0', 2, 13).intern())) {
                        return Ad.class;
                    }
                    break;
                case 99044255:
                    if (str.equals(decodeString('\u94e0', 13, 0).intern())) {
                        return PlacementType.class;
                    }
                    break;
            }
            return super.loadClassFallback(str);
        }

        @Override
		final Map<String, CommandHandler> createHandlerMap() {
			Map<String, CommandHandler> callbacks = super.createHandlerMap();

			callbacks.put(decodeString('\0', 9, 48).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                        return ((Ad) list.get(0)).type;
                }
			});


			// Turns a name into a PlacementType in two steps. The first switch maps a confirmed
			// string to an index from 0 to 3, and the second returns the matching constant. For
			// example, a string with hash 543046670 that equals its decoded entry gives i = 0 and
			// REWARDED. An unmatched string keeps i = -1 and returns null.
			callbacks.put(decodeString('\0', 20, 57).intern(), new AdapterBase.CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext context) {
                    String s = (String)args.get(0);
                    int i = -1;
                    switch (s.hashCode()) {
                        case -1617199657:
                            if (s.equals(decodeString('\0', 7, 256).intern())) {
                                i = 2;
                            }
                            break;
                        case -1372958932:
                            if (!s.equals(decodeString('\u1f3c', 12, 244).intern())) {
                                break;
                            }
                            i = 1;
                            break;
                        case -65580248:
                            if (s.equals(decodeString('\0', 15, 263).intern())) {
                                i = 3;
                                break;
                            }
                            break;
                        case 543046670:
                            if (s.equals(decodeString('\ufdee', 8, 236).intern())) {
                                i = 0;
                                break;
                            }
                            break;
                    }
                    switch (i) {
                        case 0:
                            return PlacementType.REWARDED;
                        case 1:
                            return PlacementType.INTERSTITIAL;
                        case 2:
                            return PlacementType.INVALID;
                        case 3:
                            return PlacementType.NOT_INITIALIZED;
                    }
                    return null;
                }
            });


			callbacks.put(decodeString('\u6400', 25, 77).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> callbackargs, CallContext context) {
                    return DralatecBridge.ﾇ((Ad) callbackargs.get(0));
                }
			});


			callbacks.put(decodeString('\u7ac1', 21, 102).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    return DralatecBridge.ｋ((Ad) list.get(0));
                }
			});


			callbacks.put(decodeString('\0', 27, 123).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    // Ignores its arguments and returns the holder's static INSTANCE, which the
                    // next handlers take as their first argument.
                    return DependencyHolder.INSTANCE;
                }
			});


			callbacks.put(decodeString('\u7083', 16, 150).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    return ((DependencyHolder) list.get(0)).getDistributorId();
                }
			});


			callbacks.put(decodeString('\0', 19, 166).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    // Also ignores its arguments; the handler at 665 takes its result as a
                    // HyprMXController.
                    return com.hyprmx.android.sdk.core.DralatecBridge.ﾒ();
                }
			});


			callbacks.put(decodeString('\0', 22, 185).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    return ((HyprMXController) list.get(0)).getPlacementController();
                }
			});


			callbacks.put(decodeString('\u35a2', 16, 207).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                        return ((DependencyHolder) list.get(0)).getPreloadedData();
                    }
			});


			callbacks.put(decodeString('\0', 13, 223).intern(), new CommandHandler() {
				@Override
                public Object invoke(List<Object> list, CallContext context) {
                    return ((PreloadedVastData) list.get(0)).getParameters();
                }
			});

			return callbacks;
		}


        // Decodes an entry of this adapter's string table.
        private static String decodeString(char key, int len, int offset) {
            char[] data = new char[len];
            for (int i = 0; i < len; i++) {
                data[i] = (char)(decodeTable2[offset + i] ^ (i * decodeKey5) ^ key);
            }
            return new String(data);
        }

        private static char[] decodeTable2 = new char[] {  };
        private static long decodeKey5 = 5597683472952050131L;
        
    }
}
