// Stand-in for the Google Mobile Ads SDK: the ad correlator (named only).
package com.google.android.gms.ads;

public class Correlator {
}
