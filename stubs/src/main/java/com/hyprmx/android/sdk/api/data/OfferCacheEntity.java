// Stand-in for the HyprMX SDK: a cached offer.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
