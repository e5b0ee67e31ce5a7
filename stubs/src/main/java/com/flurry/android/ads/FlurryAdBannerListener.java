// Stand-in for the Flurry SDK: the banner ad's listener.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onFetched(FlurryAdBanner banner);

    void onRendered(FlurryAdBanner banner);

    void onShowFullscreen(FlurryAdBanner banner);

    void onCloseFullscreen(FlurryAdBanner banner);

    void onAppExit(FlurryAdBanner banner);

    void onClicked(FlurryAdBanner banner);

    void onVideoCompleted(FlurryAdBanner banner);

    void onError(FlurryAdBanner banner, FlurryAdErrorType errorType, int errorCode);
}
