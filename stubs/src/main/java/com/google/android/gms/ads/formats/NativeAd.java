// Stand-in for the Google Mobile Ads SDK: a native ad (named only).
package com.google.android.gms.ads.formats;

public class NativeAd {
}
