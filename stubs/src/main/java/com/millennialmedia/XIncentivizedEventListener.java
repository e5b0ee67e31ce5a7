// Stand-in for the Millennial Media SDK: the listener of incentive events.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}
