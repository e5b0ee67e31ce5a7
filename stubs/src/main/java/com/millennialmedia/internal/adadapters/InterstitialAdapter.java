// Stand-in for the Millennial Media SDK: the interstitial ad adapter and its listener.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        void initSucceeded();

        void showFailed(InterstitialAd.InterstitialErrorStatus status);

        void onClosed();

        void onClicked();

        void onExpired();

        void onAdLeftApplication();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onUnload();
    }
}
