// Stand-in for the HyprMX SDK: preloaded VAST data.
package com.hyprmx.android.sdk.model;

import java.util.Map;

public class PreloadedVastData {
    private Map<String, String> parameters;

    public Map<String, String> getParameters() {
        return parameters;
    }
}
