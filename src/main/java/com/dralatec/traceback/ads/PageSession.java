package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * The WebViews inside a resumed activity's views (SessionManager.recordViewEvent): each one is
 * traced, and its events go to the listener (a WebViewEventAdapter2) with the view holding it.
 */
final class PageSession extends WebViewTracer<View> {
    private JSONObject config;
    private WebViewEventAdapter2 listener;

    PageSession(JSONObject config) {
        this.config = config;
        setOptions(new TraceOptions().setSearchWebViews(true));
        ActivityLifecycleTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                View content = activity.findViewById(android.R.id.content);
                if (listener != null && content != null) {
                    track(PageSession.this.config, content, activity.getClass().getName());
                }
            }
        });
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    final void addListener(WebViewEventAdapter2 listener) {
        this.listener = listener;
        setDelegate(listener);
    }

    @Override
    final View getView(View view) {
        return view;
    }

    @Override
    final WebViewTracker2 createSession() {
        return new RootViewFinder();
    }

    @Override
    final ViewEventCallback<WebView, View> createListener() {
        return this;
    }

    @Override
    final void collectWebViews(View view, List<WebView> views) {
        ViewUtils.collectViewsUnder(view, WebView.class, false, false, null, views);
    }
}
