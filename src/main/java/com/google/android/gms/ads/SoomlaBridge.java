package com.google.android.gms.ads;

/** Product helper placed in the Google Mobile Ads SDK's package: reaches what the SDK keeps package-private. */
public final class SoomlaBridge {
    // The package-private SDK class that AdMobBridge resolves by a (hidden) name. Which class it was is not
    // known, so none is found: the bridge treats the name as unknown, as for any class it does not hold.
    public static Class ﻛ() {
        return null;
    }
}
