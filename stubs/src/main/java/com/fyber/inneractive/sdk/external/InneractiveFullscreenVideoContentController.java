// Stand-in for Fyber's Inneractive SDK: the content controller of a full-screen video.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public EventsListener getEventsListener() {
        return eventsListener;
    }
}
