// Stand-in for the Flurry SDK: a banner ad.
package com.flurry.android.ads;

public class FlurryAdBanner {
    private String adSpace;
    private FlurryAdBannerListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
