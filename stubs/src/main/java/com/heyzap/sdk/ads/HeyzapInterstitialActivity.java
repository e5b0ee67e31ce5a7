// Stand-in for the Heyzap SDK: the interstitial activity (named only).
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
