// Stand-in for the Google Mobile Ads SDK: the publisher interstitial ad (named only).
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
}
