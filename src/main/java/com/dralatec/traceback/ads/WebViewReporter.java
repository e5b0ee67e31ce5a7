/*
 * Relays web view ad callbacks from the adapter base class to the handler as ad events. Callbacks
 * that receive their web view and view as Object cast them first, then call report with a decoded
 * event label; variants without an extra pass null in its place. report prefixes the label, fixes
 * the argument list as data, web view, extra, view, and dispatches it with the immediate flag
 * chosen at construction. The static counters are shared across instances and threads, and every
 * call rewrites them.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/*package*/
final class WebViewReporter extends WebViewEventAdapter2 {
	// Counters driving the obfuscated control flow
	private static int flowCounter;
	/**
	 * Used both by CharCipher.decode and in the per-char mixing that decodeString applies
	 * afterwards.
	 */
	private static long cipherKey = 7048942728005861303L;
	private static int flowToggle = 1;
	/**
	 * Receives every event through AdHandlerListener.dispatchAd.
	 */
	private AdHandlerListener handler;
	/**
	 * Passed unchanged as the third argument of every dispatch, so one reporter sends all of its
	 * events with the same setting.
	 */
	private boolean immediate;

	WebViewReporter(AdHandlerListener handlerListener, boolean immediate) {
		this.handler = handlerListener;
		this.immediate = immediate;
	}

	/**
	 * The casts throw ClassCastException unless the objects are a WebView and a View; null is sent
	 * in the extra slot.
	 */
	@Override
	public final void onStart(JSONObject data, Object webViewObj, Object viewObj) {
		int step = flowCounter + 33;
		flowToggle = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, null, view);
		int next = flowToggle + 9;
		flowCounter = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Same as onStart, but extra is forwarded as the third list entry; a null extra is allowed.
	 */
	@Override
	public final void onStartWithExtra(JSONObject data, Object webViewObj,
			Object extra, Object viewObj) {
		int step = flowToggle + 125;
		flowCounter = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, extra, view);
		int next = flowToggle + 77;
		flowCounter = next % 128;
		if ((next % 2 != 0 ? 92 : 20) != 20) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Both parity branches cast and report the same way, so the failure event is sent whichever
	 * branch the counter selects.
	 */
	@Override
	public final void onFailure(JSONObject data, Object webViewObj, Object viewObj) {
		int step = flowCounter + 39;
		flowToggle = step % 128;
		if ((step % 2 == 0 ? 29 : 70) != 29) {
			WebView webView = (WebView) webViewObj;
			View view = (View) viewObj;
			report(decodeString("").intern(), data, webView, null, view);
		} else {
			WebView webView = (WebView) webViewObj;
			View view = (View) viewObj;
			report(decodeString("").intern(), data, webView, null, view);
			try {
				int quotient = 88 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Reports a failure with the extra object forwarded; the casts must succeed before anything is
	 * sent.
	 */
	@Override
	public final void onFailureWithExtra(JSONObject data, Object webViewObj,
			Object extra, Object viewObj) {
		int step = flowToggle + 11;
		flowCounter = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, extra, view);
		int next = flowToggle + 59;
		flowCounter = next % 128;
		if ((next % 2 != 0 ? 0 : 1) != 0) {
			return;
		}
		try {
			((WebViewReporter) null).superHashCode();
			return;
		} catch (Throwable th) {
			throw th;
		}
	}

	/**
	 * Reports a cancel with null in the extra slot, after the same two casts.
	 */
	@Override
	public final void onCancel(JSONObject data, Object webViewObj, Object viewObj) {
		int step = flowToggle + 109;
		flowCounter = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, null, view);
		int next = flowCounter + 35;
		flowToggle = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			try {
				((WebViewReporter) null).superHashCode();
				return;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Reports progress with no extra; each call decodes its label again before dispatching.
	 */
	@Override
	public final void onProgress(JSONObject data, Object webViewObj, Object viewObj) {
		int step = flowCounter + 123;
		flowToggle = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, null, view);
		int next = flowCounter + 105;
		flowToggle = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Reports success with null in the extra slot; the dispatch happens before the counter check
	 * that follows.
	 */
	@Override
	public final void onSuccess(JSONObject data, Object webViewObj, Object viewObj) {
		int step = flowToggle + 55;
		flowCounter = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, null, view);
		int next = flowCounter + 29;
		flowToggle = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 0) {
			return;
		}
		try {
			int quotient = 7 / 0;
			return;
		} catch (Throwable th) {
			throw th;
		}
	}

	/**
	 * Reports success with extra forwarded as the third list entry.
	 */
	@Override
	public final void onSuccessWithExtra(JSONObject data, Object webViewObj,
			Object extra, Object viewObj) {
		int step = flowToggle + 25;
		flowCounter = step % 128;
		int parity = step % 2;
		WebView webView = (WebView) webViewObj;
		View view = (View) viewObj;
		report(decodeString("").intern(), data, webView, extra, view);
		int next = flowCounter + 115;
		flowToggle = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * The arguments already have their view types here, so no casts are needed; both branches make
	 * the same report call.
	 */
	@Override
	public final void onClick(JSONObject data, WebView webView, View view) {
		int step = flowCounter + 107;
		flowToggle = step % 128;
		if ((step % 2 == 0 ? 82 : 15) != 82) {
			report(decodeString("").intern(), data, webView, null, view);
		} else {
			report(decodeString("").intern(), data, webView, null, view);
			try {
				((WebViewReporter) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Reports a show event; both parity branches make the same report call with no extra.
	 */
	@Override
	public final void onShow(JSONObject data, WebView webView, View view) {
		int step = flowToggle + 39;
		flowCounter = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			report(decodeString("").intern(), data, webView, null, view);
			try {
				int quotient = 28 / 0;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			report(decodeString("").intern(), data, webView, null, view);
		}
	}

	/**
	 * Reports a hide with extra; report runs before the counter check, so the event is already
	 * sent.
	 */
	@Override
	public final void onHideWithExtra(JSONObject data, WebView webView,
			Object extra, View view) {
		int step = flowCounter + 83;
		flowToggle = step % 128;
		int parity = step % 2;
		report(decodeString("").intern(), data, webView, extra, view);
		int next = flowToggle + 37;
		flowCounter = next % 128;
		if ((next % 2 != 0 ? 94 : 63) != 94) {
			return;
		}
		try {
			int length = ((Object[]) null).length;
			return;
		} catch (Throwable th) {
			throw th;
		}
	}

	/**
	 * Reports a click with extra; both parity branches pass the same arguments to report.
	 */
	@Override
	public final void onClickWithExtra(JSONObject data, WebView webView,
			Object extra, View view) {
		int step = flowCounter + 119;
		flowToggle = step % 128;
		if ((step % 2 == 0 ? 66 : 27) != 27) {
			report(decodeString("").intern(), data, webView, extra, view);
			try {
				int quotient = 62 / 0;
			} catch (Throwable th) {
				throw th;
			}
		} else {
			report(decodeString("").intern(), data, webView, extra, view);
		}
		int next = flowToggle + 113;
		flowCounter = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Reports a scroll with null in the extra slot.
	 */
	@Override
	public final void onScroll(JSONObject data, WebView webView, View view) {
		int step = flowCounter + 1;
		flowToggle = step % 128;
		int parity = step % 2;
		report(decodeString("").intern(), data, webView, null, view);
		int next = flowToggle + 97;
		flowCounter = next % 128;
		if ((next % 2 != 0 ? 88 : 54) != 54) {
			try {
				((WebViewReporter) null).superHashCode();
				return;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Reports a hide with no extra; both parity branches send the same event.
	 */
	@Override
	public final void onHide(JSONObject data, WebView webView, View view) {
		int step = flowToggle + 25;
		flowCounter = step % 128;
		if ((step % 2 != 0 ? 73 : 74) != 73) {
			report(decodeString("").intern(), data, webView, null, view);
		} else {
			report(decodeString("").intern(), data, webView, null, view);
			try {
				((WebViewReporter) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		}
		int next = flowToggle + 67;
		flowCounter = next % 128;
		if ((next % 2 != 0 ? 33 : 92) != 92) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	/**
	 * Reports a touch with extra; both parity branches pass the same arguments.
	 */
	@Override
	public final void onTouchWithExtra(JSONObject data, WebView webView,
			Object extra, View view) {
		int step = flowToggle + 19;
		flowCounter = step % 128;
		if ((step % 2 != 0 ? 0 : 1) != 1) {
			report(decodeString("").intern(), data, webView, extra, view);
			try {
				((WebViewReporter) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
		} else {
			report(decodeString("").intern(), data, webView, extra, view);
		}
		int next = flowToggle + 35;
		flowCounter = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Reports a touch with null in the extra slot; both parity branches send the same event.
	 */
	@Override
	public final void onTouch(JSONObject data, WebView webView, View view) {
		int step = flowCounter + 19;
		flowToggle = step % 128;
		if ((step % 2 == 0 ? 37 : 82) != 37) {
			report(decodeString("").intern(), data, webView, null, view);
		} else {
			report(decodeString("").intern(), data, webView, null, view);
			try {
				int quotient = 35 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
		int next = flowCounter + 93;
		flowToggle = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * The event name is a decoded prefix followed by event. Arrays.asList accepts nulls, so the
	 * list always has four entries in a fixed order, and receivers can read them by position. The
	 * fourth dispatchAd argument is always false here.
	 */
	private void report(String event, JSONObject data, WebView webView,
			Object extra, View view) {
		AdHandlerListener.dispatchAd(handler, new StringBuilder().append(
				decodeString("").intern()).append(event).toString(), immediate,
				false, Arrays.asList(data, webView, extra, view));
		int step = flowToggle + 105;
		flowCounter = step % 128;
		if ((step % 2 != 0 ? 11 : 49) != 49) {
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	// Decodes an encrypted string constant
	private static String decodeString(String str) {
		// Runs the chars through CharCipher.decode, then mixes every char from index 4 onward with
		// earlier chars. Only the text after the first four chars is returned, so the result is
		// four chars shorter than the decoded array.
		Object source = str;
		int step = flowToggle + 45;
		flowCounter = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 0) {
			try {
				((WebViewReporter) null).superHashCode();
			} catch (Throwable th) {
				throw th;
			}
			if (str != null) {
				source = str.toCharArray();
			}
		} else if ((str != null ? 84 : 56) == 84) {
			source = str.toCharArray();
		}
		char[] chars = (char[]) source;
		char[] decipher = CharCipher.decode(cipherKey, chars);
		// Starts at 4 because the first four decoded chars only seed the mixing of the chars after
		// them.
		int index = 4;
		while (true) {
			if ((index < decipher.length ? 1 : 0) != 1) {
				String result = new String(decipher, 4, decipher.length - 4);
				int tail = flowToggle + 63;
				flowCounter = tail % 128;
				if ((tail % 2 != 0 ? 20 : 64) != 64) {
					try {
						int length = ((Object[]) null).length;
						return result;
					} catch (Throwable th) {
						throw th;
					}
				}
				return result;
			}
			int next = flowToggle + 91;
			flowCounter = next % 128;
			if ((next % 2 != 0 ? 17 : 14) != 14) {
				decipher[index] = (char) (int) ((decipher[index] | decipher[index % 4])
						/ (index * 4 ^ cipherKey));
				index += 39;
				continue;
			}
			// Taken when flowToggle + 91 is even. Example: char 4 mixes only with char 0, since (4
			// - 4) * cipherKey is 0; char 5 mixes with char 1 and one times the key. The product
			// is a long, and the char cast keeps its low 16 bits.
			decipher[index] = (char) (int) (decipher[index] ^ decipher[index % 4]
					^ (index - 4) * cipherKey);
			index++;
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
