/*
 * Forwards an activity-paused callback to the tracker's listener from a SafeRunnable, and does
 * nothing when isTrackedActivity rejects the activity for this tracker.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityTracker$10 extends SafeRunnable {
    private ActivityTracker val$tracker;
    private Activity val$activity;

    ActivityTracker$10(ActivityTracker tracker, Activity activity) {
        val$tracker = tracker;
        val$activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker.isTrackedActivity(val$tracker, val$activity)) {
            ActivityTracker.getListener(val$tracker).onActivityPaused(val$activity);
        }
    }
}
