// Stand-in for the AppLovin MAX mediation SDK: the internal interstitial ad (named only).
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl {
}
