// Stand-in for the Heyzap SDK: the SDK's ad-unit and creative-type constants.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }

    public enum CreativeType {
        STATIC, BANNER, INCENTIVIZED, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }
}
