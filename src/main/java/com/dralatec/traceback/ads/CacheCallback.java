/*
 * Gets the result of a cache expiry check and starts a LoadTask for the same key, name and
 * consumer when a refresh is due.
 */
package com.dralatec.traceback.ads;

final class CacheCallback implements KeevaStore.BooleanCallback {
    final TextLoader loader;
    private String key;
    private String name;
    private StringConsumer callback;

    CacheCallback(TextLoader loader, String key, String name, StringConsumer callback) {
        this.loader = loader;
        this.key = key;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean isExpired) {
        // Both conditions must hold: if the entry is still fresh, or remote settings are not
        // loaded yet, nothing is fetched and the cached value stays as it is.
        if (RemoteSettings.getInstance().isLoaded() && isExpired) {
            ListenerCache.executeTask(new LoadTask(this), key, name, callback);
        }
    }
}
