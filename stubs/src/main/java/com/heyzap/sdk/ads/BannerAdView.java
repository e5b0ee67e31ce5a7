// Stand-in for the Heyzap SDK: the banner view.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
