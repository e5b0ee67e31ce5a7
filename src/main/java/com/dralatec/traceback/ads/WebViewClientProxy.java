/*
 * Sends each overridden WebViewClient callback first to the SDK hook, then to the app's client
 * when there is one. An exception in the hook is logged and never stops the app's client from
 * running. getClient exposes the app's client.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebViewClient that runs the SDK's hook (primary) and then the app's own client (fallback), so
 * that the app's client keeps working; like WrappedWebChromeClient for the chrome client.
 */
final class WebViewClientProxy extends WebViewClient implements ClientProvider {
    /**
     * May be null when the app set no client, which is why every callback checks it before calling
     * it.
     */
    private final WebViewClient fallback;
    private final WebViewClient primary;

    WebViewClientProxy(WebViewClient fallback, WebViewClient primary) {
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override
    public WebViewClient getClient() {
        return fallback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The hook runs inside try, so its exceptions are logged instead of reaching the WebView.
        try {
            primary.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            AppLogger.logError(getClass().getName(), url, e);
        }
        if (fallback != null) {
            fallback.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            primary.onPageFinished(view, url);
        } catch (Throwable e) {
            AppLogger.logError(getClass().getName(), url, e);
        }
        if (fallback != null) {
            fallback.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        try {
            handled = primary.shouldOverrideUrlLoading(view, url);
        } catch (Throwable e) {
            AppLogger.logError(getClass().getName(), url, e);
        }
        // The app's client is called on the left of ||, so it always runs. Loading is overridden
        // if either side returns true: a hook answer of false with an app answer of true gives
        // true. Without an app client, the hook's answer stands alone.
        return fallback != null ? fallback.shouldOverrideUrlLoading(view, url) || handled : handled;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = false;
        try {
            handled = primary.shouldOverrideUrlLoading(view, request);
        } catch (Throwable e) {
            // String.valueOf keeps the log call working when the request's URL is null.
            AppLogger.logError(getClass().getName(), String.valueOf(request.getUrl()), e);
        }
        return fallback != null ? fallback.shouldOverrideUrlLoading(view, request) || handled : handled;
    }
}
