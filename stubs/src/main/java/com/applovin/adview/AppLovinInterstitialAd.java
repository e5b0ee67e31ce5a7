// Stand-in for the AppLovin SDK: the interstitial ad (named only).
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
