// Stand-in for the AdColony SDK: the interstitial activity (named only).
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
