// Stand-in for the LifeStreet SDK: an interstitial ad network adapter.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
