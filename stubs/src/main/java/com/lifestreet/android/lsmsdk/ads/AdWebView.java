// Stand-in for the LifeStreet SDK: the ad web view (named only).
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
