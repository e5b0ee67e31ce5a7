// Stand-in for the Google Mobile Ads SDK: the interstitial ad (named only).
package com.google.android.gms.ads;

public class InterstitialAd {
}
