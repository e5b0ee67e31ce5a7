// Stand-in for the Amazon Mobile Ads SDK: an ad (banner or interstitial).
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
