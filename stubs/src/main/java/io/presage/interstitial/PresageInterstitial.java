// Stand-in for the Ogury Presage SDK: an interstitial ad.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.interstitialCallback = callback;
    }
}
