package com.amazon.device.ads;

/** Product helper placed in the Amazon SDK's package: reads what the SDK keeps package-private. */
public final class SoomlaBridge {
    // The application key registered with the SDK.
    public static String ﻛ() {
        return AdRegistration.appKey;
    }
}
