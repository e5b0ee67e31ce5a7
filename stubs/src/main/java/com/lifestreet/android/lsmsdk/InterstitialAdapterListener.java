// Stand-in for the LifeStreet SDK: the listener of an interstitial adapter.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

/**
 * Callbacks get the ad as Object; only onReceiveCustomMethod may throw AdapterException.
 */
public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object interstitialAd);

    void onFailedToReceiveInterstitialAd(Object interstitialAd);

    void onPresentInterstitialScreen(Object interstitialAd);

    void onDismissInterstitialScreen(Object interstitialAd);

    void onLeaveApplicationInterstitial(Object interstitialAd);

    void onClickInterstitialAd(Object interstitialAd);

    void onReceiveCustomMethod(String methodName, String jsonSerializedParams) throws AdapterException;

    void onDestroyCustomEventAdapter(String name);
}
