// Stand-in for the Fyber SDK: an interstitial ad (named only).
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
