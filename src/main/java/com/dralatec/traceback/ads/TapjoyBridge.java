/*
 * Connects the Tapjoy ad SDK to the traceback agent. loadClassFallback turns a class name into a
 * Tapjoy or proxy class by filtering on the name's hash and then comparing it with names decoded
 * from a static table. createHandlerMap builds a map from decoded command names to handlers. Each
 * handler reads placement data, sets a video listener, or wraps a listener in one of the inner
 * proxy classes. A wrapped listener's callbacks go first to the bridge's dispatchCall, with the
 * CallContext captured at wrap time, and then to the original object when it is not null. Names
 * come from decodeString helpers, one per class, each with its own static parameters and counter
 * pair; the outer table is filled by the static initializer before any method runs.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves Tapjoy SDK classes for the traceback agent and wraps Tapjoy listeners so that their calls are traced.
 */
public final class TapjoyBridge extends AdapterBase {

	/**
	 * Step counter shared by the outer class's methods. Many of them add a fixed odd amount to it
	 * or to rotorNext and keep the result modulo 128, so it stays within 0..127, and its parity
	 * chooses between alternative branches. Each nested proxy class declares its own pair, which
	 * hides this one inside that class.
	 */
	private static int rotor = 1;

	/**
	 * Partner of rotor: methods alternate between reading one field and writing the other, so the
	 * two fields carry the count from call to call.
	 */
	private static int rotorNext = 0;

	/**
	 * Key mixed into every character the outer decodeString produces; it stays zero until the
	 * static initializer assigns it.
	 */
	private static long decodeKey = 0;

	/**
	 * Char table read by the outer decodeString at positions offset through offset + length - 1.
	 * The initializer fills it with exactly 990 entries, so every offset plus length passed in
	 * must stay within 990.
	 */
	private static char[] decodeTable = null;

	static {
		// Builds the table first. The constant is encoded to bytes with the named charset, wrapped
		// in a ByteBuffer and read through a char view. Each table entry is therefore formed from
		// two consecutive bytes in the buffer's default big-endian order, and get throws
		// BufferUnderflowException if fewer than 1980 bytes are available.
		try {
			char[] table = new char[990];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(table, 0, 990);
			// The table and key are assigned only after the copy succeeds, so a failure leaves
			// them at their initial null and zero.
			decodeTable = table;
			decodeKey = 4628755121985682695L;
		} catch (Throwable undeclared) {
			// rethrow passes the original throwable on without wrapping it. Because this runs in a
			// static initializer, the JVM turns a non-Error throwable into
			// ExceptionInInitializerError, and the class cannot be used after that.
			throw rethrow(undeclared);
		}
	}

    /**
     * Passes the id and agent to AdapterBase; the shown fields of this class are all static, and
     * the proxies reach the bridge through their enclosing-instance reference.
     */
    public TapjoyBridge(String id, IAgent agent) {
        super(id, agent);
    }

    /**
     * Resolves a name in two passes. The first switch narrows by String.hashCode, confirms with
     * equals against a decoded name, and records a selector number. The second switch turns that
     * number into a class literal from the Tapjoy SDK or from this file's proxies. A name that
     * matches no case yields null, so callers must handle a null result.
     */
    @Override
    final Class loadClassFallback(String className) {
		// The hash only narrows the search. Different strings can share a hash, so every case
		// still compares the full name with equals before it picks a selector.
		int hash = className.hashCode();
		int marker = 9;
		int selector = 0;
		// Leaving this block with break matched keeps the selector chosen inside it. A plain break
		// leaves only the switch, runs the reset to -1 below, and so ends in the default branch.
		matched: {
			switch (hash) {
				case -2068051531:
					// The candidate name is rebuilt from the table each time the case runs. equals
					// compares contents, so the comparison does not depend on intern returning the
					// canonical copy.
					if (className.equals(decodeString('\0', 21, 487).intern())) {
						// Selector 28 maps to PlacementProxy in the second switch.
						selector = 28;
						break matched;
					}
					break;
				case -1983375197:
					// The ternary reduces to an equals test. A match gives 69, which differs from
					// the sentinel 98, so the selector becomes 22 (TJActionRequest); a mismatch
					// gives 98 and takes the plain break.
					if ((className.equals(decodeString('\ue2da', 15, 403).intern()) ? 69 : 98) != 98) {
						int rotorTemp = rotorNext + 111;
						rotor = rotorTemp % 128;
						int parity = rotorTemp % 2;
						selector = 22;
						break matched;
					}
					break;
				case -1982331486:
					if (className.equals(decodeString('\u98f7', 25, 525).intern())) {
						selector = 30;
						break matched;
					}
					break;
				case -1901885695:
					// Same sentinel pattern: equality yields 69, not 26, so selector 26 (Player)
					// is chosen.
					if ((className.equals(decodeString('\u278d', 6, 464).intern()) ? 69 : 26) != 26) {
						selector = 26;
						break matched;
					}
					break;
				case -1822800104:
					if (className.equals(decodeString('\0', 11, 453).intern())) {
						selector = 25;
						break matched;
					}
					break;
				case -1687314074:
					if (className.equals(decodeString('\0', 29, 158).intern())) {
						selector = 8;
						break matched;
					}
					break;
				case -1640254126:
					if (className.equals(decodeString('\0', 17, 43).intern())) {
						selector = 2;
						break matched;
					}
					break;
				case -1628534628:
					// In this case a match first sets selector to 1 as a flag, and the check below
					// replaces it with 9 (MraidView). On a mismatch the selector stays 0, and the
					// plain break later turns it into -1.
					if (className.equals(decodeString('\0', 9, 187).intern())) {
						selector = 1;
					}
					if (selector != 0) {
						selector = 9;
						break matched;
					}
					break;
				case -1429063965:
					if (className.equals(decodeString('\0', 19, 264).intern())) {
						selector = 14;
						break matched;
					}
					break;
				case -1414965228:
					if (className.equals(decodeString('\0', 13, 103).intern())) {
						selector = 5;
						break matched;
					}
					break;
				case -1147119309:
					if (className.equals(decodeString('\0', 20, 236).intern())) {
						int rotorTemp = rotorNext + 71;
						rotor = rotorTemp % 128;
						int parity = rotorTemp % 2;
						selector = 12;
						break matched;
					}
					break;
				case -1018346002:
					if (className.equals(decodeString('\u8a60', 26, 573).intern())) {
						selector = 32;
						break matched;
					}
					break;
				case -876783573:
					if (className.equals(decodeString('\0', 12, 441).intern())) {
						int rotorTemp = rotor + 55;
						rotorNext = rotorTemp % 128;
						if (rotorTemp % 2 != 0) {
							selector = 86;
							break matched;
						}
						selector = 24;
						break matched;
					}
					break;
				case -872754855:
					if (className.equals(decodeString('\u1c01', 15, 88).intern())) {
						selector = 4;
						break matched;
					}
					break;
				case -721136035:
					if (className.equals(decodeString('\0', 8, 256).intern())) {
						selector = 13;
						break matched;
					}
					break;
				case -714673333:
					if (className.equals(decodeString('\ufcfd', 17, 508).intern())) {
						int rotorTemp = rotor + 117;
						rotorNext = rotorTemp % 128;
						int parity = rotorTemp % 2;
						selector = 29;
						break matched;
					}
					break;
				case -668579974:
					if (className.equals(decodeString('\u9a17', 31, 196).intern())) {
						selector = 10;
						break matched;
					}
					break;
				case -642689680:
					// The test is inverted. When the names differ the ternary yields 74 and the
					// case breaks. When they match it yields marker, which is 9 and so not 74, and
					// selector 27 (MraidViewListener) is taken.
					if ((!className.equals(decodeString('\u05d6', 17, 470).intern()) ? 74 : marker) != 74) {
						selector = 27;
						break matched;
					}
					break;
				case -593336436:
					if (className.equals(decodeString('\0', 23, 418).intern())) {
						selector = 23;
						break matched;
					}
					break;
				case -217417742:
					if (className.equals(decodeString('\0', 35, 116).intern())) {
						int rotorTemp = rotorNext + 93;
						rotor = rotorTemp % 128;
						if (rotorTemp % 2 == 0) {
							selector = 19;
							break matched;
						}
						selector = 6;
						break matched;
					}
					break;
				case 53851330:
					if (className.equals(decodeString('\ub927', 19, 641).intern())) {
						selector = 35;
						break matched;
					}
					break;
				case 206635148:
					// A match leaves selector at its initial 0 and exits with break matched; the
					// second switch maps 0, like 1, to TJAdUnitActivity.
					if (className.equals(decodeString('\0', 16, 0).intern())) {
						break matched;
					}
					break;
				case 268330895:
					// Flag-then-remap form again: a match sets 1, which the check below replaces
					// with 19 (TJAdUnitJSBridge).
					if (className.equals(decodeString('\ubf46', 16, 366).intern())) {
						selector = 1;
					}
					if (selector != 0) {
						selector = 19;
						break matched;
					}
					break;
				case 327820672:
					// Inverted flag: a mismatch sets selector to 1, and the plain break below
					// leads to -1 and null. Only a match reaches selector 18
					// (TJPlacementVideoListener).
					if (!className.equals(decodeString('\0', 24, 342).intern())) {
						selector = 1;
					}
					if (selector != 0) {
						break;
					}
					selector = 18;
					break matched;
				case 689972341:
					if (className.equals(decodeString('\0', 17, 599).intern())) {
						selector = 33;
						break matched;
					}
					break;
				case 705136807:
					if (className.equals(decodeString('\0', 10, 382).intern())) {
						int rotorTemp = rotor + 69;
						rotorNext = rotorTemp % 128;
						if (rotorTemp % 2 != 0) {
							selector = 81;
							break matched;
						}
						selector = 20;
						break matched;
					}
					break;
				case 741045788:
					// Selector 1 here and selector 0 from the earlier direct-match case both
					// resolve to TJAdUnitActivity.
					if (className.equals(decodeString('\0', 27, 16).intern())) {
						selector = 1;
						break matched;
					}
					break;
				case 832039888:
					// A match sets the flag 1, which is then replaced by 16 and resolves to
					// TJAdUnit.TJAdUnitWebViewListener.
					if (className.equals(decodeString('\ub0db', 23, 298).intern())) {
						selector = 1;
					}
					if (selector != 0) {
						int rotorTemp = rotorNext + 49;
						rotor = rotorTemp % 128;
						int parity = rotorTemp % 2;
						selector = 16;
						break matched;
					}
					break;
				case 887259486:
					if (className.equals(decodeString('\u8f2b', 25, 616).intern())) {
						int rotorTemp = rotorNext + 9;
						rotor = rotorTemp % 128;
						if (rotorTemp % 2 == 0) {
							selector = 68;
							break matched;
						}
						selector = 34;
						break matched;
					}
					break;
				case 906946425:
					if (className.equals(decodeString('\0', 15, 283).intern())) {
						selector = 15;
						break matched;
					}
					break;
				case 1205962479:
					if (className.equals(decodeString('\uf245', 8, 660).intern())) {
						selector = 36;
						break matched;
					}
					break;
				case 1504750787:
					if (className.equals(decodeString('\udac5', 9, 227).intern())) {
						int rotorTemp = rotorNext + 93;
						rotor = rotorTemp % 128;
						if (rotorTemp % 2 == 0) {
							selector = 121;
							break matched;
						}
						selector = 11;
						break matched;
					}
					break;
				case 1519750415:
					// Equality gives 66 against the sentinel 56, selecting 21 (TJPlacement).
					if ((className.equals(decodeString('\0', 11, 392).intern()) ? 66 : 56) != 56) {
						selector = 21;
						break matched;
					}
					break;
				case 1815593736:
					{
						// The block breaks out on a mismatch, because a failed equals yields 60,
						// which is not 82.
						if ((className.equals(decodeString('\u8918', 7, 151).intern()) ? 82 : 60) != 82) {
							break;
						}
						int rotorTemp = rotorNext + 75;
						rotor = rotorTemp % 128;
						if (rotorTemp % 2 == 0) {
							break matched;
						}
						selector = 7;
						break matched;
					}
				case 1891461874:
					// A failed match yields 31, not 24, and breaks; a match falls through to
					// selector 17 (TJAdUnit.TJAdUnitVideoListener).
					if ((className.equals(decodeString('\ubce8', 21, 321).intern()) ? 24 : 31) != 24) {
						break;
					}
					selector = 17;
					break matched;
				case 2004734276:
					if (className.equals(decodeString('\u69a4', 23, 550).intern())) {
						selector = 31;
						break matched;
					}
					break;
				case 2041573826:
					if (className.equals(decodeString('\u1c1d', 28, 60).intern())) {
						selector = 3;
						break matched;
					}
					break;
				// Any hash not listed above lands here and goes on to the reset below.
				default:
					break;
			}
			// Reached only through a plain break, which means no case confirmed the name; -1 falls
			// into the default branch of the next switch.
			selector = -1;
		}
		// Several classes own two adjacent selector numbers, so either value from the first pass
		// resolves to the same class; for example, 2 and 3 both give TJContentActivity.
		switch (selector) {
			case 0:
			case 1:
				return TJAdUnitActivity.class;
			case 2:
			case 3:
				return TJContentActivity.class;
			case 4:
				return TJPlacementData.class;
			case 5:
			case 6:
				return ActionHandler.class;
			case 7:
			case 8:
				return Browser.class;
			case 9:
			case 10:
				return MraidView.class;
			case 11:
			case 12:
				return TJWebView.class;
			case 13:
				return TJAdUnit.class;
			case 14:
				return TJPlacementListener.class;
			case 15:
				return TJVideoListener.class;
			case 16:
				return TJAdUnit.TJAdUnitWebViewListener.class;
			case 17:
				return TJAdUnit.TJAdUnitVideoListener.class;
			case 18:
				return TJPlacementVideoListener.class;
			case 19:
				return TJAdUnitJSBridge.class;
			case 20:
				return TJCurrency.class;
			case 21:
				return TJPlacement.class;
			case 22:
				return TJActionRequest.class;
			case 23:
				return TJAwardCurrencyListener.class;
			case 24:
				return BasicWebView.class;
			case 25:
				return MraidPlayer.class;
			case 26:
				return Player.class;
			case 27:
				return MraidViewListener.class;
			// Selectors 28 through 36 resolve to the proxy classes declared later in this file, so
			// callers can look them up by name just like the SDK types.
			case 28:
				return PlacementProxy.class;
			case 29:
				return VideoProxy.class;
			case 30:
				return AdUnitWebViewProxy.class;
			case 31:
				return AdUnitVideoProxy.class;
			case 32:
				return PlacementVideoProxy.class;
			case 33:
				return ActionRequestProxy.class;
			case 34:
				return AwardCurrencyProxy.class;
			case 35:
				return MraidViewProxy.class;
			case 36:
				return PlayerProxy.class;
			// Any other selector, including -1 for an unknown name, yields null.
			default:
				return null;
		}
	}

    /**
     * Returns the Tapjoy SDK version.
     *
     * @return Tapjoy SDK version.
     */
    @Override
    public final String getDefaultConnectorTag() {

		int rotorTemp = rotor + 95;
		rotorNext = rotorTemp % 128;
		int parity = rotorTemp % 2;
		// The returned string is exactly what Tapjoy.getVersion() gives; the counter updates
		// before and after the call do not affect it.
		String sDKAsString = Tapjoy.getVersion();

		int rotorTemp2 = rotor + 37;
		rotorNext = rotorTemp2 % 128;
		int parity2 = rotorTemp2 % 2;
		return sDKAsString;

    }

    /**
     * Builds a fresh HashMap on each call, keyed by interned command names from decodeString. Each
     * handler takes its inputs from args by position and casts them. Too few arguments raise
     * IndexOutOfBoundsException, and a wrong type raises ClassCastException. The handlers delegate
     * to the static helpers below, which do the reading, setting or wrapping.
     */
    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        // Captures the bridge for the anonymous handlers. The wrap helpers need it because each
        // proxy is an inner class created with bridge.new, which makes this bridge the proxy's
        // mParent.
        TapjoyBridge self = this;
        Map<String, CommandHandler> h = new HashMap<>();

        // The first three handlers read fields of a TJPlacementData passed as the only argument.
        h.put(decodeString('\0', 16, 668).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementDataName((TJPlacementData) args.get(0));
            }
        });
        h.put(decodeString('\u61e8', 6, 684).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementDataUrl((TJPlacementData) args.get(0));
            }
        });
        h.put(decodeString('\0', 15, 690).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementDataHttpResponse((TJPlacementData) args.get(0));
            }
        });
        // These handlers read a TJPlacement's name, its placement listener and its video listener,
        // in that order of registration.
        h.put(decodeString('\0', 7, 705).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementName((TJPlacement) args.get(0));
            }
        });
        h.put(decodeString('\u876e', 11, 712).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementListener((TJPlacement) args.get(0));
            }
        });
        h.put(decodeString('\0', 16, 723).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.placementVideoListener((TJPlacement) args.get(0));
            }
        });
        // Setter command: it expects the placement first and the listener second, and it returns
        // null because there is no result.
        h.put(decodeString('\0', 16, 739).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                TapjoyBridge.assignVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        // Wrap commands return a proxy around the listener in the first argument. The CallContext
        // of the current call is stored in the proxy, so its later callbacks are reported with
        // that context.
        h.put(decodeString('\u6406', 27, 755).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapPlacementListener(self, (TJPlacementListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\ubbb7', 23, 782).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapVideoListener(self, (TJVideoListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\u0d8a', 31, 805).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapAdUnitWebViewListener(self, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\u4fcf', 29, 836).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapAdUnitVideoListener(self, (TJAdUnit.TJAdUnitVideoListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\0', 32, 865).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapPlacementVideoListener(self, (TJPlacementVideoListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\0', 23, 897).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapActionRequest(self, (TJActionRequest) args.get(0), ctx);
            }
        });
        h.put(decodeString('\uc347', 31, 920).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapAwardCurrencyListener(self, (TJAwardCurrencyListener) args.get(0), ctx);
            }
        });
        h.put(decodeString('\u2fe4', 25, 951).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapMraidViewListener(self, (MraidViewListener) args.get(0), ctx);
            }
        });
        // The last key's offset plus length, 976 + 14, reaches exactly the 990-char table size.
        h.put(decodeString('\u8209', 14, 976).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return TapjoyBridge.wrapPlayer(self, (Player) args.get(0), ctx);
            }
        });

		int rotorTemp = rotor + 41;
		rotorNext = rotorTemp % 128;
		if ((rotorTemp % 2 != 0 ? 88 : 25) != 88) {
			return h;
		}
		try {
			int unused = 47 / 0;
			return h;
		} catch (Throwable thrown) {
			throw thrown;
		}
    }

	/**
	 * Reads the placement name from the data object for the handler map. Both branches call the
	 * getter first, so a null argument fails there with NullPointerException.
	 */
	static String placementDataName(TJPlacementData data) {
		int rotorTemp = rotorNext + 13;
		rotor = rotorTemp % 128;
		String placementName;
		if ((rotorTemp % 2 == 0 ? 1 : 0) != 0) {
			placementName = data.getPlacementName();
			try {
				int unused = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			placementName = data.getPlacementName();
		}
		return placementName;
	}

	/**
	 * Returns data.getUrl(); both branches read the same getter.
	 */
	static String placementDataUrl(TJPlacementData data) {
		int rotorTemp = rotor + 83;
		rotorNext = rotorTemp % 128;
		String url;
		if ((rotorTemp % 2 != 0 ? 15 : 75) != 15) {
			url = data.getUrl();
		} else {
			url = data.getUrl();
			try {
				int unused = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return url;
	}

	/**
	 * Returns the HTTP response text held by the data object, as given by getHttpResponse.
	 */
	static String placementDataHttpResponse(TJPlacementData data) {
		int rotorTemp = rotor + 103;
		rotorNext = rotorTemp % 128;
		String httpResponse;
		if ((rotorTemp % 2 != 0 ? 0 : 1) != 0) {
			httpResponse = data.getHttpResponse();
		} else {
			httpResponse = data.getHttpResponse();
			try {
				int unused = ((Object[]) null).length;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		int rotorTemp2 = rotorNext + 59;
		rotor = rotorTemp2 % 128;
		if ((rotorTemp2 % 2 == 0 ? 55 : 99) != 55) {
			return httpResponse;
		}
		try {
			int unused = ((Object[]) null).length;
			return httpResponse;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Returns the placement's name as reported by TJPlacement.getName.
	 */
	static String placementName(TJPlacement placement) {
		int rotorTemp = rotorNext + 67;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		String name = placement.getName();
		int rotorTemp2 = rotor + 53;
		rotorNext = rotorTemp2 % 128;
		if ((rotorTemp2 % 2 != 0 ? 0 : 1) != 0) {
			return name;
		}
		try {
			int unused = 64 / 0;
			return name;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Returns the listener as the placement reports it; no unwrapping is done here.
	 */
	static TJPlacementListener placementListener(TJPlacement placement) {
		int rotorTemp = rotorNext + 97;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		TJPlacementListener listener = placement.getListener();
		int rotorTemp2 = rotor + 105;
		rotorNext = rotorTemp2 % 128;
		if ((rotorTemp2 % 2 != 0 ? 1 : 0) != 0) {
			try {
				int unused = 14 / 0;
				return listener;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return listener;
	}

	/**
	 * Returns the placement's video listener unchanged.
	 */
	static TJPlacementVideoListener placementVideoListener(TJPlacement placement) {
		int rotorTemp = rotor + 35;
		rotorNext = rotorTemp % 128;
		TJPlacementVideoListener videoListener;
		if ((rotorTemp % 2 != 0 ? 51 : 76) != 76) {
			videoListener = placement.getVideoListener();
			try {
				int unused = 48 / 0;
			} catch (Throwable thrown) {
				throw thrown;
			}
		} else {
			videoListener = placement.getVideoListener();
		}
		return videoListener;
	}

	/**
	 * Hands the given listener to setVideoListener on the placement, passing a null listener
	 * through as it is.
	 */
	static void assignVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
		int rotorTemp = rotor + 19;
		rotorNext = rotorTemp % 128;
		if ((rotorTemp % 2 != 0 ? 0 : 1) != 0) {
			placement.setVideoListener(listener);
		} else {
			placement.setVideoListener(listener);
			try {
				((TapjoyBridge) null).hashCode();
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
	}

	/**
	 * Creates a PlacementProxy bound to bridge. That bridge becomes the proxy's mParent, so its
	 * callbacks are dispatched through it with ctx.
	 */
	static PlacementProxy wrapPlacementListener(TapjoyBridge bridge, TJPlacementListener listener, CallContext ctx) {
		PlacementProxy proxy = bridge.new PlacementProxy(listener, ctx);
		int rotorTemp = rotorNext + 101;
		rotor = rotorTemp % 128;
		if ((rotorTemp % 2 == 0 ? 0 : 1) != 0) {
			return proxy;
		}
		try {
			int unused = 3 / 0;
			return proxy;
		} catch (Throwable thrown) {
			throw thrown;
		}
	}

	/**
	 * Same pattern for TJVideoListener: the proxy keeps listener and ctx and reports through
	 * bridge.
	 */
	static VideoProxy wrapVideoListener(TapjoyBridge bridge, TJVideoListener listener, CallContext ctx) {
		VideoProxy proxy = bridge.new VideoProxy(listener, ctx);
		int rotorTemp = rotorNext + 121;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		return proxy;
	}

	/**
	 * Wraps an ad unit web-view listener in an AdUnitWebViewProxy owned by bridge.
	 */
	static AdUnitWebViewProxy wrapAdUnitWebViewListener(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener, CallContext ctx) {
		AdUnitWebViewProxy proxy = bridge.new AdUnitWebViewProxy(listener, ctx);
		int rotorTemp = rotorNext + 115;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		return proxy;
	}

	/**
	 * Wraps an ad unit video listener in an AdUnitVideoProxy owned by bridge.
	 */
	static AdUnitVideoProxy wrapAdUnitVideoListener(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener, CallContext ctx) {
		AdUnitVideoProxy proxy = bridge.new AdUnitVideoProxy(listener, ctx);
		int rotorTemp = rotorNext + 67;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		return proxy;
	}

	/**
	 * Wraps a placement video listener in a PlacementVideoProxy owned by bridge.
	 */
	static PlacementVideoProxy wrapPlacementVideoListener(TapjoyBridge bridge, TJPlacementVideoListener listener, CallContext ctx) {
		PlacementVideoProxy proxy = bridge.new PlacementVideoProxy(listener, ctx);
		int rotorTemp = rotorNext + 73;
		rotor = rotorTemp % 128;
		int parity = rotorTemp % 2;
		return proxy;
	}

	/**
	 * Wraps the action request itself, not a listener; the proxy reports and delegates its getters
	 * and completion calls.
	 */
	static ActionRequestProxy wrapActionRequest(TapjoyBridge bridge, TJActionRequest request, CallContext ctx) {
		ActionRequestProxy proxy = bridge.new ActionRequestProxy(request, ctx);
		int rotorTemp = rotorNext + 9;
		rotor = rotorTemp % 128;
		if ((rotorTemp % 2 == 0 ? 0 : 1) != 1) {
			try {
				int unused = 66 / 0;
				return proxy;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return proxy;
	}

	/**
	 * Wraps an award-currency listener in an AwardCurrencyProxy owned by bridge.
	 */
	static AwardCurrencyProxy wrapAwardCurrencyListener(TapjoyBridge bridge, TJAwardCurrencyListener listener, CallContext ctx) {
		AwardCurrencyProxy proxy = bridge.new AwardCurrencyProxy(listener, ctx);
		int rotorTemp = rotorNext + 119;
		rotor = rotorTemp % 128;
		if ((rotorTemp % 2 == 0 ? 9 : 4) != 4) {
			try {
				int unused = 44 / 0;
				return proxy;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return proxy;
	}

	/**
	 * Wraps an MRAID view listener in an MraidViewProxy owned by bridge.
	 */
	static MraidViewProxy wrapMraidViewListener(TapjoyBridge bridge, MraidViewListener listener, CallContext ctx) {
		MraidViewProxy proxy = bridge.new MraidViewProxy(listener, ctx);
		int rotorTemp = rotor + 73;
		rotorNext = rotorTemp % 128;
		if ((rotorTemp % 2 != 0 ? 97 : 36) != 36) {
			try {
				((TapjoyBridge) null).hashCode();
				return proxy;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return proxy;
	}

	/**
	 * Wraps a Player in a PlayerProxy owned by bridge.
	 */
	static PlayerProxy wrapPlayer(TapjoyBridge bridge, Player player, CallContext ctx) {
		PlayerProxy proxy = bridge.new PlayerProxy(player, ctx);
		int rotorTemp = rotorNext + 59;
		rotor = rotorTemp % 128;
		if ((rotorTemp % 2 == 0 ? 0 : 1) != 1) {
			try {
				((TapjoyBridge) null).hashCode();
				return proxy;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}
		return proxy;
	}

	// Decodes a string from the static character table.
	private static String decodeString(char c, int length, int offset) {
		int rotorTemp = rotor + 71;
		rotorNext = rotorTemp % 128;
		if (rotorTemp % 2 != 0) {
		}
		// The output holds exactly length chars, taken from table positions offset through offset
		// + length - 1.
		char[] cArr = new char[length];
		int i = 0;
		while (i < length) {
			int rotorTemp2 = rotorNext + 35;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 60 : 38) != 60) {
				// Each char is the table entry XORed with i times decodeKey and with c; the long
				// result is cut to its low 16 bits. For i = 0 the product is zero, so the first
				// char is just table[offset] ^ c.
				cArr[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ c);
				i++;
			} else {
				cArr[i] = (char) (int) (decodeTable[offset >>> i] / (i ^ decodeKey) + c);
				i += 127;
			}
			int rotorTemp3 = rotorNext + 9;
			rotor = rotorTemp3 % 128;
			int parity = rotorTemp3 % 2;
		}
		return new String(cArr);
	}

	// String.getBytes with the given charset name; the checked exception is passed on unchanged.
	private static byte[] encode(String text, String charsetName) {
		try {
			return text.getBytes(charsetName);
		} catch (UnsupportedEncodingException e) {
			throw rethrow(e);
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable T is erased, so at run time the original throwable is
		// thrown as it is. Callers see T as unchecked. The RuntimeException return type lets them
		// write throw rethrow(e), although the method itself never returns.
		throw (T) thrown;
	}

	/**
	 * Stands between the SDK and a Player. Each callback is first reported through the bridge's
	 * dispatchCall under a decoded event name, then passed on to the wrapped player if there is
	 * one.
	 */
	class PlayerProxy implements ListenerHolder, Player {

		/**
		 * Counters private to this class, advanced modulo 128 by its callbacks and its decoder;
		 * they are separate from the outer fields of the same name.
		 */
		private static int rotor = 1;

		private static int rotorNext;

		/**
		 * Subtracted from every char in this class's decodeString after delta is added.
		 */
		private static int seed = 45;

		private Player mPlayer;
		/**
		 * Set from the enclosing instance, which is the bridge that created the proxy with
		 * bridge.new.
		 */
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		/**
		 * A null player is allowed; all three callbacks check it before forwarding.
		 */
		public PlayerProxy(Player mPlayer, CallContext mCtx) {
			this.mPlayer = mPlayer;
			this.mCtx = mCtx;
		}

		@Override
		public void onPrepared() {
			int rotorTemp = rotor + 7;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// The event is reported before the wrapped player runs, so it is recorded even when
			// mPlayer is null.
			mParent.dispatchCall(this, mCtx,
					decodeString(8, false,
					"",
					142, 19).intern());
			if ((mPlayer != null ? 1 : 0) == 1) {
				mPlayer.onPrepared();
				int rotorTemp2 = rotor + 83;
				rotorNext = rotorTemp2 % 128;
				if (rotorTemp2 % 2 != 0) {
				}
			}
		}

		@Override
		public void onError() {
			int rotorTemp = rotorNext + 67;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx,
					decodeString(8, true,
					"", 142, 16)
					.intern());
			// A null mPlayer yields 1 and skips forwarding.
			if ((mPlayer == null ? 1 : 0) != 1) {
				int rotorTemp2 = rotor + 61;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
				mPlayer.onError();
			}
		}

		@Override
		public void onComplete() {
			TapjoyBridge parent = mParent;
			CallContext ctx = mCtx;
			String event = decodeString(18, true,
					"",
					143, 19).intern();
			int zero = 0;
			parent.dispatchCall(this, ctx, event);
			if ((mPlayer != null ? 1 : 0) == 1) {
				mPlayer.onComplete();
				int rotorTemp = rotor + 53;
				rotorNext = rotorTemp % 128;
				int parity = rotorTemp % 2;
			}
			int rotorTemp2 = rotorNext + 49;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 1 : zero) != 0) {
				try {
					((PlayerProxy) null).hashCode();
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotorNext + 9;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			Player ret = mPlayer;
			int rotorTemp2 = rotor + 113;
			rotorNext = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 != 0 ? 96 : 24) != 96) {
				return ret;
			}
			try {
				((PlayerProxy) null).hashCode();
				return ret;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		/**
		 * Builds length chars by adding delta to each source char and subtracting seed. It then
		 * rotates the array left by shift places when shift is positive, and reverses it when
		 * reverse is true.
		 */
		private static String decodeString(int shift, boolean reverse, String source, int delta, int length) {
			char[] chars = (char[]) ((source != null ? 67 : 42) != 42 ? source.toCharArray() : source);
			char[] result = new char[length];
			// Char arithmetic wraps modulo 65536, so adding delta and subtracting seed can carry a
			// value below zero around to the top of the char range.
			for (int i = 0; (i < length ? 75 : 44) == 75; i++) {
				result[i] = (char) (chars[i] + delta);
				result[i] -= seed;
			}
			// With shift > 0 the ternary gives 0, which is not 1, so the rotation runs. Example:
			// with length 5 and shift 2, [a, b, c, d, e] becomes [c, d, e, a, b].
			if ((shift > 0 ? 0 : 1) != 1) {
				int rotorTemp = rotorNext + 119;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				// split counts the chars that move to the front; a shift larger than length makes
				// it negative, and arraycopy then throws.
				int split = length - shift;
				System.arraycopy(copy, 0, result, split, shift);
				System.arraycopy(copy, shift, result, 0, split);
			}
			char[] output;
			if ((reverse ? 0 : 1) != 1) {
				output = new char[length];
				int i = 0;
				while ((i < length ? 0 : 1) == 0) {
					int rotorTemp = rotorNext + 83;
					rotor = rotorTemp % 128;
					if (rotorTemp % 2 == 0) {
						output[i] = result[length - i - 0];
						i += 97;
						continue;
					}
					// Reverse order: output[0] takes result[length - 1], and output[length - 1]
					// takes result[0].
					output[i] = result[length - i - 1];
					i++;
				}
			} else {
				output = result;
			}
			return new String(output);
		}

	}
	/**
	 * Wraps a MraidViewListener. Each callback first reports through dispatchCall, passing its
	 * arguments, and is then passed on when a listener exists. Boolean callbacks return the
	 * listener's answer, or false when there is no listener.
	 */
	class MraidViewProxy implements ListenerHolder, MraidViewListener {

		private static int rotor = 1;

		private static int rotorNext;

		private static char[] decodeTable = {};

		/**
		 * Key mixed into each char by this class's decodeString, together with the key char given
		 * on each call.
		 */
		private static long decodeKey = -7002831327678231355L;

		private MraidViewListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public MraidViewProxy(MraidViewListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		/**
		 * Returns the listener's onReady result; without a listener the event is still reported,
		 * and false is returned.
		 */
		@Override
		public boolean onReady() {
			int rotorTemp = rotor + 97;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx, decodeString('\u3aff', 25, 0).intern());
			if ((mListener != null ? 0 : 1) != 1) {
				int rotorTemp2 = rotor + 111;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
				boolean ready = mListener.onReady();
				int rotorTemp3 = rotorNext + 29;
				rotor = rotorTemp3 % 128;
				int parity3 = rotorTemp3 % 2;
				return ready;
			}
			return false;
		}

		@Override
		public boolean onClose() {
			int rotorTemp = rotor + 5;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx, decodeString('\uc8e7', 25, 25).intern());
			// A null listener gives 28, which is not 24, so false is returned without forwarding.
			if ((mListener != null ? 24 : 28) != 24) {
				int rotorTemp2 = rotor + 41;
				rotorNext = rotorTemp2 % 128;
				if ((rotorTemp2 % 2 != 0 ? 50 : 47) != 50) {
					return false;
				}
				try {
					int unused = ((Object[]) null).length;
					return false;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			int rotorTemp3 = rotor + 75;
			rotorNext = rotorTemp3 % 128;
			int parity3 = rotorTemp3 % 2;
			// Reached only with a listener present; its onClose result is returned as it is.
			return mListener.onClose();
		}

		@Override
		public boolean onResize() {
			// Reported before the null check, so resize events are traced even when there is no
			// listener.
			mParent.dispatchCall(this, mCtx, decodeString('\uc8fe', 26, 50).intern());
			MraidViewListener listener = mListener;
			int one = 1;
			// The ternary is 1 for a null listener, which leads to returning false.
			if ((listener != null ? 0 : 1) != 0) {
				return false;
			}
			int rotorTemp = rotor + 75;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			boolean resized = mListener.onResize();
			int rotorTemp2 = rotorNext + 3;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 != 0 ? 0 : one) != 0) {
				try {
					((MraidViewProxy) null).hashCode();
					return resized;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return resized;
		}

		@Override
		public boolean onExpand() {
			int rotorTemp = rotorNext + 97;
			rotor = rotorTemp % 128;
			noListener: {
				if (rotorTemp % 2 == 0) {
					mParent.dispatchCall(this, mCtx, decodeString('\u3cce', 43, 122).intern(), new Object[1]);
					if ((mListener == null ? 0 : 1) == 0) {
						break noListener;
					}
				} else {
					mParent.dispatchCall(this, mCtx, decodeString('\u3cce', 26, 76).intern());
					if (mListener == null) {
						break noListener;
					}
				}
				// Both dispatch branches reach this point only when a listener exists; its
				// onExpand result is what the proxy returns.
				boolean expanded = mListener.onExpand();
				int rotorTemp2 = rotorNext + 87;
				rotor = rotorTemp2 % 128;
				if (rotorTemp2 % 2 == 0) {
					try {
						int unused = 80 / 0;
						return expanded;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
				return expanded;
			}
			int rotorTemp3 = rotor + 93;
			rotorNext = rotorTemp3 % 128;
			if ((rotorTemp3 % 2 != 0 ? 9 : 34) != 9) {
				return false;
			}
			try {
				int unused = ((Object[]) null).length;
				return false;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		@Override
		public boolean onExpandClose() {
			TapjoyBridge parent = mParent;
			CallContext ctx = mCtx;
			String event = decodeString('\u8fca', 31, 102).intern();
			int zero = 0;
			parent.dispatchCall(this, ctx, event);
			// 41 means a listener exists; 14 skips ahead to returning false.
			if ((mListener != null ? 41 : 14) != 14) {
				int rotorTemp = rotorNext + 57;
				rotor = rotorTemp % 128;
				boolean closed;
				if ((rotorTemp % 2 == 0 ? 1 : zero) != 1) {
					closed = mListener.onExpandClose();
				} else {
					closed = mListener.onExpandClose();
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
				return closed;
			}
			int rotorTemp2 = rotorNext + 9;
			rotor = rotorTemp2 % 128;
			if (rotorTemp2 % 2 == 0) {
				try {
					((MraidViewProxy) null).hashCode();
					return false;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return false;
		}

		@Override
		public boolean onResizeClose() {
			int rotorTemp = rotor + 41;
			rotorNext = rotorTemp % 128;
			if (rotorTemp % 2 != 0) {
				mParent.dispatchCall(this, mCtx, decodeString('\u5377', 37, 14025).intern(), new Object[1]);
				if ((mListener != null ? 0 : 1) == 1) {
					return false;
				}
			} else {
				mParent.dispatchCall(this, mCtx, decodeString('\u5377', 31, 133).intern());
				if ((mListener != null ? 79 : 43) != 79) {
					return false;
				}
			}
			int rotorTemp2 = rotorNext + 67;
			rotor = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
			// Passed on only after one of the branches above has confirmed that mListener is not
			// null.
			boolean closed = mListener.onResizeClose();
			int rotorTemp3 = rotorNext + 59;
			rotor = rotorTemp3 % 128;
			if ((rotorTemp3 % 2 == 0 ? 39 : 85) != 85) {
				try {
					((MraidViewProxy) null).hashCode();
					return closed;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return closed;
		}

		@Override
		public boolean onEventFired() {
			int rotorTemp = rotor + 57;
			rotorNext = rotorTemp % 128;
			int rotorTemp2;
			if ((rotorTemp % 2 != 0 ? 0 : 1) != 0) {
				mParent.dispatchCall(this, mCtx, decodeString('\0', 30, 164).intern());
				if (mListener == null) {
					rotorTemp2 = rotorNext + 93;
					rotor = rotorTemp2 % 128;
					int parity = rotorTemp2 % 2;
					return false;
				}
			} else {
				mParent.dispatchCall(this, mCtx, decodeString('\0', 61, 1635).intern());
				if ((mListener != null ? 25 : 84) != 25) {
					rotorTemp2 = rotorNext + 93;
					rotor = rotorTemp2 % 128;
					int parity = rotorTemp2 % 2;
					return false;
				}
			}
			// Reached only when a listener exists; its result is returned directly.
			return mListener.onEventFired();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			int rotorTemp = rotorNext + 51;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// errorCode is boxed with Integer.valueOf so it can travel in the Object argument list
			// next to the view and the strings.
			mParent.dispatchCall(this, mCtx, decodeString('\u0781', 33, 194).intern(), view, Integer.valueOf(errorCode), description, failingUrl);
			// 79 means a listener exists, and the error is passed on with the same four arguments.
			if ((mListener != null ? 79 : 78) != 78) {
				mListener.onReceivedError(view, errorCode, description, failingUrl);
				int rotorTemp2 = rotor + 103;
				rotorNext = rotorTemp2 % 128;
				if (rotorTemp2 % 2 != 0) {
				}
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			int rotorTemp = rotor + 63;
			rotorNext = rotorTemp % 128;
			if ((rotorTemp % 2 != 0 ? 35 : 0) != 35) {
				// view, url and favicon are reported in the order the callback received them, then
				// passed on.
				mParent.dispatchCall(this, this.mCtx, decodeString('\u6fe0', 31, 227).intern(), view, url, favicon);
				if ((mListener != null ? 37 : 23) != 23) {
					mListener.onPageStarted(view, url, favicon);
				}
			} else {
				TapjoyBridge parent = mParent;
				CallContext ctx = this.mCtx;
				String event = decodeString('\u6fe0', 12, 6194).intern();
				Object[] args = new Object[5];
				args[1] = view;
				args[1] = url;
				args[4] = favicon;
				parent.dispatchCall(this, ctx, event, args);
				if (mListener != null) {
					mListener.onPageStarted(view, url, favicon);
				}
			}
			int rotorTemp2 = rotor + 23;
			rotorNext = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 != 0 ? 1 : 0) != 1) {
				return;
			}
			try {
				int unused = 46 / 0;
				return;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			TapjoyBridge parent = mParent;
			CallContext ctx = this.mCtx;
			String event = decodeString('\u8f69', 32, 258).intern();
			// The arguments are packed into an array in parameter order, view then url.
			Object[] args = new Object[2];
			int zero = 0;
			args[0] = view;
			args[1] = url;
			parent.dispatchCall(this, ctx, event, args);
			// 30 signals a listener; 56 skips forwarding.
			if ((mListener != null ? 30 : 56) != 56) {
				int rotorTemp = rotor + 103;
				rotorNext = rotorTemp % 128;
				if ((rotorTemp % 2 == 0 ? 1 : zero) != 1) {
					mListener.onPageFinished(view, url);
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					mListener.onPageFinished(view, url);
				}
				int rotorTemp2 = rotor + 123;
				rotorNext = rotorTemp2 % 128;
				int parity = rotorTemp2 % 2;
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			int rotorTemp = rotor + 5;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// The URL about to load is reported before the listener decides whether to take it
			// over.
			mParent.dispatchCall(this, mCtx, decodeString('\0', 42, 290).intern(), view, url);
			if ((mListener != null ? 74 : 96) != 96) {
				int rotorTemp2 = rotorNext + 91;
				rotor = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
				return mListener.shouldOverrideUrlLoading(view, url);
			}
			return false;
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consolemessage) {
			int rotorTemp = rotorNext + 37;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			int one = 1;
			if (parity == 0) {
				TapjoyBridge parent = mParent;
				CallContext ctx = this.mCtx;
				String event = decodeString('\u3a6c', 107, 31052).intern();
				Object[] args = new Object[0];
				args[0] = consolemessage;
				parent.dispatchCall(this, ctx, event, args);
				if ((mListener != null ? 0 : one) != 0) {
					return false;
				}
			} else {
				// The ConsoleMessage object is reported as received and then given to the
				// listener, whose boolean result the proxy returns.
				mParent.dispatchCall(this, this.mCtx, decodeString('\u3a6c', 34, 332).intern(), consolemessage);
				if ((mListener != null ? 13 : 96) == 96) {
					return false;
				}
			}
			boolean handled = mListener.onConsoleMessage(consolemessage);
			int rotorTemp2 = rotor + 107;
			rotorNext = rotorTemp2 % 128;
			if (rotorTemp2 % 2 != 0) {
				try {
					int unused = 78 / 0;
					return handled;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return handled;
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotorNext + 25;
			rotor = rotorTemp % 128;
			MraidViewListener listener;
			if ((rotorTemp % 2 == 0 ? 0 : 1) != 0) {
				listener = mListener;
			} else {
				listener = mListener;
				try {
					int unused = ((Object[]) null).length;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			int rotorTemp2 = rotor + 85;
			rotorNext = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
			return listener;
		}

		/**
		 * Same scheme as the outer decodeString but with this class's table and key: char i is
		 * table[offset + i] ^ (i * decodeKey) ^ key, cut to 16 bits.
		 */
		private static String decodeString(char key, int length, int offset) {
			int rotorTemp = rotor + 25;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			char[] chars = new char[length];
			int i = 0;
			while ((i < length ? 0 : 1) == 0) {
				int rotorTemp2 = rotorNext + 39;
				rotor = rotorTemp2 % 128;
				if ((rotorTemp2 % 2 == 0 ? 72 : 91) != 91) {
					chars[i] = (char) (int) ((decodeTable[offset * i] & i / decodeKey) - key);
					i += 75;
					continue;
				}
				// For i = 1 the entry at offset + 1 is XORed with decodeKey itself and with key.
				chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
				i++;
			}
			String result = new String(chars);
			int rotorTemp3 = rotor + 103;
			rotorNext = rotorTemp3 % 128;
			int parity3 = rotorTemp3 % 2;
			return result;
		}

	}
	/**
	 * Wraps a TJAwardCurrencyListener. The success and failure callbacks are reported with their
	 * arguments before they are passed on.
	 */
	class AwardCurrencyProxy implements ListenerHolder, TJAwardCurrencyListener {

		private static int rotor = 1;

		private static int rotorNext = 0;

		/**
		 * mixChar, mixLong and mixInt are XORed into every decoded char. With mixChar and mixLong
		 * at zero, only mixInt changes the low 16 bits.
		 */
		private static char mixChar = 0;

		private static long mixLong = 0;

		private static int mixInt = -642721292;

		private TJAwardCurrencyListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public AwardCurrencyProxy(TJAwardCurrencyListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onAwardCurrencyResponse(String currencyName, int balance) {
			int rotorTemp = rotorNext + 123;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// balance is boxed so it can be reported next to the currency name.
			mParent.dispatchCall(this, mCtx,
					decodeString(1529464136, "",
					"",
					"", '\0').intern(), currencyName, Integer.valueOf(balance));
			// The callback is passed on only when a listener was given; otherwise the call ends
			// after the report.
			if ((mListener != null ? 1 : 0) != 0) {
				int rotorTemp2 = rotorNext + 51;
				rotor = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
				mListener.onAwardCurrencyResponse(currencyName, balance);
				int rotorTemp3 = rotor + 79;
				rotorNext = rotorTemp3 % 128;
				int parity3 = rotorTemp3 % 2;
			}
		}

		@Override
		public void onAwardCurrencyResponseFailure(String error) {
			int rotorTemp = rotorNext + 83;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx,
					decodeString(0, "",
					"",
					"", '\ua4c6').intern(), error);
			// A non-null listener yields 0, which is not 1, so the failure is passed on.
			if ((mListener == null ? 1 : 0) != 1) {
				mListener.onAwardCurrencyResponseFailure(error);
				int rotorTemp2 = rotor + 25;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
			}
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotorNext + 37;
			rotor = rotorTemp % 128;
			TJAwardCurrencyListener listener;
			if ((rotorTemp % 2 == 0 ? 79 : 53) != 79) {
				listener = mListener;
			} else {
				listener = mListener;
				try {
					((AwardCurrencyProxy) null).hashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return listener;
		}

		/**
		 * Decodes data one char at a time. First keyMask is XORed into the first key char and
		 * stateDelta is added to the third state char. Then, before each char, ArrayMixer.mix is
		 * called with both arrays and the index, and the data char is XORed with one of the first
		 * four key chars and the mix constants.
		 */
		private static String decodeString(int stateDelta, String state, String data, String key, char keyMask) {
			Object keySource = key;
			Object dataSource = data;
			Object stateSource = state;
			if (key != null) {
				int rotorTemp = rotor + 85;
				rotorNext = rotorTemp % 128;
				if (rotorTemp % 2 != 0) {
					keySource = key.toCharArray();
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					keySource = key.toCharArray();
				}
			}
			// The clones below need key and state to be non-null. key needs at least four chars
			// because (i + 3) % 4 reaches index 3, and state needs at least three for index 2.
			char[] keyChars = (char[]) keySource;
			if ((data != null ? 12 : 90) != 90) {
				int rotorTemp = rotorNext + 11;
				rotor = rotorTemp % 128;
				if (rotorTemp % 2 == 0) {
					dataSource = data.toCharArray();
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					dataSource = data.toCharArray();
				}
			}
			char[] dataChars = (char[]) dataSource;
			char[] stateChars = (char[]) ((state != null ? 1 : 0) != 0 ? state.toCharArray() : stateSource);
			// The copies are the arrays changed from here on, so the arrays produced by
			// toCharArray are not changed.
			char[] keyCopy = keyChars.clone();
			char[] stateCopy = stateChars.clone();
			keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
			stateCopy[2] += (char) stateDelta;
			int length = dataChars.length;
			char[] result = new char[length];
			for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
				ArrayMixer.mix(keyCopy, stateCopy, i);
				// The key index cycles 3, 0, 1, 2 as i goes 0, 1, 2, 3; the XOR is computed as a
				// long and narrowed to char.
				result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ mixLong ^ mixInt ^ mixChar);
			}
			return new String(result);
		}
	}
	/**
	 * Wraps a TJActionRequest. Each method reports itself through dispatchCall and then delegates;
	 * the two getters return null when no request was wrapped.
	 */
	class ActionRequestProxy implements ListenerHolder, TJActionRequest {

		private static int rotor = 1;

		private static int rotorNext;

		private static char[] decodeTable = {};

		private TJActionRequest mRequest;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public ActionRequestProxy(TJActionRequest mRequest, CallContext mCtx) {
			this.mRequest = mRequest;
			this.mCtx = mCtx;
		}

		@Override
		public String getRequestId() {
			int rotorTemp = rotor + 121;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TapjoyBridge parent = mParent;
			CallContext ctx = this.mCtx;
			String event = decodeString("",
					new int[]{}, true).intern();
			int zero = 0;
			parent.dispatchCall(this, ctx, event);
			// Only a wrapped request can supply an id; otherwise null is returned after the
			// report.
			if (mRequest != null) {
				int rotorTemp2 = rotorNext + 17;
				rotor = rotorTemp2 % 128;
				String id;
				if ((rotorTemp2 % 2 == 0 ? 0 : 1) != 0) {
					id = mRequest.getRequestId();
				} else {
					id = mRequest.getRequestId();
					try {
						int unused = 78 / 0;
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
				int rotorTemp3 = rotor + 67;
				rotorNext = rotorTemp3 % 128;
				if ((rotorTemp3 % 2 != 0 ? 1 : zero) != 1) {
					return id;
				}
				try {
					((ActionRequestProxy) null).hashCode();
					return id;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return null;
		}

		@Override
		public String getToken() {
			TapjoyBridge parent = mParent;
			CallContext ctx = this.mCtx;
			int[] spec = {};
			int zero = 0;
			parent.dispatchCall(this, ctx,
					decodeString("", spec,
					false).intern());
			// 34 means a request exists; 9 returns null.
			if ((mRequest != null ? 34 : 9) != 34) {
				return null;
			}
			int rotorTemp = rotorNext + 107;
			rotor = rotorTemp % 128;
			String token;
			if ((rotorTemp % 2 == 0 ? 1 : zero) != 0) {
				token = mRequest.getToken();
				try {
					((ActionRequestProxy) null).hashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			} else {
				token = mRequest.getToken();
			}
			int rotorTemp2 = rotor + 89;
			rotorNext = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
			return token;
		}

		@Override
		public void completed() {
			int rotorTemp = rotor + 77;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TapjoyBridge parent = mParent;
			CallContext ctx = this.mCtx;
			int[] spec = {};
			int zero = 0;
			parent.dispatchCall(this, ctx,
					decodeString("",
					spec, false).intern());
			// 46 signals a wrapped request, so completion is passed on.
			if ((mRequest != null ? 46 : 88) == 46) {
				mRequest.completed();
			}
			int rotorTemp2 = rotor + 55;
			rotorNext = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 1 : zero) != 0) {
				return;
			}
			try {
				((ActionRequestProxy) null).hashCode();
				return;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		@Override
		public void cancelled() {
			int rotorTemp = rotorNext + 93;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			int zero = 0;
			if ((parity == 0 ? 1 : 0) != 1) {
				mParent.dispatchCall(this, mCtx,
						decodeString("",
						new int[]{}, true).intern());
				if ((mRequest != null ? 1 : zero) == 0) {
					return;
				}
			} else {
				mParent.dispatchCall(this, mCtx,
						decodeString("",
						new int[]{}, true).intern());
				if (mRequest == null) {
					return;
				}
			}
			// Reached only when mRequest is not null, because both branches above return
			// otherwise.
			mRequest.cancelled();
			int rotorTemp2 = rotor + 125;
			rotorNext = rotorTemp2 % 128;
			int parity2 = rotorTemp2 % 2;
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotor + 23;
			rotorNext = rotorTemp % 128;
			TJActionRequest request;
			if ((rotorTemp % 2 != 0 ? 25 : 78) != 25) {
				request = mRequest;
			} else {
				request = mRequest;
				try {
					((ActionRequestProxy) null).hashCode();
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return request;
		}

		/**
		 * spec holds four ints: start index in the table, length, an amount subtracted from every
		 * char, and a left-rotation count. The method copies length chars from the table, rebuilds
		 * them from bit flags when a bit source is given, rotates them, optionally reverses them,
		 * and finally subtracts spec[2].
		 */
		private static String decodeString(String bitSource, int[] spec, boolean reverse) {
			Object bitData = bitSource;
			int index = 0;
			if ((bitSource != null ? 0 : 1) != 1) {
				int rotorTemp = rotor + 93;
				rotorNext = rotorTemp % 128;
				if (rotorTemp % 2 != 0) {
					// The bit source is converted to bytes; each byte is read as a flag in the
					// rebuilding loop below.
					bitData = encode(bitSource, "");
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					bitData = encode(bitSource, "");
				}
			}
			byte[] bits = (byte[]) bitData;
			// spec needs at least four entries, or these reads throw
			// ArrayIndexOutOfBoundsException.
			int start = spec[0];
			int length = spec[1];
			int shiftDown = spec[2];
			int rotate = spec[3];
			char[] table = decodeTable;
			char[] chars = new char[length];
			System.arraycopy(table, start, chars, 0, length);
			char[] decoded;
			if (bits != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int i = 0; (i < length ? 78 : 44) != 44; i++) {
					if ((bits[i] == 1 ? 15 : 85) != 85) {
						// Each char is twice the stored value plus its flag, minus the previous
						// result. Example: stored 3 and 5 with flags 1 and 0 give 2*3 + 1 - 0 = 7,
						// then 2*5 - 7 = 3.
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = chars;
			}
			// A zero or negative rotate leaves the order unchanged.
			if (rotate > 0) {
				int rotorTemp = rotorNext + 35;
				rotor = rotorTemp % 128;
				if (rotorTemp % 2 == 0) {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 1, length);
					System.arraycopy(copy, 0, decoded, length >> rotate, rotate);
					System.arraycopy(copy, rotate, decoded, 1, length - rotate);
				} else {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					// Left rotation by rotate: with length 4 and rotate 1, [w, x, y, z] becomes
					// [x, y, z, w].
					int split = length - rotate;
					System.arraycopy(copy, 0, decoded, split, rotate);
					System.arraycopy(copy, rotate, decoded, 0, split);
				}
			}
			char[] result;
			if (reverse) {
				int rotorTemp = rotorNext + 85;
				rotor = rotorTemp % 128;
				int i;
				if (rotorTemp % 2 == 0) {
					result = new char[length];
					i = 1;
				} else {
					result = new char[length];
					i = 0;
				}
				for (; (i < length ? 18 : 49) != 49; i++) {
					int rotorTemp2 = rotorNext + 123;
					rotor = rotorTemp2 % 128;
					int parity = rotorTemp2 % 2;
					// Reverses the order so result[0] is the last decoded char.
					result[i] = decoded[length - i - 1];
				}
			} else {
				result = decoded;
			}
			// 80 is chosen only for a positive shiftDown, and that same value, read again from
			// spec[2], is subtracted from every char.
			if ((shiftDown > 0 ? 80 : 8) == 80) {
				int rotorTemp = rotorNext + 97;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				for (; index < length; index++) {
					result[index] -= spec[2];
				}
			}
			return new String(result);
		}

	}
	/**
	 * Wraps a TJPlacementVideoListener. The start, complete and error callbacks carry the
	 * TJPlacement, which is reported and passed on unchanged.
	 */
	class PlacementVideoProxy implements ListenerHolder, TJPlacementVideoListener {

		private static short[] decodeTable;

		private static int rotor = 1;

		private static int rotorNext;

		/**
		 * When decodeTableByte is non-null, decodeString reads bytes from it; otherwise it reads
		 * the short table.
		 */
		private static byte[] decodeTableByte = {};

		/**
		 * decodeOffset is added to firstChar to form the first decoded char, decodeExtra is added
		 * to length and to each count read from a table, and decodeKey is added to table
		 * positions.
		 */
		private static int decodeOffset = 1051721758;

		private static int decodeExtra = 27;

		private static int decodeKey = 338557198;

		private TJPlacementVideoListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public PlacementVideoProxy(TJPlacementVideoListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onVideoStart(TJPlacement wrapper) {
			// The placement object is given both to dispatchCall and to the listener.
			mParent.dispatchCall(this, mCtx, decodeString((byte) -35, -1051721674, -338557198, -28, (short) 24).intern(), wrapper);
			if ((mListener != null ? 96 : 62) == 96) {
				int rotorTemp = rotorNext + 19;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onVideoStart(wrapper);
				int rotorTemp2 = rotor + 9;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
			}
		}

		@Override
		public void onVideoComplete(TJPlacement wrapper) {
			int rotorTemp = rotor + 79;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TapjoyBridge parent = mParent;
			CallContext ctx = mCtx;
			String event = decodeString((byte) -104, -1051721674, -338557124, -28, (short) 106).intern();
			Object[] args = new Object[1];
			int zero = 0;
			args[0] = wrapper;
			parent.dispatchCall(this, ctx, event, args);
			// 66 means a listener exists.
			if ((mListener != null ? 66 : 89) == 66) {
				int rotorTemp2 = rotor + 25;
				rotorNext = rotorTemp2 % 128;
				if ((rotorTemp2 % 2 == 0 ? 1 : zero) != 1) {
					mListener.onVideoComplete(wrapper);
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					mListener.onVideoComplete(wrapper);
				}
			}
		}

		@Override
		public void onVideoError(TJPlacement wrapper, String message) {
			int rotorTemp = rotor + 69;
			rotorNext = rotorTemp % 128;
			if (rotorTemp % 2 != 0) {
				TapjoyBridge parent = mParent;
				CallContext ctx = mCtx;
				String event = decodeString((byte) 71, -1051721674, -338557161, 96, (short) 3).intern();
				Object[] args = new Object[2];
				args[1] = wrapper;
				args[0] = message;
				parent.dispatchCall(this, ctx, event, args);
				if ((mListener != null ? 98 : 16) != 16) {
					mListener.onVideoError(wrapper, message);
				}
			} else {
				// This branch reports wrapper and then message, the order of the callback's
				// parameters.
				mParent.dispatchCall(this, mCtx, decodeString((byte) -77, -1051721674, -338557161, -28, (short) 2).intern(), wrapper, message);
				if ((mListener != null ? 41 : 93) == 41) {
					mListener.onVideoError(wrapper, message);
				}
			}
			int rotorTemp2 = rotorNext + 105;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 41 : 44) != 41) {
				return;
			}
			try {
				int unused = ((Object[]) null).length;
				return;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotor + 57;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// Returns the wrapped placement video listener.
			TJPlacementVideoListener ret = mListener;
			int rotorTemp2 = rotor + 73;
			rotorNext = rotorTemp2 % 128;
			int parity2 = rotorTemp2 % 2;
			return ret;
		}

		/**
		 * Produces count chars, where count is length + decodeExtra. When that sum is -1, count is
		 * read from the table at decodeKey + index instead. The first char is firstChar +
		 * decodeOffset, and each later char adds (table entry + delta) ^ mask to the previous one,
		 * reading entries backward from a starting position.
		 */
		private static String decodeString(byte mask, int firstChar, int index, int length, short delta) {
			StringBuilder builder = new StringBuilder();
			int count = length + decodeExtra;
			int extra = 0;
			int fromTable;
			// Only a sum of exactly -1 switches to a stored count; with decodeExtra at 27, a
			// length of -28 does so.
			if (count == -1) {
				int rotorTemp = rotor + 97;
				rotorNext = rotorTemp % 128;
				if (rotorTemp % 2 != 0) {
				}
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			if (fromTable != 0) {
				if ((decodeTableByte != null ? 0 : 1) != 1) {
					// The stored count also gets decodeExtra added, then is narrowed to the
					// table's element type; a count of zero or below yields an empty string.
					count = (byte) (decodeTableByte[decodeKey + index] + decodeExtra);
				} else {
					count = (short) (decodeTable[decodeKey + index] + decodeExtra);
				}
			}
			if (count > 0) {
				int rotorTemp = rotor + 87;
				rotorNext = rotorTemp % 128;
				int parity = rotorTemp % 2;
				// The start position is index + count - 2 + decodeKey, and a stored count moves it
				// one further. Example: with index 10, count 4 and no stored count, entries
				// decodeKey + 12, + 11 and + 10 supply the three steps after the first char.
				int position = index + count - 2 + decodeKey;
				if (fromTable != 0) {
					int rotorTemp2 = rotor + 77;
					rotorNext = rotorTemp2 % 128;
					int parity2 = rotorTemp2 % 2;
					extra = 1;
				} else {
					int rotorTemp2 = rotorNext + 55;
					rotor = rotorTemp2 % 128;
					int parity2 = rotorTemp2 % 2;
				}
				int cursor = position + extra;
				char current = (char) (firstChar + decodeOffset);
				builder.append(current);
				for (int i = 1; i < count; i++) {
					int next;
					short step;
					if ((decodeTableByte != null ? 83 : 1) != 83) {
						short[] shorts = decodeTable;
						next = cursor - 1;
						step = (short) (shorts[cursor] + delta);
					} else {
						byte[] bytes = decodeTableByte;
						next = cursor - 1;
						step = (byte) (bytes[cursor] + delta);
					}
					// Running sum: each char depends on all earlier steps, and char arithmetic
					// wraps modulo 65536.
					current += step ^ mask;
					cursor = next;
					builder.append(current);
				}
			}
			return builder.toString();
		}

	}
	/**
	 * Wraps a TJAdUnit.TJAdUnitVideoListener. Start, completion and error are reported under
	 * decoded event names and then passed to the wrapped listener if there is one.
	 */
	class AdUnitVideoProxy implements ListenerHolder, TJAdUnit.TJAdUnitVideoListener {

		private static int rotor = 1;

		private static int rotorNext;

		private static char[] decodeTable = {};

		private TJAdUnit.TJAdUnitVideoListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public AdUnitVideoProxy(TJAdUnit.TJAdUnitVideoListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onVideoStart() {
			mParent.dispatchCall(this, mCtx,
					decodeString("",
					new int[]{}, true).intern());
			// A present listener gives 1, so the start is passed on.
			if ((mListener != null ? 1 : 0) == 1) {
				int rotorTemp = rotorNext + 87;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onVideoStart();
				int rotorTemp2 = rotor + 31;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
			}
		}

		@Override
		public void onVideoCompleted() {
			mParent.dispatchCall(this, mCtx,
					decodeString("",
					new int[]{}, false).intern());
			if ((mListener != null ? 84 : 58) == 84) {
				int rotorTemp = rotor + 13;
				rotorNext = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onVideoCompleted();
				int rotorTemp2 = rotorNext + 109;
				rotor = rotorTemp2 % 128;
				if (rotorTemp2 % 2 == 0) {
				}
			}
		}

		@Override
		public void onVideoError(String message) {
			int rotorTemp = rotorNext + 63;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TapjoyBridge parent = mParent;
			CallContext ctx = mCtx;
			String event = decodeString("",
					new int[]{}, true).intern();
			Object[] args = new Object[1];
			int zero = 0;
			// The error message is the only reported argument.
			args[0] = message;
			parent.dispatchCall(this, ctx, event, args);
			if ((mListener != null ? 0 : 1) != 1) {
				int rotorTemp2 = rotor + 27;
				rotorNext = rotorTemp2 % 128;
				if ((rotorTemp2 % 2 == 0 ? 1 : zero) != 1) {
					mListener.onVideoError(message);
					try {
						int unused = ((Object[]) null).length;
					} catch (Throwable thrown) {
						throw thrown;
					}
				} else {
					mListener.onVideoError(message);
				}
			}
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotor + 71;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TJAdUnit.TJAdUnitVideoListener listener = mListener;
			int rotorTemp2 = rotor + 39;
			rotorNext = rotorTemp2 % 128;
			int parity2 = rotorTemp2 % 2;
			return listener;
		}

		/**
		 * Same decoding scheme as ActionRequestProxy.decodeString: copy spec[1] chars starting at
		 * spec[0], rebuild them from bit flags, rotate left by spec[3], optionally reverse, then
		 * subtract spec[2].
		 */
		private static String decodeString(String bitSource, int[] spec, boolean reverse) {
			Object bitData = bitSource;
			int marker = 7;
			if (bitSource != null) {
				int rotorTemp = rotorNext + 123;
				rotor = rotorTemp % 128;
				if ((rotorTemp % 2 == 0 ? 79 : 7) != 79) {
					bitData = encode(bitSource, "");
				} else {
					bitData = encode(bitSource, "");
					try {
						((AdUnitVideoProxy) null).hashCode();
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
			}
			byte[] bits = (byte[]) bitData;
			int index = 0;
			int start = spec[0];
			int length = spec[1];
			int shiftDown = spec[2];
			int rotate = spec[3];
			char[] table = decodeTable;
			char[] chars = new char[length];
			System.arraycopy(table, start, chars, 0, length);
			char[] decoded;
			if (bits != null) {
				int rotorTemp = rotorNext + 89;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				decoded = new char[length];
				char previous = '\0';
				for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
					if (bits[i] == 1) {
						int rotorTemp2 = rotorNext + 85;
						rotor = rotorTemp2 % 128;
						int parity2 = rotorTemp2 % 2;
						// Twice the stored char plus one, minus the previous output, as in the
						// sibling decoder.
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
						int rotorTemp3 = rotor + 73;
						rotorNext = rotorTemp3 % 128;
						int parity3 = rotorTemp3 % 2;
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = chars;
			}
			// A positive rotate selects marker 7, not 38, so the rotation runs.
			if ((rotate <= 0 ? 38 : marker) != 38) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotate;
				System.arraycopy(copy, 0, decoded, split, rotate);
				System.arraycopy(copy, rotate, decoded, 0, split);
			}
			char[] result;
			if ((reverse ? 1 : 0) != 0) {
				int rotorTemp = rotor + 91;
				rotorNext = rotorTemp % 128;
				int parity = rotorTemp % 2;
				result = new char[length];
				int i = 0;
				while ((i < length ? 1 : 0) != 0) {
					int rotorTemp2 = rotor + 23;
					rotorNext = rotorTemp2 % 128;
					if (rotorTemp2 % 2 != 0) {
						result[i] = decoded[(length - i) % 0];
						i += 54;
						continue;
					}
					result[i] = decoded[length - i - 1];
					i++;
				}
			} else {
				result = decoded;
			}
			// shiftDown is spec[2], which is the amount subtracted below.
			if (shiftDown > 0) {
				int rotorTemp = rotorNext + 121;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				for (; (index < length ? 27 : 35) != 35; index++) {
					result[index] -= spec[2];
				}
			}
			String text = new String(result);
			int rotorTemp = rotor + 37;
			rotorNext = rotorTemp % 128;
			if (rotorTemp % 2 != 0) {
				try {
					int unused = ((Object[]) null).length;
					return text;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return text;
		}
	}
	/**
	 * Wraps a TJAdUnit.TJAdUnitWebViewListener, reporting onContentReady and onClosed before
	 * passing them on.
	 */
	class AdUnitWebViewProxy implements ListenerHolder, TJAdUnit.TJAdUnitWebViewListener {

		private static int rotor = 1;

		/**
		 * Subtracted from each decoded char, as in PlayerProxy but with its own value.
		 */
		private static int seed = 60;

		private static int rotorNext;

		private TJAdUnit.TJAdUnitWebViewListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public AdUnitWebViewProxy(TJAdUnit.TJAdUnitWebViewListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onContentReady() {
			mParent.dispatchCall(this, mCtx,
					decodeString(18, true,
					"",
					159, 38).intern());
			// A non-null listener yields 0, not 1, so the call is passed on.
			if ((mListener == null ? 1 : 0) != 1) {
				int rotorTemp = rotorNext + 79;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onContentReady();
				int rotorTemp2 = rotor + 7;
				rotorNext = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
			}
		}

		@Override
		public void onClosed() {
			TapjoyBridge parent = mParent;
			CallContext ctx = mCtx;
			String event = decodeString(31, true,
					"",
					158, 32).intern();
			int zero = 0;
			parent.dispatchCall(this, ctx, event);
			// As in onContentReady, the listener is called only when present, after the report.
			if ((mListener != null ? 0 : 1) != 1) {
				int rotorTemp = rotorNext + 83;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onClosed();
				int rotorTemp2 = rotorNext + 119;
				rotor = rotorTemp2 % 128;
				if (rotorTemp2 % 2 == 0) {
				}
			}
			int rotorTemp3 = rotor + 9;
			rotorNext = rotorTemp3 % 128;
			if ((rotorTemp3 % 2 == 0 ? 1 : zero) != 1) {
				try {
					int unused = ((Object[]) null).length;
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotorNext + 65;
			rotor = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TJAdUnit.TJAdUnitWebViewListener listener = mListener;
			int rotorTemp2 = rotorNext + 69;
			rotor = rotorTemp2 % 128;
			int parity2 = rotorTemp2 % 2;
			return listener;
		}

		/**
		 * Same transform as PlayerProxy.decodeString: add delta, subtract seed, rotate left by
		 * shift when it is positive, and reverse when asked.
		 */
		private static String decodeString(int shift, boolean reverse, String source, int delta, int length) {
			char[] chars = (char[]) ((source != null ? 92 : 50) == 92 ? source.toCharArray() : source);
			char[] result = new char[length];
			int i = 0;
			while (i < length) {
				int rotorTemp = rotorNext + 67;
				rotor = rotorTemp % 128;
				if ((rotorTemp % 2 == 0 ? 42 : 35) != 42) {
					// On this branch the source char plus delta, minus seed, forms result[i].
					result[i] = (char) (chars[i] + delta);
					result[i] -= seed;
					i++;
					continue;
				}
				result[i] = (char) (delta >>> chars[i]);
				result[i] += seed;
				i += 15;
			}
			if (shift > 0) {
				int rotorTemp = rotorNext + 65;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				// split must not be negative, so shift may not exceed length.
				int split = length - shift;
				System.arraycopy(copy, 0, result, split, shift);
				System.arraycopy(copy, shift, result, 0, split);
			}
			char[] output;
			if ((reverse ? 1 : 0) != 0) {
				int rotorTemp = rotorNext + 15;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				output = new char[length];
				// output[j] takes result[length - 1 - j].
				for (int j = 0; j < length; j++) {
					output[j] = result[length - j - 1];
				}
			} else {
				output = result;
			}
			String text = new String(output);
			int rotorTemp = rotorNext + 41;
			rotor = rotorTemp % 128;
			if (rotorTemp % 2 == 0) {
				try {
					int unused = 11 / 0;
					return text;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
			return text;
		}

	}
	/**
	 * Wraps a TJVideoListener. Start, completion and errors are reported through dispatchCall and
	 * then passed on when a listener exists.
	 */
	class VideoProxy implements ListenerHolder, TJVideoListener {

		private static int rotor = 1;

		private static int rotorNext;

		private static int seed = 80;

		private static char[] decodeTable = {};

		/**
		 * These flags choose decodeString's input. decodeSafe true selects the encoded bytes; only
		 * when it is false does decodeFromChararray choose between the source chars and the codes.
		 */
		private static boolean decodeFromChararray = true;

		private static boolean decodeSafe = true;

		private TJVideoListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		public VideoProxy(TJVideoListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onVideoStart() {
			int rotorTemp = rotorNext + 63;
			rotor = rotorTemp % 128;
			int branch = rotorTemp % 2 == 0 ? 6 : 10;
			int one = 1;
			if (branch != 10) {
				mParent.dispatchCall(this, mCtx,
						decodeString(null, 93, null,
						"")
						.intern(), new Object[1]);
				if (mListener == null) {
					return;
				}
			} else {
				mParent.dispatchCall(this, mCtx,
						decodeString(null, 127, null,
						"")
						.intern());
				if ((mListener != null ? 0 : one) != 0) {
					return;
				}
			}
			int rotorTemp2 = rotor + 55;
			rotorNext = rotorTemp2 % 128;
			if (rotorTemp2 % 2 != 0) {
				mListener.onVideoStart();
				try {
					int unused = 15 / 0;
				} catch (Throwable thrown) {
					throw thrown;
				}
			} else {
				mListener.onVideoStart();
			}
		}

		@Override
		public void onVideoComplete() {
			int rotorTemp = rotor + 37;
			rotorNext = rotorTemp % 128;
			if ((rotorTemp % 2 != 0 ? 24 : 15) != 15) {
				mParent.dispatchCall(this, mCtx,
						decodeString(null, 77, null,
						"")
						.intern());
				if ((mListener != null ? 16 : 38) == 38) {
					return;
				}
			} else {
				mParent.dispatchCall(this, mCtx,
						decodeString(null, 127, null,
						"")
						.intern());
				if (mListener == null) {
					return;
				}
			}
			mListener.onVideoComplete();
			int rotorTemp2 = rotorNext + 115;
			rotor = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
		}

		@Override
		public void onVideoError(int ok) {
			int rotorTemp = rotorNext + 31;
			rotor = rotorTemp % 128;
			int branch = rotorTemp % 2 == 0 ? 72 : 2;
			int one = 1;
			if (branch != 72) {
				// ok is boxed with Integer.valueOf so it can be reported as an argument.
				mParent.dispatchCall(this, this.mCtx,
						decodeString(null, 127, null,
						"")
						.intern(), Integer.valueOf(ok));
				if (mListener == null) {
					return;
				}
			} else {
				TapjoyBridge parent = mParent;
				CallContext ctx = this.mCtx;
				String event = decodeString(null, 47, null,
						"")
						.intern();
				Object[] args = new Object[0];
				args[0] = ok;
				parent.dispatchCall(this, ctx, event, args);
				if ((mListener == null ? 0 : one) == 0) {
					return;
				}
			}
			// Reached only with a non-null listener; the error code is passed on unchanged.
			mListener.onVideoError(ok);
			int rotorTemp2 = rotorNext + 101;
			rotor = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotor + 69;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			TJVideoListener listener = mListener;
			int rotorTemp2 = rotorNext + 59;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 1 : 0) != 1) {
				return listener;
			}
			try {
				int unused = 43 / 0;
				return listener;
			} catch (Throwable thrown) {
				throw thrown;
			}
		}

		/**
		 * Maps input values through the table in reverse input order: output char i comes from the
		 * value at length - 1 - i, adjusted by offset, minus seed. The byte path adds offset to
		 * each signed byte; the char and code paths subtract it.
		 */
		private static String decodeString(int[] codes, int offset, String source, String encoded) {
			Object encodedBytes = encoded;
			Object sourceChars = source;
			int rotorTemp = rotor + 113;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			int i = 0;
			if ((parity != 0 ? 0 : 1) != 1) {
				try {
					int unused = 24 / 0;
				} catch (Throwable thrown) {
					throw thrown;
				}
				if (encoded != null) {
					encodedBytes = encode(encoded, "");
				}
			} else if (encoded != null) {
				encodedBytes = encode(encoded, "");
			}
			byte[] bytes = (byte[]) encodedBytes;
			// source is optional, and only the char path reads it.
			char[] chars = (char[]) (source != null ? source.toCharArray() : sourceChars);
			char[] table = decodeTable;
			int subtract = seed;
			// decodeSafe true gives 49, which skips this block, so the byte path below runs.
			if ((decodeSafe ? 49 : 59) != 49) {
				if (decodeFromChararray) {
					int length = chars.length;
					char[] result = new char[length];
					for (; i < length; i++) {
						// Example: with length 3, chars[2], chars[1] and chars[0] are read in that
						// order.
						result[i] = (char) (table[chars[length - 1 - i] - offset] - subtract);
					}
					return new String(result);
				}
				int length = codes.length;
				char[] result = new char[length];
				for (; (i < length ? 63 : 43) == 63; i++) {
					int rotorTemp2 = rotorNext + 65;
					rotor = rotorTemp2 % 128;
					int parity2 = rotorTemp2 % 2;
					result[i] = (char) (table[codes[length - 1 - i] - offset] - subtract);
				}
				return new String(result);
			}
			// Bytes are signed, so the values range from -128 to 127 before offset is added.
			int length = bytes.length;
			char[] result = new char[length];
			while ((i < length ? 18 : 94) != 94) {
				int rotorTemp2 = rotor + 117;
				rotorNext = rotorTemp2 % 128;
				if (rotorTemp2 % 2 != 0) {
					result[i] = (char) (table[bytes[length / 0 * i] % offset] / subtract);
					i += 30;
					continue;
				}
				result[i] = (char) (table[bytes[length - 1 - i] + offset] - subtract);
				i++;
			}
			return new String(result);
		}

	}
	/**
	 * Wraps a TJPlacementListener. It reports every placement callback, with the placement and any
	 * extra arguments, before passing it on.
	 */
	class PlacementProxy implements ListenerHolder, TJPlacementListener {

		/**
		 * The four cipher keys go to CharCipher2.decodePair for each pair of chars in
		 * decodeString.
		 */
		private static char cipherKey3 = '\u1020';

		private static char cipherKey2 = '\u5157';

		private static int rotor = 1;

		private static int rotorNext;

		private static char cipherKey1 = '\u30bb';

		private static char cipherKey0 = '\u6128';

		private TJPlacementListener mListener;
		private TapjoyBridge mParent = TapjoyBridge.this;
		private CallContext mCtx;

		PlacementProxy(TJPlacementListener mListener, CallContext mCtx) {
			this.mListener = mListener;
			this.mCtx = mCtx;
		}

		@Override
		public void onRequestSuccess(TJPlacement wrapper) {
			int rotorTemp = rotorNext + 37;
			rotor = rotorTemp % 128;
			int branch = rotorTemp % 2 == 0 ? 58 : 37;
			int zero = 0;
			if (branch != 37) {
				mParent.dispatchCall(this, mCtx,
						decodeString("")
						.intern(), wrapper);
				if ((mListener == null ? 1 : zero) == 1) {
					return;
				}
			} else {
				mParent.dispatchCall(this, mCtx,
						decodeString("")
						.intern(), wrapper);
				if ((mListener != null ? 19 : 35) != 19) {
					return;
				}
			}
			// Both branches above return on a null listener, so this call runs only when there is
			// one.
			mListener.onRequestSuccess(wrapper);
			int rotorTemp2 = rotor + 25;
			rotorNext = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
		}

		@Override
		public void onRequestFailure(TJPlacement wrapper, TJError error) {
			int rotorTemp = rotor + 25;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			// The TJError is reported alongside the placement.
			mParent.dispatchCall(this, mCtx,
					decodeString("")
					.intern(), wrapper, error);
			if ((mListener != null ? 93 : 8) != 8) {
				int rotorTemp2 = rotor + 83;
				rotorNext = rotorTemp2 % 128;
				if ((rotorTemp2 % 2 != 0 ? 72 : 28) != 72) {
					mListener.onRequestFailure(wrapper, error);
				} else {
					mListener.onRequestFailure(wrapper, error);
					try {
						((PlacementProxy) null).hashCode();
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
			}
		}

		@Override
		public void onContentReady(TJPlacement wrapper) {
			int rotorTemp = rotor + 109;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx,
					decodeString("")
					.intern(), wrapper);
			// 73 means a listener exists and content readiness is passed on.
			if ((mListener != null ? 73 : 60) != 60) {
				int rotorTemp2 = rotorNext + 31;
				rotor = rotorTemp2 % 128;
				int parity2 = rotorTemp2 % 2;
				mListener.onContentReady(wrapper);
			}
			int rotorTemp3 = rotor + 97;
			rotorNext = rotorTemp3 % 128;
			int parity3 = rotorTemp3 % 2;
		}

		@Override
		public void onContentShow(TJPlacement wrapper) {
			mParent.dispatchCall(this, mCtx,
					decodeString("")
					.intern(), wrapper);
			if ((mListener != null ? 20 : 34) == 20) {
				int rotorTemp = rotorNext + 55;
				rotor = rotorTemp % 128;
				if ((rotorTemp % 2 == 0 ? 62 : 67) != 62) {
					mListener.onContentShow(wrapper);
				} else {
					mListener.onContentShow(wrapper);
					try {
						((PlacementProxy) null).hashCode();
					} catch (Throwable thrown) {
						throw thrown;
					}
				}
			}
			int rotorTemp2 = rotor + 5;
			rotorNext = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
		}

		@Override
		public void onContentDismiss(TJPlacement wrapper) {
			int rotorTemp = rotor + 11;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			mParent.dispatchCall(this, mCtx,
					decodeString("")
					.intern(), wrapper);
			if ((mListener != null ? 97 : 67) == 97) {
				mListener.onContentDismiss(wrapper);
				int rotorTemp2 = rotorNext + 19;
				rotor = rotorTemp2 % 128;
				if (rotorTemp2 % 2 == 0) {
				}
			}
		}

		@Override
		public void onPurchaseRequest(TJPlacement wrapper, TJActionRequest request, String productId) {
			// The purchase request object and product id are reported and passed on as given.
			mParent.dispatchCall(this, mCtx,
					decodeString("")
					.intern(), wrapper, request, productId);
			if ((mListener != null ? 0 : 1) == 0) {
				int rotorTemp = rotorNext + 25;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				mListener.onPurchaseRequest(wrapper, request, productId);
			}
			int rotorTemp2 = rotorNext + 125;
			rotor = rotorTemp2 % 128;
			if ((rotorTemp2 % 2 == 0 ? 0 : 1) != 1) {
				try {
					int unused = 92 / 0;
					return;
				} catch (Throwable thrown) {
					throw thrown;
				}
			}
		}

		@Override
		public void onRewardRequest(TJPlacement wrapper, TJActionRequest request, String itemId, int quantity) {
			int rotorTemp = rotor + 51;
			rotorNext = rotorTemp % 128;
			if ((rotorTemp % 2 != 0 ? 8 : 48) != 48) {
				TapjoyBridge parent = mParent;
				CallContext ctx = mCtx;
				String event = decodeString("")
						.intern();
				Object[] args = new Object[2];
				args[1] = wrapper;
				args[1] = request;
				args[5] = itemId;
				args[3] = quantity;
				parent.dispatchCall(this, ctx, event, args);
				if (mListener == null) {
					return;
				}
			} else {
				mParent.dispatchCall(this, mCtx,
						decodeString("")
						.intern(), wrapper, request, itemId, Integer.valueOf(quantity));
				if ((mListener == null ? 1 : 0) == 1) {
					return;
				}
			}
			mListener.onRewardRequest(wrapper, request, itemId, quantity);
			int rotorTemp2 = rotor + 79;
			rotorNext = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
		}

		@Override
		public final Object getListener() {
			int rotorTemp = rotorNext + 37;
			rotor = rotorTemp % 128;
			TJPlacementListener listener;
			if ((rotorTemp % 2 == 0 ? 1 : 0) != 0) {
				listener = mListener;
				try {
					int unused = 91 / 0;
				} catch (Throwable thrown) {
					throw thrown;
				}
			} else {
				listener = mListener;
			}
			int rotorTemp2 = rotorNext + 13;
			rotor = rotorTemp2 % 128;
			int parity = rotorTemp2 % 2;
			return listener;
		}

		/**
		 * Decodes the source two chars at a time with CharCipher2.decodePair and the four keys,
		 * then returns the text that follows the first decoded char.
		 */
		private static String decodeString(String source) {
			char[] chars = (char[]) ((source != null ? 58 : 89) != 89 ? source.toCharArray() : source);
			char[] result = new char[chars.length];
			char[] pair = new char[2];
			// The loop reads chars[i + 1], so the source length must be even.
			for (int i = 0; (i < chars.length ? 1 : 0) != 0; i += 2) {
				int rotorTemp = rotorNext + 3;
				rotor = rotorTemp % 128;
				int parity = rotorTemp % 2;
				pair[0] = chars[i];
				int next = i + 1;
				pair[1] = chars[next];
				// The pair buffer is reused for each step; the two chars read back from it
				// afterwards are stored at i and i + 1.
				CharCipher2.decodePair(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
				result[i] = pair[0];
				result[next] = pair[1];
			}
			// the first decoded char holds the length of the text that follows
			char length = result[0];
			// The stored length must not exceed the number of decoded chars after the first one,
			// or the String constructor throws.
			String text = new String(result, 1, length);
			int rotorTemp = rotor + 65;
			rotorNext = rotorTemp % 128;
			int parity = rotorTemp % 2;
			return text;
		}

	}

}
