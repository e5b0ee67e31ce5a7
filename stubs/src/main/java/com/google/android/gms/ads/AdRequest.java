// Stand-in for the Google Mobile Ads SDK: an ad request (named only).
package com.google.android.gms.ads;

public class AdRequest {
}
