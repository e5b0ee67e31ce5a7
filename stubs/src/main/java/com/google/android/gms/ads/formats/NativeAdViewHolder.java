// Stand-in for the Google Mobile Ads SDK: the native ad view holder (named only).
package com.google.android.gms.ads.formats;

public class NativeAdViewHolder {
}
