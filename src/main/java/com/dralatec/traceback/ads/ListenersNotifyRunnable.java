/*
 * Delivers the JSON of one generated event to a snapshot of the reporter's listeners on the main
 * thread. Because it works on a snapshot, listeners can be added meanwhile without a concurrent
 * modification.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class ListenersNotifyRunnable extends SafeRunnable {
    private EventReporter reporter;
    private List listeners;
    private JSONObject responseJson;

    ListenersNotifyRunnable(EventReporter reporter, List listeners, JSONObject responseJson) {
        this.reporter = reporter;
        this.listeners = listeners;
        this.responseJson = responseJson;
    }

    @Override
    public void safeRun() {
        for (EventListener l : (List<EventListener>) listeners) {
            l.onEventReceived(responseJson);
        }
    }

}
