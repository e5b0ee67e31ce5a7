// Stand-in for the LifeStreet SDK: the interstitial adapter controller (named only).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
