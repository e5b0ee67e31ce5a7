// Stand-in for the Google Mobile Ads SDK: the listener of custom-rendered ads (named only).
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
}
