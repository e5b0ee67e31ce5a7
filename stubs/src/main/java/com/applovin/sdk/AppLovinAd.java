// Stand-in for the AppLovin SDK: an ad.
package com.applovin.sdk;

public interface AppLovinAd {
    AppLovinAdType getType();

    long getAdIdNumber();

    AppLovinAdSize getSize();

    String getZoneId();

    boolean isVideoAd();
}
