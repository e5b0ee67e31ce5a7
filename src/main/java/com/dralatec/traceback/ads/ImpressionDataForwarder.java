/*
 * Supplies per-impression custom data by delegating to the owner's DralatecAdsCustomData provider.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataForwarder implements DralatecAdsCustomData {
    private ListenerBridge outer;

    ImpressionDataForwarder(ListenerBridge o) {
        this.outer = o;
    }

    @Override
    public final JSONObject getImpressionCustomData(String ad, Advertising.AdType adType, JSONObject currentCustomData) {
        // With no provider this returns a new empty JSONObject, not null and not
        // currentCustomData, so the caller still receives an object.
        return Config.getCustomData(this.outer.outer) != null ? Config.getCustomData(this.outer.outer).getImpressionCustomData(ad, adType, currentCustomData) : new JSONObject();
    }
}
