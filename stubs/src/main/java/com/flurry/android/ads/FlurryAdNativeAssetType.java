// Stand-in for the Flurry SDK: the kind of a native ad asset.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
