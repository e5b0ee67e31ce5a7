// Stand-in for the Flurry SDK: an asset of a native ad.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    private String name;
    private String value;
    private FlurryAdNativeAssetType type;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public FlurryAdNativeAssetType getType() {
        return type;
    }
}
