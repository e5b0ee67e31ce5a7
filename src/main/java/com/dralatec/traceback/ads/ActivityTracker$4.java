/*
 * On activity resume, notifies the listener, clears the pending-stop flag set at save-state time,
 * turns tracking on, may open a session keyed by getActivityId, and then clears the start-pending
 * flag.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityTracker$4 extends SafeRunnable {
    private ActivityTracker val$tracker;
    private Activity val$activity;

    ActivityTracker$4(ActivityTracker tracker, Activity activity) {
        val$tracker = tracker;
        val$activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker.isTrackedActivity(val$tracker, val$activity)) {
            ActivityTracker.getListener(val$tracker).onActivityResumed(val$activity);
            ActivityTracker.setPendingStop(val$tracker, false);
            ActivityTracker.setTracking(val$tracker, true);
            // A session starts unless wasRestored is true while isResumed is false, and never for
            // a finishing activity; for example, restored=true and resumed=false skips the start.
            if ((!ActivityTracker.wasRestored(val$tracker) || ActivityTracker.isResumed(val$tracker)) && !val$activity.isFinishing()) {
                ActivityTracker activityTracker = val$tracker;
                Activity activity = val$activity;
                activityTracker.startSession(activity, ActivityTracker.getActivityId(activity));
            }
            ActivityTracker.setStartPending(val$tracker, false);
        }
    }
}
