// Stand-in for the LifeStreet SDK: the interstitial ad activity (named only).
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
