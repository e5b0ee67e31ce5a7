/*
 * Translates web-page callbacks into events sent through the static helpers
 * AdEventHandler.dispatchWebEvent and dispatchWebEventWithExtra, always passing the owning handler
 * first and the stored eventName next to the JSON payload. Each callback comes in two overloads:
 * an Object-typed one that casts its arguments to WebView and Activity, and a typed one that
 * forwards them directly. The event constant is fixed per overload, and an Object-typed overload
 * does not always send the same constant as the typed overload of the same name.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$1 extends WebViewEventAdapter {
    /**
     * Handler handed as the first argument of every dispatch call; set only in the constructor.
     */
    private AdEventHandler owner;
    /**
     * Name passed unchanged with every event, so all events from one instance carry the same name.
     */
    private String eventName;

    AdEventHandler$1(AdEventHandler handler, String name) {
        this.owner = handler;
        this.eventName = name;
    }

    /**
     * Object-typed entry point that sends LOAD_ERROR_EVENT, whereas the typed onPageStarted below
     * sends PAGE_STARTED_EVENT.
     */
    @Override
    public final void onPageStarted(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        // A cast to the wrong type throws ClassCastException before anything is dispatched; null
        // values pass the casts and reach the dispatcher as null.
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.LOAD_ERROR_EVENT, eventName, json, view, activity);

    }

    /**
     * Sends RECEIVED_ERROR_WITH_EXTRA_EVENT with extraArg passed on uncast, while the typed
     * onPageStartedWithExtra sends WITH_EXTRA_EVENT.
     */
    @Override
    public final void onPageStartedWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.RECEIVED_ERROR_WITH_EXTRA_EVENT, eventName, json, view, extraArg, activity);

    }

    /**
     * Sends the same constant as the typed onPageFinished, so both overloads report a finished
     * page the same way.
     */
    @Override
    public final void onPageFinished(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_FINISHED_EVENT, eventName, json, view, activity);

    }

    /**
     * Sends WITH_EXTRA_EVENT; the extra argument stays a plain Object in both overload families.
     */
    @Override
    public final void onPageFinishedWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, view, extraArg, activity);

    }

    /**
     * Sends PAGE_LOADING_EVENT, while the typed onLoadError sends LOAD_ERROR_EVENT.
     */
    @Override
    public final void onLoadError(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_LOADING_EVENT, eventName, json, view, activity);

    }

    /**
     * Sends PAGE_STARTED_EVENT, while the typed onPageLoading sends PAGE_LOADING_EVENT.
     */
    @Override
    public final void onPageLoading(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_STARTED_EVENT, eventName, json, view, activity);

    }

    /**
     * Matches the typed onReceivedError: both send RECEIVED_ERROR_EVENT.
     */
    @Override
    public final void onReceivedError(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.RECEIVED_ERROR_EVENT, eventName, json, view, activity);

    }

    /**
     * Sends WITH_EXTRA_EVENT, whereas the typed onReceivedErrorWithExtra sends
     * RECEIVED_ERROR_WITH_EXTRA_EVENT.
     */
    @Override
    public final void onReceivedErrorWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity act = (android.app.Activity) activityArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, view, extraArg, act);

    }

    /**
     * Typed overloads skip the casts and pass their arguments straight through; this one sends
     * PAGE_STARTED_EVENT.
     */
    @Override
    public final void onPageStarted(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_STARTED_EVENT, eventName, json, webView, activity);

    }

    @Override
    public final void onPageLoading(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_LOADING_EVENT, eventName, json, webView, activity);

    }

    /**
     * This and the typed onPageStartedWithExtra below both send WITH_EXTRA_EVENT with the same
     * kinds of arguments, so a receiver cannot tell them apart by the constant alone.
     */
    @Override
    public final void onLoadErrorWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, webView, extra, activity);

    }

    @Override
    public final void onPageStartedWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, webView, extra, activity);

    }

    /**
     * Sends LOAD_ERROR_EVENT, the constant the Object-typed onPageStarted also uses.
     */
    @Override
    public final void onLoadError(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.LOAD_ERROR_EVENT, eventName, json, webView, activity);

    }

    @Override
    public final void onPageFinished(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_FINISHED_EVENT, eventName, json, webView, activity);

    }

    /**
     * Sends RECEIVED_ERROR_WITH_EXTRA_EVENT, the constant the Object-typed onPageStartedWithExtra
     * also uses.
     */
    @Override
    public final void onReceivedErrorWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.RECEIVED_ERROR_WITH_EXTRA_EVENT, eventName, json, webView, extra, activity);

    }

    @Override
    public final void onReceivedError(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.RECEIVED_ERROR_EVENT, eventName, json, webView, activity);

    }
}
