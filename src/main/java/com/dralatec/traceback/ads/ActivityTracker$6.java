/*
 * On activity destruction, notifies the tracker's listener and then ends the session, but only
 * when a session is open, wasRestored is true and the activity is finishing; a destroy with
 * isFinishing false leaves the session open.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityTracker$6 extends SafeRunnable {
    private ActivityTracker val$activityTracker;
    private Activity val$activity;

    ActivityTracker$6(ActivityTracker activityTracker, Activity activity) {
        val$activityTracker = activityTracker;
        val$activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker.isTrackedActivity(val$activityTracker, val$activity)) {
            ActivityTracker.getListener(val$activityTracker).onActivityDestroyed(val$activity);
            if (ActivityTracker.isSessionOpen(val$activityTracker) && ActivityTracker.wasRestored(val$activityTracker) && val$activity.isFinishing()) {
                val$activityTracker.endSession(val$activity);
            }
        }
    }
}
