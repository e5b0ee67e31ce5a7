/*
 * On save-instance-state, notifies the listener, writes wasRestored into the Bundle under
 * savedStateKey so the creation handler can read it back on re-creation, and marks a stop as
 * pending.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityTracker$8 extends SafeRunnable {
    private ActivityTracker val$tracker;
    private Activity val$activity;
    private Bundle val$bundle;

    ActivityTracker$8(ActivityTracker tracker, Activity activity, Bundle bundle) {
        val$tracker = tracker;
        val$activity = activity;
        val$bundle = bundle;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker.isTrackedActivity(val$tracker, val$activity)) {
            ActivityTracker.getListener(val$tracker).onActivitySaveInstanceState(val$activity, val$bundle);
            Bundle bundle = val$bundle;
            // A null bundle skips the write, but the pending-stop flag is still set; the resume
            // handler clears it again.
            if (bundle != null) {
                bundle.putBoolean(ActivityTracker.savedStateKey(), ActivityTracker.wasRestored(val$tracker));
            }
            ActivityTracker.setPendingStop(val$tracker, true);
        }
    }
}
