package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

// The Unity Ads bridge that NetworkProviders.UnityServicesProvider creates. No file of it survives, so it holds only what AdapterBase requires:
// the handlers AdapterBase adds, no SDK classes of its own and no SDK version.
final class UnityAdsAdapter extends AdapterBase {

    UnityAdsAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        return new HashMap<>();
    }

    @Override
    public final String getDefaultConnectorTag() {
        return null;
    }

    @Override
    final Class loadClassFallback(String className) {
        return null;
    }
}
