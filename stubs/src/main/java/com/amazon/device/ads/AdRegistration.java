// Stand-in for the Amazon Mobile Ads SDK: SDK-wide registration and version.
package com.amazon.device.ads;

public class AdRegistration {
    private static String version;
    static String appKey;

    public static String getVersion() {
        return version;
    }
}
