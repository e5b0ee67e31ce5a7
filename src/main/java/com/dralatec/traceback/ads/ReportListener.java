/*
 * Handles each single event generated through queueEvent: it updates the merger, strips configured
 * keys, stores the record and tells the listeners. The completion runnable then schedules a
 * delayed send.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class ReportListener implements EventPoster.EventListener {
    final EventReporter reporter;

    ReportListener(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onEventGenerated(JSONObject json) {
        reporter.recordMerger.mergeJson(json);

        // Every key listed by getUrls is removed before storage, so those fields are not stored
        // with the record.
        for (String key : reporter.getSessionInfo().getUrls()) {
            json.remove(key);
        }

        JsonRecord rec = new JsonRecord(ItemCache.parseItem(json));
        rec.setStatus(reporter.getSessionInfo().getPort());

        ReportRunnable done = new ReportRunnable(this);
        reporter.eventStorage.saveItem(
                rec.getSource(),
                done);

        final JSONObject responseJson = rec.getJson();

        List<EventListener> uiListeners;

        // Copying under the reporter's lock matches addListener, so the main-thread loop sees a
        // stable list.
        synchronized (reporter) {
            uiListeners = new ArrayList<>(reporter.listeners);
        }

        UiHandler.runOnMainThread(new ListenersNotifyRunnable(reporter, uiListeners, responseJson));

        // done is posted to the main thread as well as handed to saveItem.
        UiHandler.runOnMainThread(done);
    }

}
