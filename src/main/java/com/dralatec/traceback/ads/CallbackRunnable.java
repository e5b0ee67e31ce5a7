/*
 * Main-thread runnable that hands a fetched EventRecord to the HttpCallback's onSuccess; the
 * FetchTask it stores is never read here.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CallbackRunnable extends SafeRunnable {
    private EventRecord response;
    private HttpCallback listener;
    private FetchTask task;

    CallbackRunnable(FetchTask task, HttpCallback listener, EventRecord response) {
        this.task = task;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void safeRun() throws Exception {
        listener.onSuccess(response);
    }
}
