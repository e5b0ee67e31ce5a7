// Stand-in for the Google Mobile Ads SDK: the banner ad view.
package com.google.android.gms.ads;

/**
 * Nothing sets the size or unit id, so their getters give null; Google's AdView has setAdSize and
 * setAdUnitId.
 */
public class AdView {
    private VideoController videoController;
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public VideoController getVideoController() {
        return videoController;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
