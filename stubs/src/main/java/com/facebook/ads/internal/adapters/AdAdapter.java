// Stand-in for the Facebook Audience Network SDK: the adapter behind an ad, which knows its placement type.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
