package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Told of every event that EventReporter has stored (see EventReporter.addListener).
interface EventListener {
    void onEventReceived(JSONObject event);
}
