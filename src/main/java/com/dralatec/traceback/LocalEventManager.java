package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.BroadcastEvents;

import org.json.JSONObject;

/** Posts an event on the SDK's local event bus. */
public class LocalEventManager {
    public static void post(Context context, String eventName, JSONObject payload) {
        BroadcastEvents.broadcast(context, eventName, payload);
    }
}
