/*
 * Retries a load by resubmitting itself to the worker and starting a new asynchronous expiry
 * check, whose CacheCallback may launch a fresh LoadTask.
 */
package com.dralatec.traceback.ads;

final class ReconnectListener implements Task {
    private LoadTask outerTask;
    private String name;
    private String text;
    private StringConsumer callback;

    ReconnectListener(LoadTask outerTask, String name, String text, StringConsumer callback) {
        this.outerTask = outerTask;
        this.name = name;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        outerTask.cacheCallback.loader.config.getWorker().submit(this);
        // The field text holds the cache key and name holds the URL, and they are passed to
        // CacheCallback in that order.
        outerTask.cacheCallback.loader.store.isExpiredAsync(text, RemoteSettings.getInstance().getTimeout(), new CacheCallback(outerTask.cacheCallback.loader, name, text, callback));
    }
}
