// Stand-in for the AppLovin SDK: the type of an ad.
package com.applovin.sdk;

public enum AppLovinAdType {
    INCENTIVIZED
}
