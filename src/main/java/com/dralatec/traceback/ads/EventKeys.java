package com.dralatec.traceback.ads;

// JSON keys of the events that the public API reports.
final class EventKeys {
    static final String TIME = "TIME";
    static final String adTypeKey = "adTypeKey";
    static final String advertiserIdKey = "advertiserIdKey";
    static final String advertiserIdTypeKey = "advertiserIdTypeKey";
    static final String eventNameKey = "eventNameKey";
    static final String idKey = "idKey";
    static final String labelKey = "labelKey";
    static final String strippedKey = "strippedKey";

    private EventKeys() { }
}
