// Stand-in for the AppLovin MAX mediation SDK: the rewarded ad (named only).
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
