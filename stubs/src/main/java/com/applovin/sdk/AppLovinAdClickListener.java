// Stand-in for the AppLovin SDK: the listener of ad clicks.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
