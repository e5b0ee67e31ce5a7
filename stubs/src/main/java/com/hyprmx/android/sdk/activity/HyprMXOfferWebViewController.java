// Stand-in for the HyprMX SDK: HyprMXOfferWebViewController (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
