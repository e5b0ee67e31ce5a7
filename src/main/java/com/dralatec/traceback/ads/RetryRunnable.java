/*
 * Runs one retry of the settings fetch by calling the owner's load with the callback's saved
 * context and settings.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private FetchCallback outer;

    RetryRunnable(FetchCallback store) {
        this.outer = store;
    }

    @Override
    public final void safeRun() {
        this.outer.owner.load(this.outer.context, this.outer.settings);
    }
}
