/*
 * Adapts the generic ViewEventCallback to WebView hooks. Each interface method casts its Object
 * arguments to WebView and Activity, so other types throw ClassCastException, and then forwards to
 * a hook whose default body is empty. onStart goes to onLoadError, onSuccess to onPageFinished,
 * onCancel to onPageLoading, onProgress to onPageStarted and onFailure to onReceivedError.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements ViewEventCallback {

    @Override
    public void onStart(JSONObject jSONObject, Object obj, Object obj2) {
        onLoadError(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void onStartWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        // The extra argument is passed through uncast as the hook's url parameter, while the last
        // argument must be an Activity.
        onReceivedErrorWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public void onSuccess(JSONObject jSONObject, Object obj, Object obj2) {
        onPageFinished(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void onSuccessWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onLoadErrorWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override
    public void onCancel(JSONObject jSONObject, Object obj, Object obj2) {
        onPageLoading(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void onProgress(JSONObject jSONObject, Object obj, Object obj2) {
        onPageStarted(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void onFailure(JSONObject jSONObject, Object obj, Object obj2) {
        onReceivedError(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override
    public void onFailureWithExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onPageStartedWithExtra(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    /**
     * The hooks below do nothing by default. A subclass overrides only the ones whose mapped
     * ViewEventCallback events it needs.
     */
    public void onPageStarted(JSONObject properties, WebView webView, Activity activity) {
    }

    public void onPageStartedWithExtra(JSONObject properties, WebView webView, Object url, Activity activity) {
    }

    public void onPageFinished(JSONObject properties, WebView webView, Activity activity) {
    }

    public void onLoadError(JSONObject properties, WebView webView, Activity activity) {
    }

    public void onLoadErrorWithExtra(JSONObject properties, WebView webView, Object url, Activity activity) {
    }

    public void onPageLoading(JSONObject properties, WebView webView, Activity activity) {
    }

    public void onReceivedError(JSONObject properties, WebView webView, Activity activity) {
    }

    public void onReceivedErrorWithExtra(JSONObject properties, WebView webView, Object url, Activity activity) {
    }
}
