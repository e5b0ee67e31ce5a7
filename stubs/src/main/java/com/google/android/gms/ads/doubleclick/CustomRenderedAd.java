// Stand-in for the Google Mobile Ads SDK: a custom-rendered ad (named only).
package com.google.android.gms.ads.doubleclick;

public class CustomRenderedAd {
}
