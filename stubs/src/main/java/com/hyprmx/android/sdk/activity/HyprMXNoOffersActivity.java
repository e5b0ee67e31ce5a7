// Stand-in for the HyprMX SDK: HyprMXNoOffersActivity (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
