// Stand-in for the Fyber SDK: the interstitial activity (named only).
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
