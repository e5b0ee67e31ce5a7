// Stand-in for Fyber's Inneractive SDK: an ad spot, its ad content and its selected unit controller.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
    AdContent getAdContent();

    InneractiveUnitController getSelectedUnitController();

    interface AdContent {
        boolean isVideoAd();

        String getClickThroughUrl();
    }
}
