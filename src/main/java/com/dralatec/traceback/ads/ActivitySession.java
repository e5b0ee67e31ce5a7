/*
 * Records views through a resume listener it registers on ActivityLifecycleTracker as soon as it
 * is constructed. Each resume scans the activity's content tree, and a view the filter accepts is
 * recorded and reported to onStart. flush() unregisters the listener, reports each recorded view
 * to onFailure, then clears the map. update() swaps config and filter for later resumes only.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The views of resumed activities that the script's filter (PageCallback) picks
 * (SessionManager.recordPageEvent): each picked view starts once in the listener (a
 * ViewEventAdapter), and ends there when the session is flushed.
 */
final class ActivitySession {
    private JSONObject config;
    private PageCallback filter;
    private ViewEventAdapter listener;
    /**
     * Views are weak keys, and each view is recorded at most once.
     */
    private final Map<View, Activity> views = new WeakHashMap<>();
    private final ActivityLifecycleAdapter lifecycleListener = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityResumed(Activity activity) {
            collect(activity);
        }
    };

    ActivitySession(JSONObject config, PageCallback filter) {
        this.config = config;
        this.filter = filter;
        // Registering in the constructor means resumes before setListener can record views with no
        // onStart call for them.
        ActivityLifecycleTracker.getInstance().addListener(lifecycleListener);
    }

    final void update(JSONObject config, PageCallback filter) {
        this.config = config;
        this.filter = filter;
    }

    final void setListener(ViewEventAdapter listener) {
        this.listener = listener;
    }

    /**
     * Removing the listener first stops new views from being added while entries are reported.
     */
    final void flush() {
        ActivityLifecycleTracker.getInstance().removeListener(lifecycleListener);
        // The loop runs over a copy of the entries, and the map is cleared only afterwards. With
        // no listener set, the views are dropped without any call.
        for (Map.Entry<View, Activity> entry : new ArrayList<>(views.entrySet())) {
            if (listener != null) {
                listener.onFailure(config, entry.getKey(), entry.getValue());
            }
        }
        views.clear();
    }

    private void collect(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // A null filter disables collection; an activity without a content view is skipped.
        if (filter == null || content == null) {
            return;
        }
        List<View> found = new ArrayList<>();
        ViewUtils.collectViewsUnder(content, View.class, false, true, null, found);
        for (View view : found) {
            // A view already recorded is skipped, so a view kept across several resumes starts
            // only once.
            if (!views.containsKey(view) && filter.onLongClick(view)) {
                views.put(view, activity);
                if (listener != null) {
                    listener.onStart(config, view, activity);
                }
            }
        }
    }
}
