// Stand-in for the Google Mobile Ads SDK: the listener of app events (named only).
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
}
