// Stand-in for the Google Mobile Ads SDK: the unified native ad (named only).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
}
