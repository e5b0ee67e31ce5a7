// Stand-in for the LifeStreet SDK: the kind of a slot.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
