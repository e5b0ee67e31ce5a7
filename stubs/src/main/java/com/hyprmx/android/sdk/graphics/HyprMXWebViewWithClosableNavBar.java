// Stand-in for the HyprMX SDK: HyprMXWebViewWithClosableNavBar (named only).
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
