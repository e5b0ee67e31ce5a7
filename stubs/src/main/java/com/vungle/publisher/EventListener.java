// Stand-in for the Vungle SDK: 5.x: the listener of an ad's events.
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
