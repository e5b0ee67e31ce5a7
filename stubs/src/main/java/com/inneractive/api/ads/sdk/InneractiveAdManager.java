// Stand-in for the legacy Inneractive SDK: only its class is checked for, to detect the SDK.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {
}
