// Stand-in for the HyprMX SDK: HyprMXVastViewController (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
