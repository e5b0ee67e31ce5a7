package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One tracing session of WebViewTracer: the WebViews found in a traced object, the state that a
 * subclass builds for each (RootViewFinder: the root view), the options of the trace and the tag
 * that names its source in the events.
 */
abstract class WebViewTracker2 {
    private final List<WebView> webViews = new ArrayList<>();
    private final Map<WebView, Object> states = new WeakHashMap<>();
    private ViewEventCallback listener;
    private String tag;
    private List<String> extraNames;
    private boolean useTag;
    private boolean keepAlive;
    private boolean includeExtra;
    private String sourceTag;

    abstract Object buildState(WebView webView);

    final void attachListener(ViewEventCallback listener) {
        this.listener = listener;
    }

    final void clear() {
        webViews.clear();
        states.clear();
        sourceTag = null;
    }

    final void init(String tag, List<String> extraNames, boolean useTag, boolean keepAlive, boolean includeExtra) {
        this.tag = tag;
        this.extraNames = extraNames;
        this.useTag = useTag;
        this.keepAlive = keepAlive;
        this.includeExtra = includeExtra;
    }

    final void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /** The name of the traced source: the configured tag where the trace uses it, else the source's own. */
    final String getSourceTag(Object object) {
        return useTag ? tag : sourceTag;
    }

    final WebView getWebView() {
        return webViews.isEmpty() ? null : webViews.get(0);
    }

    final void attachAll(List<WebView> views) {
        for (WebView view : views) {
            webViews.add(view);
            states.put(view, buildState(view));
        }
    }
}
