// Stand-in for the LifeStreet SDK: the kind of an ad.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, AUDIO, VIDEO
}
