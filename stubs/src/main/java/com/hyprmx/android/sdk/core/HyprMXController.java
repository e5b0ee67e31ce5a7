// Stand-in for the HyprMX SDK: the SDK's controller; the running instance is package-private.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    static HyprMXController instance;
    private Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
