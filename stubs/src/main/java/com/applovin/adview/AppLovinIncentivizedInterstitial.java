// Stand-in for the AppLovin SDK: the rewarded interstitial (named only).
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
