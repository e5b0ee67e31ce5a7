/*
 * Turns a stored item count into one pending upload on the reporter's handler, replacing any
 * earlier one.
 */
package com.dralatec.traceback.ads;

final class ScheduleCallback implements ItemCache.CountCallback {
    final EventReporter reporter;
    private boolean immediate;

    ScheduleCallback(EventReporter owner, boolean immediate) {
        reporter = owner;
        this.immediate = immediate;
    }

    @Override
    public void onCount(int count) {
        // Removing all callbacks first keeps at most one ScheduleRunnable queued.
        reporter.handler.removeCallbacksAndMessages(null);
        // Example: with a batch size of 20, a count of 25 posts at once, while a count of 3 with
        // immediate false waits retryDelay milliseconds.
        reporter.handler.postDelayed(
                new ScheduleRunnable(this),
                exceedsBatch(count) || immediate ? 0 : retryDelay());
    }

    private boolean exceedsBatch(int numItems) {
        int batchSize = reporter.getSessionInfo().getBatchSize();
        return numItems >= batchSize;
    }

    /**
     * 100 ms when settings are missing or RemoteSettings is enabled, otherwise the configured
     * timeout.
     */
    private int retryDelay() {
        TracebackConfig info = reporter.getSessionInfo();
        if (null == info) {
            return 100;
        }

        if (!RemoteSettings.getInstance().isEnabled()) {
            return reporter.getSessionInfo().getTimeout();
        } else {
            return 100;
        }
    }
}
