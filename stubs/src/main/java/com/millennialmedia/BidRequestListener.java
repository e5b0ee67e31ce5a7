// Stand-in for the Millennial Media SDK: the listener of a bid request.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestSucceeded(String bidPrice);

    void onRequestFailed(BidRequestErrorStatus status);
}
