// Stand-in for the Facebook Audience Network SDK: the rewarded video ad's listener.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
