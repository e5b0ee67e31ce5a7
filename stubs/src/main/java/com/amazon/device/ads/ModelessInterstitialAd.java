// Stand-in for the Amazon Mobile Ads SDK: the modeless interstitial ad (named only).
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
