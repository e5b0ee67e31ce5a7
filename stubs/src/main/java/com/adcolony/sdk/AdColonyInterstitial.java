// Stand-in for the AdColony SDK: an interstitial ad of a zone, with the listener set on it.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private String zoneId;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }
}
