// Stand-in for the HyprMX SDK: the SDK's dependency holder.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

/**
 * Both getters of the shared INSTANCE return null, as nothing here sets either field.
 */
public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
