// Stand-in for the HyprMX SDK: an ad of a placement; the reward it grants is package-private.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
    int rewardQuantity;
    String rewardText;
}
