/*
 * Maps each generic ViewEventCallback event onto a no-op method typed with WebView and View, which
 * subclasses override to receive only the events they need. The pairing does not follow the names:
 * onStart goes to onShow, onCancel to onClick, onSuccess to onTouch, onProgress to onScroll and
 * onFailure to onHide. The extra variants follow the same pairing except onStartWithExtra, which
 * goes to onClickWithExtra.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adapter for the events of a WebView found inside a view: each {@link ViewEventCallback} event is
 * forwarded to an empty method that takes the WebView and the view with their real types.
 */
@SuppressWarnings("unused")
public class WebViewEventAdapter2 implements ViewEventCallback {
    public void onShow(JSONObject json, WebView webView, View view) {
    }

    public void onHide(JSONObject json, WebView webView, View view) {
    }

    public void onHideWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    public void onClick(JSONObject json, WebView webView, View view) {
    }

    public void onClickWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    public void onScroll(JSONObject json, WebView webView, View view) {
    }

    public void onTouch(JSONObject json, WebView webView, View view) {
    }

    public void onTouchWithExtra(JSONObject json, WebView webView, Object extra, View view) {
    }

    /**
     * The casts throw ClassCastException when the source is not a WebView or the holder is not a
     * View; nulls pass through unchanged.
     */
    @Override
    public void onStart(JSONObject json, Object webView, Object view) {
        onShow(json, (WebView) webView, (View) view);
    }

    @Override
    public void onStartWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onClickWithExtra(json, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onFailure(JSONObject json, Object webView, Object view) {
        onHide(json, (WebView) webView, (View) view);
    }

    @Override
    public void onFailureWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onHideWithExtra(json, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onCancel(JSONObject json, Object webView, Object view) {
        onClick(json, (WebView) webView, (View) view);
    }

    @Override
    public void onProgress(JSONObject json, Object webView, Object view) {
        onScroll(json, (WebView) webView, (View) view);
    }

    @Override
    public void onSuccess(JSONObject json, Object webView, Object view) {
        onTouch(json, (WebView) webView, (View) view);
    }

    @Override
    public void onSuccessWithExtra(JSONObject json, Object webView, Object extra, Object view) {
        onTouchWithExtra(json, (WebView) webView, extra, (View) view);
    }
}
