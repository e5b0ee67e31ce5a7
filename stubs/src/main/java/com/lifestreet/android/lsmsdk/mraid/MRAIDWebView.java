// Stand-in for the LifeStreet SDK: the MRAID web view (named only).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
