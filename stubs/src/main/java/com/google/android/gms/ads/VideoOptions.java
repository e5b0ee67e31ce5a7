// Stand-in for the Google Mobile Ads SDK: the video options of an ad request (named only).
package com.google.android.gms.ads;

public class VideoOptions {
}
