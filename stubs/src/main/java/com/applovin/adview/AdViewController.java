// Stand-in for the AppLovin SDK: the controller of an ad view.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
        this.adDisplayListener = adDisplayListener;
    }
}
