// Stand-in for the Tapjoy SDK: the listener of a video ad.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();

    void onVideoComplete();

    void onVideoError(int statusCode);
}
