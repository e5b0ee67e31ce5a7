package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

// Holder of the legacy Inneractive bridge that AdProviders.InneractiveProvider creates (the Fyber Inneractive one is
// HeyzapAdsBridge.InneractiveBridge).
final class InneractiveAdapters {

    private InneractiveAdapters() {
    }

    // No file of it survives, so it holds only what AdapterBase requires: the handlers AdapterBase adds, no SDK
    // classes of its own and no SDK version.
    static final class InneractiveAdapter extends AdapterBase {

        InneractiveAdapter(String name, IAgent agent) {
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
}
