// Stand-in for the LifeStreet SDK: the slot controller (named only).
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
