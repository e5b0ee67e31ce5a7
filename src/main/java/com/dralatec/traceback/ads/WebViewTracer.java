/*
 * Ties tracking sessions to WebViews that belong to an object of type T and reports what it finds
 * as JSON events through the inherited callback chain. The options decide whether each object gets
 * its own session, kept in a weak-keyed map, or all objects share one. track gets or creates the
 * session, resets and reinitializes it from the options, finds the WebViews through
 * collectWebViews if asked to, registers them and then reports an event. getKey reads the source
 * tag from that same session, so the tag set during track ends up as the object key of every
 * event. Subclasses supply the root view, the session, its listener and the WebView search.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewTracer<T> extends JsonTraceChain<WebView, T> {

    /**
     * Weak keys let an entry go once its object is otherwise unreachable, and lookups go through
     * the object's equals and hashCode.
     */
    private Map<T, WebViewTracker2> sessions = new WeakHashMap();
    private WebViewTracker2 sharedSession;
    WebViewTracer.TraceOptions options = new WebViewTracer.TraceOptions();

    @Override
    public final void onProgress(JSONObject json, WebView view, T object) {
        super.onCancel(json, view, object);
    }

    final void setOptions(WebViewTracer.TraceOptions options) {
        this.options = options;
    }

    void track(T object, String tag) {
        this.track(new JSONObject(), object, tag);
    }

    final void track(JSONObject json, T object, String tag) {
        // The tag is used only when the flag is on and the tag is non-empty, so useTag true with
        // tag "" gives false.
        boolean useTag = this.options.useTag && !TextUtils.isEmpty(this.options.tag);
        // Every session lookup in this class picks the same way, so changing perObject between
        // calls switches which session is found.
        WebViewTracker2 session = this.options.perObject ? this.sessions.get(object) : this.sharedSession;
        if (session == null) {
            session = this.createSession();
            if (this.options.perObject) {
                this.sessions.put(object, session);
            } else {
                this.sharedSession = session;
            }

            // The listener is attached only when the session is first created, so repeated track
            // calls reuse it.
            session.attachListener(this.createListener());
        }

        // Clearing before init means each track call replaces whatever the previous call left in
        // the session.
        session.clear();
        session.init(this.options.tag, this.options.extraNames, useTag, this.options.keepAlive, this.options.includeExtra);
        session.setSourceTag(tag);
        if (!this.options.searchWebViews) {
            super.onProgress(json, null, object);
        } else {
            List<WebView> webViews = new ArrayList<>();
            this.collectWebViews(object, webViews);
            // A layout listener is added when nothing was found or observeLayout is set, and it
            // reruns collectWebViews on every layout change; each such call adds another listener.
            if (webViews.size() == 0 || this.options.observeLayout) {
                View view = this.getView(object);
                if (view != null) {
                    view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            WebViewTracer.this.collectWebViews(object, new ArrayList<>());
                        }
                    });
                }

                // With no WebViews the event is reported with a null view and the method stops, so
                // later steps can rely on a non-empty list.
                if (webViews.size() == 0) {
                    super.onProgress(json, null, object);
                    return;
                }
            }

            // WebViews are registered before the event is sent, because the event's metadata calls
            // getKey, which must already see any hash tag set during registration.
            if (!this.options.postAsync) {
                this.registerWebViews(object, webViews);
                super.onProgress(json, webViews.get(0), object);
            } else {
                // The captured list and JSON are used later on the main thread, so registration
                // and reporting both happen there.
                UiHandler.getMainHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        registerWebViews(object, webViews);
                        onProgress(json, webViews.get(0), object);
                    }
                });
            }
        }
    }

    void stopTracing(T object) {
        WebViewTracker2 session = this.options.perObject ? this.sessions.get(object) : this.sharedSession;
        this.onSuccess(new JSONObject(), session.getWebView(), object);
    }

    private void registerWebViews(T object, List<WebView> views) {
        WebViewTracker2 session = this.options.perObject ? this.sessions.get(object) : this.sharedSession;
        // Callers pass a non-empty list, which makes the views.get(0) call below valid.
        session.attachAll(views);
        if (this.options.includeHash) {
            session = this.options.perObject ? this.sessions.get(object) : this.sharedSession;
            // The source tag becomes the first view's hash in hex, so a hash of 255 gives "ff".
            session.setSourceTag(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    @Override
    protected final String getKey(T object) {
        // Called from addMetadata on every event that has no object key yet.
        WebViewTracker2 session = this.options.perObject ? this.sessions.get(object) : this.sharedSession;
        return session.getSourceTag(object);
    }

    abstract View getView(T obj);

    abstract WebViewTracker2 createSession();

    abstract ViewEventCallback<WebView, T> createListener();

    abstract void collectWebViews(T obj, List<WebView> views);

    /**
     * Setters return this so calls can be chained; all flags default to false and the tag and
     * names to null.
     */
    public class TraceOptions {
        private String tag;
        private List<String> extraNames;
        private boolean includeHash;
        private boolean keepAlive;
        private boolean useTag;
        private boolean includeExtra;
        boolean observeLayout;
        private boolean searchWebViews;
        private boolean perObject;
        private boolean postAsync;
        private WebViewTracer owner;

        public TraceOptions() {
        }

        public TraceOptions(WebViewTracer owner) {
            this.owner = owner;
        }

        public final WebViewTracer<T>.TraceOptions setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setExtraNames(List<String> extraNames) {
            this.extraNames = extraNames;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setIncludeHash(boolean includeHash) {
            this.includeHash = includeHash;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setUseTag(boolean useTag) {
            this.useTag = useTag;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setObserveLayout(boolean observeLayout) {
            this.observeLayout = observeLayout;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setSearchWebViews(boolean searchWebViews) {
            this.searchWebViews = searchWebViews;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setIncludeExtra(boolean includeExtra) {
            this.includeExtra = includeExtra;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setPerObject(boolean perObject) {
            this.perObject = perObject;
            return this;
        }

        public final WebViewTracer<T>.TraceOptions setPostAsync(boolean postAsync) {
            this.postAsync = postAsync;
            return this;
        }
    }
}
