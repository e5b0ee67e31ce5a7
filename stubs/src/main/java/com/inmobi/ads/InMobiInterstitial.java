// Stand-in for the InMobi SDK: an interstitial ad and its 6.x listener.
package com.inmobi.ads;

import java.util.Map;

/**
 * Only the listener is declared; unlike the SDK's ad class, there are no load or show methods.
 */
public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial ad);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onAdWillDisplay(InMobiInterstitial ad);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

        void onAdDismissed(InMobiInterstitial ad);

        void onAdDisplayFailed(InMobiInterstitial ad);

        void onUserLeftApplication(InMobiInterstitial ad);
    }
}
