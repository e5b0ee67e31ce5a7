// Stand-in for the Facebook Audience Network SDK: the interstitial ad.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
