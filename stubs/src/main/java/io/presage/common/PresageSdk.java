// Stand-in for the Ogury Presage SDK: SDK-wide information.
package io.presage.common;

public class PresageSdk {
    private static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
