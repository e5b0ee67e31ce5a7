/*
 * Reposts each received event's JSON payload through LocalEventManager, using the owner's Context
 * and the fixed event name held in StringDecoder.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class EventForwarder implements EventListener {
    private ListenerBridge outer;

    EventForwarder(ListenerBridge o) {
        this.outer = o;
    }

    @Override
    public void onEventReceived(JSONObject eventData) {
        LocalEventManager.post(Config.getContext(outer.outer), StringDecoder.forwardedEventName, eventData);
    }
}
