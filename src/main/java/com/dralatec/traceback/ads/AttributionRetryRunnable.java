/*
 * Rechecks attribution on a delay. It queries again only when the tracker has read the SDK flag
 * but no data has yet reached the callback, and it bumps the retry count before each query.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AttributionRetryRunnable extends SafeRunnable {
    private SingularAttributionTracker owner;
    private AttributionCallback callback;

    AttributionRetryRunnable(SingularAttributionTracker owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (SingularAttributionTracker.isAttributionReceived(owner)
                && !SingularAttributionTracker.isAttributionRequested(owner)) {
            try {
                SingularAttributionTracker.incrementRetryCount(owner);
                SingularAttributionTracker.queryAttribution(owner, callback);
                return;
            } catch (Exception e) {
                // Only runtime exceptions reschedule this same task, five seconds later on the
                // current looper, and only while fewer than 20 retries were counted.
                if (e instanceof RuntimeException && SingularAttributionTracker.getRetryCount(owner) < 20) {
                    new Handler().postDelayed(this, 5000L);
                }
                return;
            }
        }
    }
}
