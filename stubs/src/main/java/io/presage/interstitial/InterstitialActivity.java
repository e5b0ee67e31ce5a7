// Stand-in for the Ogury Presage SDK: the interstitial activity (named only).
package io.presage.interstitial;

public class InterstitialActivity {
}
