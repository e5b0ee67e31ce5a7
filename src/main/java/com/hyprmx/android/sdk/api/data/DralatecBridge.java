package com.hyprmx.android.sdk.api.data;

/** Product helper placed in the HyprMX SDK's package: reads the reward that an Ad keeps package-private. */
public final class DralatecBridge {
    // The reward quantity of the ad.
    public static Object ﾇ(Ad ad) {
        return ad.rewardQuantity;
    }

    // The reward text of the ad.
    public static Object ｋ(Ad ad) {
        return ad.rewardText;
    }
}
