package com.hyprmx.android.sdk.core;

/** Product helper placed in the HyprMX SDK's package: reads the controller that the SDK keeps package-private. */
public final class DralatecBridge {
    public static Object ﾒ() {
        return HyprMXController.instance;
    }
}
