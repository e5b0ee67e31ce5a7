/*
 * Callbacks that WebViewTracker fans out for page progress, reported navigations, prefixed JS-call
 * URLs and JS prompts.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

public interface WebViewListener {
    void onPageProgress(WebView webView);
    void onUrlNavigated(WebView webView, String url, boolean result);
    void onJsCall(WebView webView, String key, String payload);
    void onJsPrompt2(WebView webView, String message);
}
