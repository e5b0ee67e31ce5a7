// Stand-in for the Amazon Mobile Ads SDK: the interstitial ad (named only).
package com.amazon.device.ads;

public class InterstitialAd {
}
