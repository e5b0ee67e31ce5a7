// Stand-in for the AppLovin SDK: the internal orientation-aware interstitial activity (named only).
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
