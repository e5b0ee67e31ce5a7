// Stand-in for the LifeStreet SDK: the MRAID interstitial activity (named only).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
