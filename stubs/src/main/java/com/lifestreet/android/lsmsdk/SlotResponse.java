// Stand-in for the LifeStreet SDK: a slot's server response (named only).
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
