/*
 * Registers itself with the shared lifecycle tracker when built and leaves it on stop. Each
 * lifecycle callback is only posted to the main thread as a numbered helper object, and those
 * helpers read and change this tracker's flags through the static accessors below. startSession
 * and endSession form a pair: the WebView picked at the start is the one reported at the end. The
 * flags are plain fields with no locking, and they are reached from the callbacks through
 * UiHandler.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Follows the activity that a script names (SessionManager.recordActivityEvent): its lifecycle
 * callbacks go to the script's lifecycle adapter, and its session (from the first resume to the
 * finish, kept across a recreation through the saved state) to the WebView adapter, with the
 * activity's WebView. The callbacks run as ActivityTracker$1..$10 on the main thread.
 */
final class ActivityTracker implements ActivityCallbacks {
    /**
     * An empty subclass of the lifecycle adapter, so it keeps the adapter's own default callbacks;
     * getListener hands it out when no adapter is set, and callers then need no null check.
     */
    private static final ActivityCallbacks NO_LISTENER = new ActivityLifecycleAdapter() {
    };

    /**
     * Replaced by update without touching an open session; while null, isTrackedActivity rejects
     * every activity.
     */
    private JSONObject config;
    private WebViewEventAdapter webViewAdapter;
    private ActivityLifecycleAdapter lifecycleAdapter;
    /**
     * Set by stop and never cleared in this class, so a stopped tracker matches no activity from
     * then on.
     */
    private boolean stopped;
    private boolean restored;
    private boolean tracking;
    private boolean startPending;
    private boolean pendingStop;
    private boolean sessionOpen;
    /**
     * Kept from startSession so that endSession reports the same WebView; null when the activity
     * held none.
     */
    private WebView sessionWebView;

    ActivityTracker(JSONObject config) {
        this.config = config;
        // Registration happens before any adapter is set, so callbacks can arrive while both
        // adapters are still null; the null checks and NO_LISTENER cover that gap.
        ActivityLifecycleTracker.getInstance().addListener(this);
    }

    final void update(JSONObject config) {
        this.config = config;
    }

    final void setWebViewAdapter(WebViewEventAdapter adapter) {
        this.webViewAdapter = adapter;
    }

    final void setLifecycleAdapter(ActivityLifecycleAdapter adapter) {
        this.lifecycleAdapter = adapter;
    }

    final void stop() {
        // The flag is set before the listener is removed, so a callback already posted to the main
        // thread still finds the tracker stopped.
        stopped = true;
        ActivityLifecycleTracker.getInstance().removeListener(this);
    }

    // The session starts: the adapter gets the activity's WebView and the activity's id.
    final void startSession(Activity activity, Object activityId) {
        List<WebView> webViews = new ArrayList<>();
        ViewUtils.collectViews(activity, WebView.class, false, null, webViews);
        // Only the first WebView found is kept; with several, the order that collectViews fills
        // the list decides which one it is.
        sessionWebView = webViews.isEmpty() ? null : webViews.get(0);
        // Set even when no WebView adapter is attached, so isSessionOpen reflects the session
        // either way.
        sessionOpen = true;
        if (webViewAdapter != null) {
            webViewAdapter.onStartWithExtra(config, sessionWebView, activityId, activity);
        }
    }

    final void endSession(Activity activity) {
        sessionOpen = false;
        if (webViewAdapter != null) {
            webViewAdapter.onSuccess(config, sessionWebView, activity);
        }
        // Cleared only after the adapter call, so the adapter receives the same WebView that the
        // start call passed.
        sessionWebView = null;
    }

    // The script's activity: one whose class name is a value of the tracker's object.
    static boolean isTrackedActivity(ActivityTracker tracker, Activity activity) {
        if (tracker.stopped || tracker.config == null) {
            return false;
        }
        String name = activity.getClass().getName();
        // Only the values are compared and the keys are ignored, and the match is on the exact
        // class name; for example, {"a":"com.x.MainActivity"} matches that class but none of its
        // subclasses.
        for (Iterator<String> keys = tracker.config.keys(); keys.hasNext(); ) {
            if (name.equals(tracker.config.optString(keys.next()))) {
                return true;
            }
        }
        return false;
    }

    static ActivityCallbacks getListener(ActivityTracker tracker) {
        return tracker.lifecycleAdapter != null ? tracker.lifecycleAdapter : NO_LISTENER;
    }

    static Object getActivityId(Activity activity) {
        // The hash code in hex, for example 255 becomes "ff"; two live activities can share a hash
        // code, so the id is not guaranteed to be unique.
        return Integer.toHexString(activity.hashCode());
    }

    static String savedStateKey() {
        // The Bundle key is this class's fully qualified name.
        return ActivityTracker.class.getName();
    }

    static void clearSavedState(ActivityTracker tracker) {
        // Resets both flags together: startPending (read back by isResumed) and pendingStop (read
        // back by hasActiveSession).
        tracker.startPending = false;
        tracker.pendingStop = false;
    }

    static boolean wasRestored(ActivityTracker tracker) {
        return tracker.restored;
    }

    static void setRestoredState(ActivityTracker tracker, boolean restored) {
        tracker.restored = restored;
    }

    static void setTracking(ActivityTracker tracker, boolean tracking) {
        tracker.tracking = tracking;
    }

    static void setStartPending(ActivityTracker tracker, boolean startPending) {
        tracker.startPending = startPending;
    }

    /**
     * Returns startPending, the flag that setStartPending writes.
     */
    static boolean isResumed(ActivityTracker tracker) {
        return tracker.startPending;
    }

    static void setPendingStop(ActivityTracker tracker, boolean pendingStop) {
        tracker.pendingStop = pendingStop;
    }

    /**
     * Returns pendingStop, the flag that setPendingStop writes.
     */
    static boolean hasActiveSession(ActivityTracker tracker) {
        return tracker.pendingStop;
    }

    static boolean isSessionOpen(ActivityTracker tracker) {
        return tracker.sessionOpen;
    }

    /**
     * None of the callbacks does work itself; each posts a helper, so the work sees the flags and
     * the config as they are when it runs on the main thread.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UiHandler.runOnMainThread(new ActivityTracker$3(this, activity, savedInstanceState));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$1(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$4(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$10(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$7(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        UiHandler.runOnMainThread(new ActivityTracker$8(this, activity, outState));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$6(this, activity));
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$5(this, activity));
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        UiHandler.runOnMainThread(new ActivityTracker$2(this, activity));
    }
}
