// Stand-in for the Pangle (ByteDance) SDK: the SDK's configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private String data;

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }
}
