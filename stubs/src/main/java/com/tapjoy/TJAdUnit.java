// Stand-in for the Tapjoy SDK: the ad unit that shows a placement's content, and its listeners.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String message);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }
}
