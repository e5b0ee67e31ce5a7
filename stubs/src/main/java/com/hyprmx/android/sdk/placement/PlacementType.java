// Stand-in for the HyprMX SDK: the kind of a placement.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED, INTERSTITIAL, INVALID, NOT_INITIALIZED
}
