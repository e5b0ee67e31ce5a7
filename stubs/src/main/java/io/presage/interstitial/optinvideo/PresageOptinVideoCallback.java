// Stand-in for the Ogury Presage SDK: the opt-in video ad's callback.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;

public interface PresageOptinVideoCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);

    void onAdRewarded(RewardItem rewardItem);
}
