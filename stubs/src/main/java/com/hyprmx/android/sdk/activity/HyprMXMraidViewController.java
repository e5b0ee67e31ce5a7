// Stand-in for the HyprMX SDK: HyprMXMraidViewController (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
