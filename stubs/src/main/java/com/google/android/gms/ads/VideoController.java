// Stand-in for the Google Mobile Ads SDK: an ad's video controller (named only).
package com.google.android.gms.ads;

public class VideoController {
}
