// Stand-in for the LifeStreet SDK: the listener of a slot.
package com.lifestreet.android.lsmsdk;

import android.view.View;

/**
 * Banner callbacks pass the adapter and its View; interstitial ones pass the adapter and the ad as
 * Object.
 */
public interface SlotListener {
    void onFailedToLoadSlotView(SlotView slotView);

    void onReceiveAd(BannerAdapter<?> adapter, View adView);

    void onFailedToReceiveAd(BannerAdapter<?> adapter, View adView);

    void onPresentScreen(BannerAdapter<?> adapter, View adView);

    void onDismissScreen(BannerAdapter<?> adapter, View adView);

    void onLeaveApplication(BannerAdapter<?> adapter, View adView);

    void onClick(BannerAdapter<?> adapter, View adView);

    void onClose(BannerAdapter<?> adapter, View adView);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String name);

    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object interstitialAd);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String name);
}
