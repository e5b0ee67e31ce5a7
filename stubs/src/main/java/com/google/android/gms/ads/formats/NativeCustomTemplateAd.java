// Stand-in for the Google Mobile Ads SDK: the custom-template native ad (named only).
package com.google.android.gms.ads.formats;

public class NativeCustomTemplateAd {
}
