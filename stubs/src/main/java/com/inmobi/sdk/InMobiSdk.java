// Stand-in for the InMobi SDK: the SDK's entry point and its version.
package com.inmobi.sdk;

public class InMobiSdk {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
