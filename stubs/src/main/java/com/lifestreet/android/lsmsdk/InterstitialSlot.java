// Stand-in for the LifeStreet SDK: an interstitial slot.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private String slotTag;

    public String getSlotTag() {
        return slotTag;
    }
}
