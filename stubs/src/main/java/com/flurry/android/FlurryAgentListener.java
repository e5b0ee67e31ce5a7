// Stand-in for the Flurry SDK: the analytics session listener.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
