// Stand-in for the Ogury Presage SDK: the interstitial ad's callback.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);
}
