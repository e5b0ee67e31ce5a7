// Stand-in for the Google Mobile Ads SDK: the rewarded video ad.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public class RewardedVideoAd {
    private Bundle adMetadata;
    private RewardedVideoAdListener rewardedVideoAdListener;

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.rewardedVideoAdListener = listener;
    }
}
