/*
 * Receives ad and web-page lifecycle callbacks from WebViewEventAdapter and forwards each one to
 * AdHandlerListener.dispatchAd as a single named event. Each callback takes its untyped arguments
 * as WebView and Activity, gets an event name from decodeString, and hands it to dispatch.
 * dispatch prefixes a second decoded string to that name and packs the payload into a four-element
 * list. The static branchCounter and branchState fields are rewritten modulo 128 on every call and
 * shared by all instances, so which branch a call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Keeps one listener and one flag for its whole life; neither field is reassigned after
 * construction.
 */
final class CallbackDispatcher extends WebViewEventAdapter {
    // Counters that drive the branch choices below; they carry no data.
    private static int branchCounter;
    private static int branchState = 1;
    // Seeds handed to the pair cipher in decodeString.
    private static char firstKey = '\ue111';
    private static char secondKey = '\u9ee1';
    private static char thirdKey = '\u91e9';
    private static char fourthKey = '\uc51a';
    /**
     * Passed as the first argument of every dispatchAd call.
     */
    private AdHandlerListener listener;
    /**
     * Forwarded unchanged as the third dispatchAd argument for every event this instance sends.
     */
    private boolean dispatchFlag;

    CallbackDispatcher(AdHandlerListener adHandlerListener, boolean z) {
        this.listener = adHandlerListener;
        this.dispatchFlag = z;
    }

    /**
     * Builds the full event name as a decoded prefix followed by str, then sends it with a fixed
     * false argument and a list ordered JSON payload, WebView, extra object, Activity. Callbacks
     * without an extra value pass null in the third slot, so receivers can read the list by
     * position.
     */
    private void dispatch(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        AdHandlerListener.dispatchAd(this.listener, new StringBuilder().append(decodeString("").intern()).append(str).toString(), this.dispatchFlag, false, Arrays.asList(new Object[]{jSONObject, webView, obj, activity}));
        // Only moves the shared counter for later branch choices; the event already sent is
        // unaffected.
        branchState = (branchCounter + 81) % 128;
    }

    /**
     * Decodes text two chars at a time with CharCipher2.decodePair and the four static keys, then
     * cuts the result to the length stored in its first decoded char. A null argument leaves the
     * char array null, so reading its length throws NullPointerException.
     */
    private static String decodeString(String str) {
        char[] charArray = null;
        // With branchState at its initial 1 this gives (1 + 49) % 128 = 50, which is even, so the
        // first branch converts str.
        branchCounter = (branchState + 49) % 128;
        if (branchCounter % 2 == 0) {
            if (str != null) {
                charArray = str.toCharArray();
            }
        } else {
            int length = ((Object[]) null).length;
            if (str != null) {
                charArray = str.toCharArray();
            }
        }
        char[] cArr = charArray;
        // Same length as the input, and the pair loop fills every slot. For decoded chars 3, x, y,
        // z, w, v the returned string is x, y, z, and the remaining chars are dropped.
        char[] cArr2 = new char[cArr.length];
        char[] pair = new char[2];
        // Steps by two and also reads index i + 1, so the input needs an even length; an odd
        // length throws ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < cArr.length; i += 2) {
            branchCounter = (branchState + 91) % 128;
            pair[0] = cArr[i];
            int next = i + 1;
            pair[1] = cArr[next];
            // The pair buffer is reused on every step, and its contents after this call are copied
            // back into cArr2 at positions i and i + 1.
            CharCipher2.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
            cArr2[i] = pair[0];
            cArr2[next] = pair[1];
        }
        // The first decoded char holds the length of the text that follows it.
        return new String(cArr2, 1, cArr2[0]);
    }

    /**
     * Casts obj to WebView and obj2 to Activity, so other argument types throw ClassCastException.
     * Both branches send the same event with a null extra.
     */
    @Override
    public final void onCancel(JSONObject jSONObject, Object obj, Object obj2) {
        branchState = (branchCounter + 17) % 128;
        if (branchState % 2 == 0) {
            WebView webView = (WebView) obj;
            Activity activity = (Activity) obj2;
            dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
            int trap = 46 / 0;
        } else {
            WebView webView2 = (WebView) obj;
            Activity activity2 = (Activity) obj2;
            dispatch(decodeString("").intern(), jSONObject, webView2, null, activity2);
        }
    }

    /**
     * Receives WebView and Activity already typed, so no casts are needed, and sends a null extra.
     */
    @Override
    public final void onLoadError(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 63) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 21) % 128;
    }

    /**
     * Both branches make the same dispatch, forwarding obj as the third list element.
     */
    @Override
    public final void onLoadErrorWithExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchCounter = (branchState + 105) % 128;
        if (branchCounter % 2 != 0) {
            dispatch(decodeString("").intern(), jSONObject, webView, obj, activity);
            int length = ((Object[]) null).length;
        } else {
            dispatch(decodeString("").intern(), jSONObject, webView, obj, activity);
        }
        branchState = (branchCounter + 13) % 128;
    }

    /**
     * Casts its arguments the same way as onCancel and sends a null extra. The counter update
     * afterwards only decides how the method exits.
     */
    @Override
    public final void onSuccess(JSONObject jSONObject, Object obj, Object obj2) {
        branchState = (branchCounter + 33) % 128;
        WebView webView = (WebView) obj;
        Activity activity = (Activity) obj2;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 41) % 128;
        if (branchState % 2 != 0) {
            return;
        }
        int trap = 60 / 0;
    }

    /**
     * Typed arguments are passed straight through with a null extra.
     */
    @Override
    public final void onPageFinished(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 81) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 43) % 128;
    }

    /**
     * The Activity comes from obj3 here, while obj2 becomes the extra list element. This is the
     * layout of every Object-typed WithExtra callback.
     */
    @Override
    public final void onSuccessWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchCounter = (branchState + 33) % 128;
        WebView webView = (WebView) obj;
        Activity activity = (Activity) obj3;
        dispatch(decodeString("").intern(), jSONObject, webView, obj2, activity);
        branchCounter = (branchState + 19) % 128;
    }

    /**
     * Casts obj to WebView and obj2 to Activity before sending, with no extra value.
     */
    @Override
    public final void onProgress(JSONObject jSONObject, Object obj, Object obj2) {
        branchState = (branchCounter + 67) % 128;
        WebView webView = (WebView) obj;
        Activity activity = (Activity) obj2;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 29) % 128;
    }

    /**
     * Dispatches first; the counter test that follows runs only after the event is sent.
     */
    @Override
    public final void onPageLoading(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 75) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 9) % 128;
        if (branchState % 2 == 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Both branches cast and dispatch identically, so the event does not depend on the counter
     * parity.
     */
    @Override
    public final void onStart(JSONObject jSONObject, Object obj, Object obj2) {
        branchCounter = (branchState + 11) % 128;
        if (branchCounter % 2 != 0) {
            WebView webView = (WebView) obj;
            Activity activity = (Activity) obj2;
            dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
            int trap = 93 / 0;
        } else {
            WebView webView2 = (WebView) obj;
            Activity activity2 = (Activity) obj2;
            dispatch(decodeString("").intern(), jSONObject, webView2, null, activity2);
        }
    }

    /**
     * Sends the event before checking the counter, so the listener is notified whatever that check
     * decides.
     */
    @Override
    public final void onPageStarted(JSONObject jSONObject, WebView webView, Activity activity) {
        branchCounter = (branchState + 93) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 25) % 128;
        if (branchCounter % 2 != 0) {
            ((CallbackDispatcher) null).superHashCode();
        }
    }

    /**
     * obj2 is the extra and obj3 the Activity, matching onSuccessWithExtra; both branches send the
     * same list.
     */
    @Override
    public final void onStartWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchCounter = (branchState + 19) % 128;
        if (branchCounter % 2 != 0) {
            WebView webView = (WebView) obj;
            Activity activity = (Activity) obj3;
            dispatch(decodeString("").intern(), jSONObject, webView, obj2, activity);
            ((CallbackDispatcher) null).superHashCode();
        } else {
            WebView webView2 = (WebView) obj;
            Activity activity2 = (Activity) obj3;
            dispatch(decodeString("").intern(), jSONObject, webView2, obj2, activity2);
        }
        branchState = (branchCounter + 31) % 128;
    }

    /**
     * Arguments arrive typed, and obj is forwarded as the extra in either branch.
     */
    @Override
    public final void onPageStartedWithExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchState = (branchCounter + 77) % 128;
        if (branchState % 2 == 0) {
            dispatch(decodeString("").intern(), jSONObject, webView, obj, activity);
            ((CallbackDispatcher) null).superHashCode();
        } else {
            dispatch(decodeString("").intern(), jSONObject, webView, obj, activity);
        }
        branchState = (branchCounter + 41) % 128;
    }

    /**
     * Same casts as onCancel; the event is sent before the parity test on branchState.
     */
    @Override
    public final void onFailure(JSONObject jSONObject, Object obj, Object obj2) {
        branchCounter = (branchState + 5) % 128;
        WebView webView = (WebView) obj;
        Activity activity = (Activity) obj2;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchState = (branchCounter + 65) % 128;
        if (branchState % 2 != 0) {
            return;
        }
        ((CallbackDispatcher) null).superHashCode();
    }

    /**
     * Typed arguments with a null extra; the event is sent before the parity test.
     */
    @Override
    public final void onReceivedError(JSONObject jSONObject, WebView webView, Activity activity) {
        branchState = (branchCounter + 71) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, null, activity);
        branchCounter = (branchState + 43) % 128;
        if (branchCounter % 2 == 0) {
            return;
        }
        ((CallbackDispatcher) null).superHashCode();
    }

    /**
     * Casts obj to WebView and obj3 to Activity, with obj2 as the extra; both branches send the
     * same list.
     */
    @Override
    public final void onFailureWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        branchCounter = (branchState + 79) % 128;
        if (branchCounter % 2 == 0) {
            WebView webView = (WebView) obj;
            Activity activity = (Activity) obj3;
            dispatch(decodeString("").intern(), jSONObject, webView, obj2, activity);
        } else {
            WebView webView2 = (WebView) obj;
            Activity activity2 = (Activity) obj3;
            dispatch(decodeString("").intern(), jSONObject, webView2, obj2, activity2);
            ((CallbackDispatcher) null).superHashCode();
        }
    }

    /**
     * Passes typed arguments through and forwards obj as the extra list element.
     */
    @Override
    public final void onReceivedErrorWithExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        branchState = (branchCounter + 99) % 128;
        dispatch(decodeString("").intern(), jSONObject, webView, obj, activity);
        branchCounter = (branchState + 49) % 128;
    }

    // Only ever invoked on a null reference, so it throws a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
