package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.aerserv.sdk.AerServSdk;

// Detection-only provider: AerServ has no bridge; the SDK is found by its AerServSdk class.
final class AerServProvider implements SdkAdapter {

    @Override
    public final String getSdkName() {
        return AerServSdk.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AerServSdk.class;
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
