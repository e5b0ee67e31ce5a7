/*
 * Turns the Activity lifecycle events reported by ActivityLifecycleTracker into foreground and
 * background notifications for one ActivityLifecycleListener. The constructor registers an adapter
 * whose onActivityPaused posts a DelayedResumeTask to the main looper 500 ms later, and that task
 * sets isBackgrounded and calls onBackground. Every other lifecycle event clears the handler's
 * queue, so a pause followed quickly by another event, such as the next activity being created,
 * reports nothing. onActivityResumed reports onForeground only while isBackgrounded is set.
 * Calling unregister drops pending tasks and detaches the callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityMonitor {

    /**
     * Package-private so DelayedResumeTask can call it; when null, events still update the flag
     * but notify no one.
     */
    ActivityLifecycleListener listener;
    /**
     * Set by DelayedResumeTask and cleared on the next resume, so a background report is followed
     * by at most one foreground report.
     */
    boolean isBackgrounded = false;

    private Handler mainHandler;
    private ActivityCallbacks lifecycleCallbacks;

    public ActivityMonitor(ActivityLifecycleListener listener) {
        this.listener = listener;
        // Bound to the main looper so the delayed background task runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());

        // A pause schedules a delayed background notification; any other lifecycle event cancels it.
        lifecycleCallbacks = new ActivityLifecycleAdapter() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (isBackgrounded) {
                    isBackgrounded = false;
                    ActivityLifecycleListener currentListener = ActivityMonitor.this.listener;
                    if (currentListener != null) {
                        currentListener.onForeground(activity);
                    }
                }
                // Cleared after the flag check so a background task left over from a pause cannot
                // fire after this resume.
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Example: a pause at t=0 and a resume at t=300 ms removes the task before it
                // runs; if no event arrives before t=500 ms, the task reports background.
                mainHandler.postDelayed(new DelayedResumeTask(ActivityMonitor.this, activity), 500);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mainHandler.removeCallbacksAndMessages(null);
            }
        };

        // Register callbacks
        ActivityLifecycleTracker.getInstance().addListener(lifecycleCallbacks);
    }

    public final void unregister() {
        mainHandler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityLifecycleTracker.getInstance().removeListener(lifecycleCallbacks);
            // Nulling the field makes a second unregister call skip removeListener.
            lifecycleCallbacks = null;
        }
    }
}
