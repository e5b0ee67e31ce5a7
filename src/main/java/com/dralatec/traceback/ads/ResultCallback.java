/*
 * Deferred retry for a FetchTask that found no connection. It unregisters itself first so it fires
 * once, then resubmits through runTask, which refuses requests after pause().
 */
package com.dralatec.traceback.ads;

final class ResultCallback implements Task {
    private HttpCallback listener;
    private DataFetcher.ResultSupplier supplier;
    private FetchTask task;

    ResultCallback(FetchTask task, HttpCallback listener,
                   DataFetcher.ResultSupplier supplier) {
        this.task = task;
        this.listener = listener;
        this.supplier = supplier;
    }

    @Override
    public final void execute() {
        task.fetcher.worker.removeListener(this);
        task.fetcher.runTask(listener, supplier);
    }
}
