// Stand-in for the Flurry SDK: a native ad.
package com.flurry.android.ads;

import java.util.List;

/**
 * Nothing sets these fields, so the getters give null or false; Flurry's constructor takes the ad
 * space.
 */
public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private List<FlurryAdNativeAsset> assetList;
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
