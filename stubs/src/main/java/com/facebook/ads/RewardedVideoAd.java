// Stand-in for the Facebook Audience Network SDK: a rewarded video ad (named only).
package com.facebook.ads;

public class RewardedVideoAd {
}
