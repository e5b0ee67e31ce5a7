// Stand-in for the AppLovin MAX mediation SDK: the interstitial ad (named only).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
