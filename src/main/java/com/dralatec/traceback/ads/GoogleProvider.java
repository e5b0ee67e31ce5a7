package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.MobileAds;

// Provider of the Google Mobile Ads bridge; the SDK is found by its MobileAds class.
final class GoogleProvider implements SdkAdapter {

    @Override
    public final String getSdkName() {
        return MobileAds.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public final SplitString getConfig() {
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        return new AdMobBridge(getApiKey(), agent);
    }

    @Override
    public final String getApiKey() {
        return "admob";
    }
}
