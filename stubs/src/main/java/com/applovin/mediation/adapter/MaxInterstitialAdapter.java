// Stand-in for the AppLovin MAX mediation SDK: the adapter of interstitial ads (named only).
package com.applovin.mediation.adapter;

public class MaxInterstitialAdapter {
}
