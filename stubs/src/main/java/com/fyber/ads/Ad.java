// Stand-in for the Fyber SDK: an ad that a request returned.
package com.fyber.ads;

public interface Ad {
    AdFormat getAdFormat();

    String getPlacementId();

    boolean canStart();
}
