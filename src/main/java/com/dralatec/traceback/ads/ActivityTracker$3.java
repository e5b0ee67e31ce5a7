/*
 * Handles activity creation: after notifying the listener, it resets the tracker's restore state
 * from the saved Bundle, so that the later resume handler knows whether the activity came back
 * from saved state.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityTracker$3 extends SafeRunnable {
    private ActivityTracker val$tracker;
    private Activity val$activity;
    private Bundle val$bundle;

    ActivityTracker$3(ActivityTracker tracker, Activity activity, Bundle bundle) {
        val$tracker = tracker;
        val$activity = activity;
        val$bundle = bundle;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker.isTrackedActivity(val$tracker, val$activity)) {
            ActivityTracker.getListener(val$tracker).onActivityCreated(val$activity, val$bundle);
            ActivityTracker.clearSavedState(val$tracker);
            ActivityTracker.setTracking(val$tracker, false);
            Bundle bundle = val$bundle;
            // A non-null bundle carries the flag that the save-state handler wrote under
            // savedStateKey; it decides whether tracking switches back on, and a start is marked
            // pending for the resume handler.
            if (bundle != null) {
                ActivityTracker.setRestoredState(val$tracker, bundle.getBoolean(ActivityTracker.savedStateKey()));
                if (ActivityTracker.wasRestored(val$tracker)) {
                    ActivityTracker.setTracking(val$tracker, true);
                }
                ActivityTracker.setStartPending(val$tracker, true);
                return;
            }
            // With no bundle the creation is fresh, so restored is false and tracking stays off.
            ActivityTracker.setRestoredState(val$tracker, false);
        }
    }
}
