// Stand-in for the HyprMX SDK: HyprMXBaseViewController (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
