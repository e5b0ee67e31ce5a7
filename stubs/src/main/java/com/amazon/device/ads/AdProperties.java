// Stand-in for the Amazon Mobile Ads SDK: the properties of a loaded ad.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL, MRAID_1, MRAID_2
    }
}
