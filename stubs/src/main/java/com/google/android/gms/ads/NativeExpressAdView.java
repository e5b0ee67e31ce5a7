// Stand-in for the Google Mobile Ads SDK: the native express ad view (named only).
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
