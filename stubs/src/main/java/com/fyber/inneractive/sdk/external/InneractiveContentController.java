// Stand-in for Fyber's Inneractive SDK: a content controller, holding the events listener set on it.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    protected EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        this.eventsListener = listener;
    }

    public interface EventsListener {
    }
}
