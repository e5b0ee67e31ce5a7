// Stand-in for the HyprMX SDK: HyprMXWebTrafficViewController (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
