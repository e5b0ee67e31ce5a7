// Stand-in for the Fyber SDK: the format of an ad.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
