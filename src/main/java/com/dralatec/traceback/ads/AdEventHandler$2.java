/*
 * Fans each web-page callback out to two WebViewEventAdapter instances. Object-typed overrides
 * cast their arguments to WebView and Activity and then call a typed override of this same object,
 * picked by Java overload resolution because the cast values are more specific; each goes to a
 * typed override of a different name. Every typed override calls the primary handler, creates a
 * fresh relay bound to the owner with owner.new, and schedules a runnable carrying the secondary
 * handler and all arguments through that relay's owner.runOnConnectorThread.
 */
package com.dralatec.traceback.ads;

// Calls the primary handler directly, then relays the same call to the secondary handler on the connector thread.
final class AdEventHandler$2 extends WebViewEventAdapter {
    /**
     * Enclosing handler; each relay is created as its inner instance.
     */
    private AdEventHandler owner;
    /**
     * Called directly on the caller's thread, before anything is scheduled.
     */
    private WebViewEventAdapter primaryHandler;
    /**
     * Never called directly here; it is only handed to the relay runnables.
     */
    private WebViewEventAdapter secondaryHandler;

    AdEventHandler$2(AdEventHandler handler, WebViewEventAdapter primary, WebViewEventAdapter secondary) {
        this.owner = handler;
        this.primaryHandler = primary;
        this.secondaryHandler = secondary;
    }

    /**
     * Forwards to the typed onLoadError, not onPageStarted, so both handlers receive onLoadError
     * for this call.
     */
    @Override
    public final void onPageStarted(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        // A wrong-typed argument throws ClassCastException here, before either handler is called;
        // null passes the casts.
        android.webkit.WebView webView = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        this.onLoadError(json, webView, activity);

    }

    /**
     * Forwards to the typed onReceivedErrorWithExtra.
     */
    @Override
    public final void onPageStartedWithExtra(org.json.JSONObject json, Object webViewArg, Object extraArg, final Object activityArg) {
        android.webkit.WebView webView = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        this.onReceivedErrorWithExtra(json, webView, extraArg, activity);

    }

    /**
     * Forwards to the typed onLoadErrorWithExtra.
     */
    @Override
    public final void onPageFinishedWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity act = (android.app.Activity) activityArg;
        this.onLoadErrorWithExtra(json, view, extraArg, act);

    }

    /**
     * Forwards to the typed onPageLoading.
     */
    @Override
    public final void onLoadError(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView webView = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        this.onPageLoading(json, webView, activity);

    }

    /**
     * Forwards to the typed onPageStarted; for example, an Object-typed onPageStarted call ends as
     * onLoadError, while an Object-typed onPageLoading call ends as onPageStarted.
     */
    @Override
    public final void onPageLoading(org.json.JSONObject json, final Object webViewArg, final Object activityArg) {
        android.webkit.WebView webView = (android.webkit.WebView) webViewArg;
        android.app.Activity activity = (android.app.Activity) activityArg;
        this.onPageStarted(json, webView, activity);

    }

    /**
     * Forwards to the typed onPageStartedWithExtra.
     */
    @Override
    public final void onReceivedErrorWithExtra(org.json.JSONObject json, final Object webViewArg, final Object extraArg, final Object activityArg) {
        android.webkit.WebView view = (android.webkit.WebView) webViewArg;
        android.app.Activity act = (android.app.Activity) activityArg;
        this.onPageStartedWithExtra(json, view, extraArg, act);

    }

    /**
     * If the primary handler throws, the following lines do not run and the secondary handler gets
     * nothing for this call.
     */
    @Override
    public final void onPageStarted(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        primaryHandler.onPageStarted(json, webView, activity);
        // A new relay for each callback; none is reused between calls.
        final AdEventHandler.PageStartedRelay pageStartedRelay = owner.new PageStartedRelay<>();
        // The runnable keeps the secondary handler and the original arguments, so the secondary
        // receives the same JSON, WebView and Activity references the primary got.
        pageStartedRelay.owner.runOnConnectorThread(new AdEventHandler$PageStartedRelay$3(pageStartedRelay, secondaryHandler, json, webView, activity));

    }

    /**
     * None of this class's Object-typed overrides forward here; it follows the same
     * primary-then-relay pattern with PageFinishedRelay.
     */
    @Override
    public final void onPageFinished(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        primaryHandler.onPageFinished(json, webView, activity);
        final AdEventHandler.PageFinishedRelay pageFinishedRelay = owner.new PageFinishedRelay<>();
        pageFinishedRelay.owner.runOnConnectorThread(new AdEventHandler$PageFinishedRelay$3(pageFinishedRelay, secondaryHandler, json, webView, activity));

    }

    /**
     * Also the target of the Object-typed onPageFinishedWithExtra.
     */
    @Override
    public final void onLoadErrorWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        primaryHandler.onLoadErrorWithExtra(json, webView, extra, activity);
        final AdEventHandler.LoadErrorWithExtraRelay loadErrorWithExtraRelay = owner.new LoadErrorWithExtraRelay<>();
        loadErrorWithExtraRelay.owner.runOnConnectorThread(new AdEventHandler$LoadErrorWithExtraRelay$3(loadErrorWithExtraRelay, secondaryHandler, json, webView, extra, activity));

    }

    /**
     * Also reached from the Object-typed onReceivedErrorWithExtra.
     */
    @Override
    public final void onPageStartedWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        primaryHandler.onPageStartedWithExtra(json, webView, extra, activity);
        final AdEventHandler.PageStartedWithExtraRelay pageStartedWithExtraRelay = owner.new PageStartedWithExtraRelay<>();
        pageStartedWithExtraRelay.owner.runOnConnectorThread(new AdEventHandler$PageStartedWithExtraRelay$3(pageStartedWithExtraRelay, secondaryHandler, json, webView, extra, activity));

    }

    /**
     * Also reached from the Object-typed onPageStarted.
     */
    @Override
    public final void onLoadError(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        primaryHandler.onLoadError(json, webView, activity);
        final AdEventHandler.LoadErrorRelay loadErrorRelay = owner.new LoadErrorRelay<>();
        loadErrorRelay.owner.runOnConnectorThread(new AdEventHandler$LoadErrorRelay$1(loadErrorRelay, secondaryHandler, json, webView, activity));

    }

    /**
     * Also reached from the Object-typed onLoadError.
     */
    @Override
    public final void onPageLoading(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        primaryHandler.onPageLoading(json, webView, activity);
        final AdEventHandler.PageLoadingRelay pageLoadingRelay = owner.new PageLoadingRelay<>();
        pageLoadingRelay.owner.runOnConnectorThread(new AdEventHandler$PageLoadingRelay$5(pageLoadingRelay, secondaryHandler, json, webView, activity));

    }

    /**
     * Also reached from the Object-typed onPageStartedWithExtra.
     */
    @Override
    public final void onReceivedErrorWithExtra(org.json.JSONObject json, android.webkit.WebView webView, Object extra, android.app.Activity activity) {
        primaryHandler.onReceivedErrorWithExtra(json, webView, extra, activity);
        final AdEventHandler.ReceivedErrorWithExtraRelay receivedErrorWithExtraRelay = owner.new ReceivedErrorWithExtraRelay<>();
        receivedErrorWithExtraRelay.owner.runOnConnectorThread(new AdEventHandler$ReceivedErrorWithExtraRelay$1(receivedErrorWithExtraRelay, secondaryHandler, json, webView, extra, activity));

    }

    /**
     * Like onPageFinished, none of this class's Object-typed overrides forward here.
     */
    @Override
    public final void onReceivedError(org.json.JSONObject json, android.webkit.WebView webView, android.app.Activity activity) {
        primaryHandler.onReceivedError(json, webView, activity);
        final AdEventHandler.ReceivedErrorRelay receivedErrorRelay = owner.new ReceivedErrorRelay<>();
        receivedErrorRelay.owner.runOnConnectorThread(new AdEventHandler$ReceivedErrorRelay$5(receivedErrorRelay, secondaryHandler, json, webView, activity));

    }
}
