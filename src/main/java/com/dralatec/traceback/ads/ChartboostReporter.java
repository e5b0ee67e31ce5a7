package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.chartboost.sdk.Chartboost;

// Detection-only provider: Chartboost has no bridge; the SDK is found by its Chartboost class.
final class ChartboostReporter implements SdkAdapter {

    @Override
    public final String getSdkName() {
        return Chartboost.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return Chartboost.class;
    }

    @Override
    public final SplitString getConfig() {
        return null;
    }

    @Override
    public final AdapterBase createTracker(IAgent agent) {
        return null;
    }

    @Override
    public final String getApiKey() {
        return null;
    }
}
