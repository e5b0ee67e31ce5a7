package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.amazon.device.ads.AdRegistration;

// Provider of the Amazon Mobile Ads bridge; the SDK is found by its AdRegistration class.
final class AmzonProvider implements SdkAdapter {

    @Override
    public final String getSdkName() {
        return AdRegistration.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AdRegistration.class;
    }

    @Override
    public final SplitString getConfig() {
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        return new AmazonAdsBridge(getApiKey(), agent);
    }

    @Override
    public final String getApiKey() {
        return "amazon";
    }
}
