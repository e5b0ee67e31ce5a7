// Stand-in for Fyber's Inneractive SDK: a unit controller of an ad spot.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {
    InneractiveAdSpot getAdSpot();

    Object getEventsListener();

    InneractiveContentController getSelectedContentController();
}
