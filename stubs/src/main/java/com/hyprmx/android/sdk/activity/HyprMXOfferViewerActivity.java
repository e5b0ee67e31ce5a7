// Stand-in for the HyprMX SDK: HyprMXOfferViewerActivity (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
