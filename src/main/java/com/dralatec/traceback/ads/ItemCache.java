package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The queue of events waiting for upload, kept in a KeevaStore: each event under its own key,
 * name + tag + id, so they can be counted and read back in the order they were stored.
 * The store is used on the queue's own thread; callbacks run on the main thread.
 */
final class ItemCache {
    interface ItemsCallback {
        void onItemsLoaded(List<JsonPayload> items);
    }

    interface CountCallback {
        void onCount(int count);
    }

    private final String keyPrefix;
    private final KeevaStore store;
    private final Handler handler;

    ItemCache(String name, String tag, KeevaStore store) {
        this.keyPrefix = name + tag;
        this.store = store;
        HandlerThread thread = new HandlerThread(ItemCache.class.getSimpleName());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    // A new queue item for an event.
    static JsonPayload parseItem(JSONObject event) {
        return new JsonPayload(event);
    }

    // Stores the item (replacing an earlier copy), then runs done on the main thread.
    void saveItem(final JsonPayload item, final Runnable done) {
        final String value = item.getData().toString();
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                store.putValue(keyPrefix + item.getId(), value);
                if (done != null) {
                    UiHandler.runOnMainThread(done);
                }
            }
        });
    }

    // Takes the item out of the queue (it has been sent or is not to be sent).
    void putItem(final JsonPayload item) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                store.removeValue(keyPrefix + item.getId());
            }
        });
    }

    void countItems(final CountCallback callback) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final int count = store.countEntries(keyPrefix + "%");
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onCount(count);
                    }
                });
            }
        });
    }

    // At most limit items, the oldest first.
    void getEntriesAsync(final int limit, final ItemsCallback callback) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                HashMap<String, String> entries = store.getEntriesLimited(keyPrefix + "%", limit);
                final List<JsonPayload> items = new ArrayList<>();
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    try {
                        items.add(new JsonPayload(new JSONObject(entry.getValue()), false,
                                entry.getKey().substring(keyPrefix.length())));
                    } catch (JSONException e) {
                        store.removeValue(entry.getKey());
                    }
                }
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onItemsLoaded(items);
                    }
                });
            }
        });
    }
}
