// Stand-in for the AdColony SDK: the SDK's static entry point (version, zones, reward listener, app options).
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static String sdkVersion;
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions;

    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
