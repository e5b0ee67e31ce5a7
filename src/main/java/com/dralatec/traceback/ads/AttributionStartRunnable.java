/*
 * Runs on the main looper when reporting starts. It queries attribution once right away, then
 * schedules one follow-up retry check five seconds later, also on the main looper.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionStartRunnable extends SafeRunnable {
    private SingularAttributionTracker owner;
    private AttributionCallback callback;

    AttributionStartRunnable(SingularAttributionTracker owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        SingularAttributionTracker.queryAttribution(this.owner, this.callback);
        new Handler(Looper.getMainLooper()).postDelayed(new AttributionRetryRunnable(this.owner, this.callback),
                5000L);
    }
}
