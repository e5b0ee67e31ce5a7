/*
 * Turns view callbacks (show, hide, click, scroll, touch and their extra-carrying variants) into
 * events through AdEventHandler.dispatchWebEvent and dispatchWebEventWithExtra, passing the owner,
 * the stored eventName, the JSON, a WebView and a View. Object-typed overloads cast their second
 * and last arguments to WebView and View, while typed overloads forward them as they are. The
 * event constants reuse the web-page names, and the constant sent depends on the overload, not
 * only on the callback name.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$4 extends ViewEventAdapter {
    /**
     * Handler given as the first argument of every dispatch.
     */
    private AdEventHandler owner;
    /**
     * Name attached unchanged to every event from this instance.
     */
    private String eventName;

    AdEventHandler$4(AdEventHandler handler, String name) {
        this.owner = handler;
        this.eventName = name;
    }

    /**
     * Sends LOAD_ERROR_EVENT, while the typed onShow sends PAGE_LOADING_EVENT.
     */
    @Override
    public final void onShow(org.json.JSONObject json, final Object webViewArg, final Object viewArg) {
        // A wrong-typed argument throws ClassCastException here, before dispatch; null passes the
        // casts.
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.LOAD_ERROR_EVENT, eventName, json, view, v);

    }

    /**
     * Sends RECEIVED_ERROR_WITH_EXTRA_EVENT; extraArg is passed on without a cast.
     */
    @Override
    public final void onShowWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.RECEIVED_ERROR_WITH_EXTRA_EVENT, eventName, json, view, extraArg, v);

    }

    /**
     * Sends the same constant as the typed onHide.
     */
    @Override
    public final void onHide(org.json.JSONObject json, final Object webViewArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_FINISHED_EVENT, eventName, json, view, v);

    }

    /**
     * Sends WITH_EXTRA_EVENT, as does the typed onHideWithExtra.
     */
    @Override
    public final void onHideWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, view, extraArg, v);

    }

    /**
     * Sends PAGE_LOADING_EVENT, while the typed onClick sends PAGE_STARTED_EVENT.
     */
    @Override
    public final void onClick(org.json.JSONObject json, final Object webViewArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_LOADING_EVENT, eventName, json, view, v);

    }

    /**
     * Sends PAGE_STARTED_EVENT, while the typed onScroll sends LOAD_ERROR_EVENT.
     */
    @Override
    public final void onScroll(org.json.JSONObject json, final Object webViewArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_STARTED_EVENT, eventName, json, view, v);

    }

    /**
     * Matches the typed onTouch: both send RECEIVED_ERROR_EVENT.
     */
    @Override
    public final void onTouch(org.json.JSONObject json, final Object webViewArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.RECEIVED_ERROR_EVENT, eventName, json, view, v);

    }

    /**
     * Sends WITH_EXTRA_EVENT, while the typed onTouchWithExtra sends
     * RECEIVED_ERROR_WITH_EXTRA_EVENT.
     */
    @Override
    public final void onTouchWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object viewArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.view.View v = (android.view.View) viewArg;
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, view, extraArg, v);

    }

    /**
     * Typed overloads pass their arguments straight to the dispatcher without casts.
     */
    @Override
    public final void onClick(org.json.JSONObject json, android.webkit.WebView webView, android.view.View view) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_STARTED_EVENT, eventName, json, webView, view);

    }

    /**
     * Sends PAGE_LOADING_EVENT, the same constant as the Object-typed onClick.
     */
    @Override
    public final void onShow(org.json.JSONObject json, android.webkit.WebView webView, android.view.View view) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_LOADING_EVENT, eventName, json, webView, view);

    }

    @Override
    public final void onHideWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.view.View view) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, webView, extra, view);

    }

    /**
     * None of the Object-typed overloads here is named onClickWithExtra; this one sends
     * WITH_EXTRA_EVENT like both onHideWithExtra overloads.
     */
    @Override
    public final void onClickWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.view.View view) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.WITH_EXTRA_EVENT, eventName, json, webView, extra, view);

    }

    /**
     * Sends LOAD_ERROR_EVENT, the same constant as the Object-typed onShow.
     */
    @Override
    public final void onScroll(org.json.JSONObject json, android.webkit.WebView webView, android.view.View view) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.LOAD_ERROR_EVENT, eventName, json, webView, view);

    }

    @Override
    public final void onHide(org.json.JSONObject json, android.webkit.WebView webView, android.view.View view) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.PAGE_FINISHED_EVENT, eventName, json, webView, view);

    }

    @Override
    public final void onTouchWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.view.View view) {
        AdEventHandler.dispatchWebEventWithExtra(owner, StringDecoder.RECEIVED_ERROR_WITH_EXTRA_EVENT, eventName, json, webView, extra, view);

    }

    @Override
    public final void onTouch(org.json.JSONObject json, android.webkit.WebView webView, android.view.View view) {
        AdEventHandler.dispatchWebEvent(owner, StringDecoder.RECEIVED_ERROR_EVENT, eventName, json, webView, view);

    }
}
