// Stand-in for Fyber's Inneractive SDK: the SDK's entry point (named only).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
