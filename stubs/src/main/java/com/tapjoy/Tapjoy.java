// Stand-in for the Tapjoy SDK: the SDK entry point.
package com.tapjoy;

public class Tapjoy {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
