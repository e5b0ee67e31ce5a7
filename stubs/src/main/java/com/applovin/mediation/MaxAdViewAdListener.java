// Stand-in for the AppLovin MAX mediation SDK: the listener of a mediated banner ad.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
