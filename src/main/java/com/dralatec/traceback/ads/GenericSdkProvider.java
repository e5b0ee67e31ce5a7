package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.adcolony.sdk.AdColony;

// Provider of the AdColony bridge; the SDK is found by its AdColony class.
final class GenericSdkProvider implements SdkAdapter {

    @Override
    public final String getSdkName() {
        return AdColony.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final SplitString getConfig() {
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        return new AdColonyBridge(getApiKey(), agent);
    }

    @Override
    public final String getApiKey() {
        return "adcolony";
    }
}
