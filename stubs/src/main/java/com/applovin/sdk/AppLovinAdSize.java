// Stand-in for the AppLovin SDK: the size of an ad.
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, LEADER, MREC
}
