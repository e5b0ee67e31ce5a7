// Stand-in for the Google Mobile Ads SDK: the native ad loader (named only).
package com.google.android.gms.ads;

public class AdLoader {
}
