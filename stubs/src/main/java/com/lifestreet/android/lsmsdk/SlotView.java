// Stand-in for the LifeStreet SDK: the slot view (named only).
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
