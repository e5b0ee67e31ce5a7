/*
 * Requests a delayed send after an event has been stored, so new events join the next batch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportRunnable extends SafeRunnable {
    private ReportListener owner;

    ReportRunnable(ReportListener owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        owner.reporter.scheduleSend(false);
    }

}
