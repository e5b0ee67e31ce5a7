// Stand-in for the Heyzap SDK: the incentivized ad (named only).
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
