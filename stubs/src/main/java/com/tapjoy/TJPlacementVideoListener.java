// Stand-in for the Tapjoy SDK: the listener of a placement's video.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoComplete(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);
}
