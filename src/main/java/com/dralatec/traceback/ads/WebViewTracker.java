/*
 * Attaches its own WebViewClient and WebChromeClient to one WebView through WebViewClientHolder
 * and rebroadcasts what they observe to registered WebViewListeners. URLs starting with urlPrefix
 * are consumed as JS calls whose payload is the rest of the URL. Other navigations are reported
 * with a flag that tells whether they follow a finished load or a change of original URL. They may
 * also be passed to WebViewHelper.startIntentUrl when the holder's provider has no client subclass
 * and interception is enabled.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewTracker implements WebViewListener {
    /**
     * Duplicates collapse, and null entries are skipped when dispatching.
     */
    private Set<WebViewListener> listeners = new HashSet<>();
    private WebViewClientHolder webHolder;
    private String urlPrefix;
    private boolean interceptEnabled;

    /**
     * Private; instances come from getInstance.
     */
    private WebViewTracker(WebView webView, String urlPrefix, boolean startUris) {
        this.urlPrefix = urlPrefix;
        webHolder = new WebViewClientHolder(webView);
        this.interceptEnabled = startUris;

        final WebViewTracker tracker = this;

        webHolder.attachWebViewClient(new WebViewClient() {
            private boolean intercepted = false;
            private boolean loading = false;
            private boolean finished = false;
            // The first original URL this client records, used later to detect that the view moved
            // to a different page.
            private String originalUrl = null;

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                tracker.onPageProgress(view);
                loading = true;
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                tracker.onPageProgress(view);
                loading = false;
                intercepted = false;
                finished = true;
                if (originalUrl == null)
                    originalUrl = view.getOriginalUrl();
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean intercepted = false;

                if (url.startsWith(urlPrefix)) {
                    intercepted = true;
                    // Recorded on every intercepted call, replacing any earlier value.
                    this.originalUrl = view.getOriginalUrl();

                    String payload = url.substring(urlPrefix.length());
                    tracker.onJsCall(view, urlPrefix, payload);
                }

                if (intercepted)
                    return true;

                if (originalUrl == null)
                    originalUrl = view.getOriginalUrl();

                // True if a load was in progress after an earlier finish, or if the view's
                // original URL now differs from the recorded one; for example, recorded A and
                // current B gives true.
                tracker.onUrlNavigated(view, url, (loading && finished) || ((view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl))));

                // The navigation now counts as finished, so a later navigation during a new load
                // reports true.
                finished = true;
                loading = false;
                ClientProvider provider = webHolder.getProvider();
                // A client whose class is exactly WebViewClient counts as having no handling of
                // its own.
                boolean hasOwnClient = provider.getClient() != null && !provider.getClient().getClass().equals(WebViewClient.class);
                if (!hasOwnClient && interceptEnabled) {
                    // The helper's result decides whether the WebView skips the load; the false
                    // below lets the WebView load the URL itself.
                    return WebViewHelper.startIntentUrl(view, url);
                }
                return false;
            }

            @Override
            @RequiresApi(api = 24)
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // API 24 overload; it delegates so that both entry points share the same state and
                // logic.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        webHolder.attachWebChromeClient(new WebChromeClient() {
            private boolean progressDone = false;

            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                // progressDone is never reset, so only the first time this client sees 100
                // produces a progress callback from here.
                if (newProgress == 100 && !progressDone) {
                    progressDone = true;
                    tracker.onPageProgress(view);
                }
            }

            @Override
            public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                tracker.onJsPrompt2(view, message);
                // Returning false leaves the prompt to the WebView's default handling.
                return false;
            }
        });
    }

    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();

    /**
     * One tracker per WebView: a later call for the same view returns the existing tracker and
     * ignores its urlPrefix and startUris.
     */
    public static WebViewTracker getInstance(WebView webView, String urlPrefix, boolean startUris) {
        WebViewTracker tracker = instances.get(webView);
        if (tracker == null) {
            tracker = new WebViewTracker(webView, urlPrefix, startUris);
            instances.put(webView, tracker);
        }
        return tracker;
    }

    public final void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    public final boolean isLoading() {
        return webHolder.isClientSet();
    }

    public final WebView getWebView() {
        return webHolder.getWebView();
    }

    public final ClientProvider getClient() {
        return webHolder.getProvider();
    }

    @Override
    public final void onPageProgress(WebView webView) {
        // Iterating a copy lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        Set<WebViewListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewListener listener : listenersSnapshot) {
            if (listener != null) listener.onPageProgress(webView);
        }
    }

    @Override
    public final void onJsCall(WebView webView, String key, String payload) {
        Set<WebViewListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewListener listener : listenersSnapshot) {
            if (listener != null) listener.onJsCall(webView, key, payload);
        }
    }

    @Override
    public final void onUrlNavigated(WebView webView, String url, final boolean navigation) {
        Set<WebViewListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewListener listener : listenersSnapshot) {
            if (listener != null) listener.onUrlNavigated(webView, url, navigation);
        }
    }

    @Override
    public final void onJsPrompt2(WebView webView, String message) {
        Set<WebViewListener> listenersSnapshot = new HashSet<>(listeners);
        for (WebViewListener listener : listenersSnapshot) {
            if (listener != null) listener.onJsPrompt2(webView, message);
        }
    }
}
