package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Stops the SDK's services on the main thread (a refused start, a refused app key, an HTTP 403). */
final class StopServicesTask extends SafeRunnable {
    private final Config config;
    private final boolean inResume;

    StopServicesTask(Config config, boolean inResume) {
        this.config = config;
        this.inResume = inResume;
    }

    @Override
    public void safeRun() {
        config.stopServices(inResume);
    }
}
