// Stand-in for the Google Mobile Ads SDK: the size of a banner (named only).
package com.google.android.gms.ads;

public class AdSize {
}
