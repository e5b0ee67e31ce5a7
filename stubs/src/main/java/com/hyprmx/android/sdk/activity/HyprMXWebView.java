// Stand-in for the HyprMX SDK: HyprMXWebView (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
