// Stand-in for the LifeStreet SDK: the context of a slot.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

/**
 * No setters exist, so every getter returns null.
 */
public class SlotContext {
    private SlotType slotType;
    private String slotUrl;
    private String slotTag;
    private Map<String, String> slotQueryParams;

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public Map<String, String> getSlotQueryParams() {
        return slotQueryParams;
    }
}
