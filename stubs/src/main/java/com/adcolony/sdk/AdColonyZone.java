// Stand-in for the AdColony SDK: an ad zone.
package com.adcolony.sdk;

public class AdColonyZone {
    private int zoneType;
    private boolean rewarded;

    public int getZoneType() {
        return zoneType;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
