/*
 * Exercises ItemCache over a KeevaStore in the Robolectric application. One test saves three
 * events and checks that a two-item load returns the first two saved while all three stay stored.
 * The other saves one event twice, then removes it with putItem. Because the cache answers through
 * callbacks, load and count capture the result in an AtomicReference, and await drives the main
 * looper until that result arrives.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J12, the event queue: events wait in the store until uploaded; a batch is the oldest events up to the batch
// size; a sent (or dropped) event is deleted, and saving an event again updates it in place.
@RunWith(RobolectricTestRunner.class)
public class ItemCacheTest {
    private ItemCache cache;

    @Before
    public void setUp() {
        KeevaStore store = new KeevaStore(RuntimeEnvironment.getApplication(), "events.db", "key");
        cache = new ItemCache("events", "/", store);
    }

    @Test
    public void batchIsTheOldestEventsUpToTheBatchSize() throws Exception {
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            JsonPayload item = ItemCache.parseItem(new JSONObject().put("n", i));
            cache.saveItem(item, null);
            saved.add(item.getId());
        }

        List<String> batch = new ArrayList<>();
        for (JsonPayload item : load(2)) {
            batch.add(item.getId());
        }

        // Loading a batch removes nothing, so all three events are still counted afterwards.
        assertEquals(3, count());
        // Both lists are sorted, so the check ignores the order in which the batch comes back and
        // tests only which events it holds.
        batch.sort(null);
        List<String> oldest = new ArrayList<>(saved.subList(0, 2));
        oldest.sort(null);
        assertEquals(oldest, batch);
    }

    @Test
    public void savedAgainUpdatesInPlaceAndSentIsDeleted() throws Exception {
        JsonPayload item = ItemCache.parseItem(new JSONObject().put("n", 1));
        cache.saveItem(item, null);
        // The same payload with the same id is changed and saved again; it must replace the stored
        // row rather than add one, so exactly one item loads and it has merged set to true.
        item.getData().put("merged", true);
        cache.saveItem(item, null);

        List<JsonPayload> stored = load(10);
        assertEquals(1, stored.size());
        assertEquals(true, stored.get(0).getData().optBoolean("merged"));

        // Passing the stored item to putItem is how a sent event is taken out, after which the
        // count is 0.
        cache.putItem(item);
        assertEquals(0, count());
    }

    private List<JsonPayload> load(int limit) {
        final AtomicReference<List<JsonPayload>> result = new AtomicReference<>();
        cache.getEntriesAsync(limit, new ItemCache.ItemsCallback() {
            @Override
            public void onItemsLoaded(List<JsonPayload> items) {
                result.set(items);
            }
        });
        return await(result);
    }

    private int count() {
        final AtomicReference<Integer> result = new AtomicReference<>();
        cache.countItems(new ItemCache.CountCallback() {
            @Override
            public void onCount(int count) {
                result.set(count);
            }
        });
        return await(result);
    }

    // The queue works on its own thread and answers on the main thread.
    private static <T> T await(AtomicReference<T> result) {
        // After 5000 ms it returns whatever has been set, possibly null; in that case load()
        // returns null and count() throws on unboxing.
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Idling runs the tasks posted to the main thread, which is where the callbacks
            // arrive, and yield gives the cache's worker thread time to run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return result.get();
    }
}
