// Stand-in for the Millennial Media SDK: an ad placement, its creative, metadata and incentive listener.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

/**
 * Nothing sets these fields, so each getter gives null here, unlike a loaded SDK placement.
 */
public class AdPlacement {
    public String placementId;
    private CreativeInfo creativeInfo;
    private Map<String, Object> adPlacementMetaDataMap;
    private XIncentivizedEventListener incentivizedListener;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public Map<String, Object> getAdPlacementMetaDataMap() {
        return adPlacementMetaDataMap;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener listener) {
        this.incentivizedListener = listener;
    }

    public static class RequestState {
        private AdPlacementReporter adPlacementReporter;

        public AdPlacementReporter getAdPlacementReporter() {
            return adPlacementReporter;
        }
    }
}
