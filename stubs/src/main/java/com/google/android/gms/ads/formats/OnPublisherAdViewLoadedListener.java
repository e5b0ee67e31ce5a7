// Stand-in for the Google Mobile Ads SDK: the listener of loaded publisher ad views (named only).
package com.google.android.gms.ads.formats;

public interface OnPublisherAdViewLoadedListener {
}
