package com.dralatec.keeva;

// Settings of the Keeva store library.
public final class KeevaConfig {
    // Log the store's failures to logcat.
    public static boolean logDebug;

    private KeevaConfig() { }
}
