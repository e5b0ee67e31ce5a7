// Stand-in for the Pangle (ByteDance) SDK: the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    private String sdkVersion;

    public String getSDKVersion() {
        return sdkVersion;
    }
}
