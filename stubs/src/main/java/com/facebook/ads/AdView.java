// Stand-in for the Facebook Audience Network SDK: the banner ad view.
package com.facebook.ads;

public class AdView implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
