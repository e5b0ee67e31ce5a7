// Stand-in for Fyber's Inneractive SDK: the listener of a video's playback.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
    void onProgress(int totalDurationMillis, int currentPositionMillis);

    void onCompleted();

    void onPlayerError();
}
