/*
 * Runs on ActivityMonitor's main handler 500 ms after a pause that no later lifecycle event
 * cancelled, and marks the owner as backgrounded before notifying its listener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class DelayedResumeTask extends SafeRunnable {

    private ActivityMonitor owner;
    private Activity activity;

    DelayedResumeTask(ActivityMonitor owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void safeRun() {
        // Set even when no listener exists, so the next resume still clears it.
        owner.isBackgrounded = true;
        if (owner.listener != null) {
            owner.listener.onBackground(activity);
        }
    }
}
