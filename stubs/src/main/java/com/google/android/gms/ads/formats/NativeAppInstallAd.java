// Stand-in for the Google Mobile Ads SDK: the app-install native ad (named only).
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd {
}
