// Stand-in for the Google Mobile Ads SDK: a native ad's media view (named only).
package com.google.android.gms.ads.formats;

public class MediaView {
}
