// Stand-in for the LifeStreet SDK: the MRAID controller and its placement types.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private boolean interstitial;
    private MRAIDPlacementType placementType;

    public boolean isInterstitial() {
        return interstitial;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }
}
