package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** The part of the start that runs on the main thread: the receiver of config broadcasts. */
final class MainThreadConfigTask extends SafeRunnable {
    private final Config config;

    MainThreadConfigTask(Config config) {
        this.config = config;
    }

    @Override
    public void safeRun() {
        config.registerConfigReceiver(config.context);
    }
}
