// Stand-in for the HyprMX SDK: the skip button controller and its listener.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}
