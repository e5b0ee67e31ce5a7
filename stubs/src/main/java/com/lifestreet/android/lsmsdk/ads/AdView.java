// Stand-in for the LifeStreet SDK: the ad view.
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    private AdListener listener;

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
