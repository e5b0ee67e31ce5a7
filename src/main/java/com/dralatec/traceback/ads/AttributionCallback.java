package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives the attribution data that a Reporter (Adjust, Singular, the install referrer) found. */
public interface AttributionCallback {
    void onAttributionReceived(String source, Map<String, String> attribution, String advertiserId);
}
