// Stand-in for the Heyzap SDK: the interstitial ad (named only).
package com.heyzap.sdk.ads;

public class InterstitialAd {
}
