// Stand-in for the Heyzap SDK: the interstitial web view (named only).
package com.heyzap.house.view;

public class InterstitialWebView {
}
