package com.dralatec.traceback;

import org.json.JSONObject;

/** Supplied by the host app: custom data to add to an ad impression. */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String ad, Advertising.AdType adType, JSONObject currentCustomData);
}
