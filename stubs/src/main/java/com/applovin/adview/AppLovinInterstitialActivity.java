// Stand-in for the AppLovin SDK: the interstitial activity (named only).
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
