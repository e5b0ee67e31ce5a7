package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Puts the SDK's WebViewClient and WebChromeClient hooks on a WebView in front of the clients that
 * the app has set, which keep receiving every callback.
 */
final class WebViewClientHolder {
    private final WebView webView;
    private WebViewClientProxy provider;

    WebViewClientHolder(WebView webView) {
        this.webView = webView;
    }

    void attachWebViewClient(WebViewClient hook) {
        provider = new WebViewClientProxy(WebViewHelper.getSafeWebViewClient(webView), hook);
        webView.setWebViewClient(provider);
    }

    void attachWebChromeClient(WebChromeClient hook) {
        webView.setWebChromeClient(new WrappedWebChromeClient(WebViewHelper.getSafeWebChromeClient(webView), hook));
    }

    /** Whether the hook client is in place. */
    boolean isClientSet() {
        return provider != null;
    }

    WebView getWebView() {
        return webView;
    }

    ClientProvider getProvider() {
        return provider;
    }
}
