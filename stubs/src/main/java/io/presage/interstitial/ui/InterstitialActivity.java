// Stand-in for the Ogury Presage SDK: the interstitial activity of later versions (named only).
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
