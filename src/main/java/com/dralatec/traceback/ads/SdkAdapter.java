/*
 * Contract each SDK adapter meets: SDK class, name, API key, config and agent-backed tracker.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface SdkAdapter {
    AdapterBase createTracker(IAgent agent);

    String getApiKey();

    SplitString getConfig();

    Class getSdkClass();

    String getSdkName();
}
