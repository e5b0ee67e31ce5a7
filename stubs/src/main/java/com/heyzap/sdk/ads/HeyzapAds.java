// Stand-in for the Heyzap SDK: the SDK's entry point (version, configuration) and its listener types.
package com.heyzap.sdk.ads;

/**
 * The shared Config starts with a null publisherId, and version is never assigned, so getVersion
 * returns null.
 */
public class HeyzapAds {
    public static Config config = new Config();
    private static String version;

    public static String getVersion() {
        return version;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }

    public interface BannerListener {
        void onAdError(BannerAdView banner, BannerError error);

        void onAdLoaded(BannerAdView banner);

        void onAdClicked(BannerAdView banner);
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
