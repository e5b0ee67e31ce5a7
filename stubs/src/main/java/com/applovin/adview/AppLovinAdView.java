// Stand-in for the AppLovin SDK: the banner ad view.
package com.applovin.adview;

public class AppLovinAdView {
    private AdViewController adViewController;

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
