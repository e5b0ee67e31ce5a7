// Stand-in for the Google Mobile Ads SDK: the asset names of unified native ads (named only).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
}
