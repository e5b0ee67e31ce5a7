// Stand-in for the Pangle (ByteDance) SDK: an interaction (interstitial) ad and its listener.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
