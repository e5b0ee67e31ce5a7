package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/** An event on the SDK's local event bus; the bus keeps the receiver registered for it here. */
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject json, Object... args);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver receiver) {
        this.broadcastReceiver = receiver;
    }
}
