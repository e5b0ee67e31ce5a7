package com.dralatec.traceback.ads;

/**
 * The hidden string constants and their decoder. Each constant holds its own name; the decoder
 * decodes nothing: the hidden strings stay hidden.
 */
final class StringDecoder {
    static final String ACTIVITY_PAUSED_EVENT = "ACTIVITY_PAUSED_EVENT";
    static final String ACTIVITY_RESUMED_EVENT = "ACTIVITY_RESUMED_EVENT";
    static final String LOAD_ERROR_EVENT = "LOAD_ERROR_EVENT";
    static final String PAGE_FINISHED_EVENT = "PAGE_FINISHED_EVENT";
    static final String PAGE_LOADING_EVENT = "PAGE_LOADING_EVENT";
    static final String PAGE_STARTED_EVENT = "PAGE_STARTED_EVENT";
    static final String RECEIVED_ERROR_EVENT = "RECEIVED_ERROR_EVENT";
    static final String RECEIVED_ERROR_WITH_EXTRA_EVENT = "RECEIVED_ERROR_WITH_EXTRA_EVENT";
    static final String WITH_EXTRA_EVENT = "WITH_EXTRA_EVENT";
    static final String argumentExtraPrefix = "argumentExtraPrefix";
    static final String blockedKeysField = "blockedKeysField";
    static final String blockedTagsField = "blockedTagsField";
    static final String categoriesField = "categoriesField";
    static final String categoryField = "categoryField";
    static final String creativeTypeField = "creativeTypeField";
    static final String decodedString023 = "decodedString023";
    static final String decodedString024 = "decodedString024";
    static final String decodedString025 = "decodedString025";
    static final String decodedString031 = "decodedString031";
    static final String decodedString033 = "decodedString033";
    static final String decodedString035 = "decodedString035";
    static final String decodedString037 = "decodedString037";
    static final String decodedString039 = "decodedString039";
    static final String decodedString041 = "decodedString041";
    static final String decodedString050 = "decodedString050";
    static final String decodedString057 = "decodedString057";
    static final String excludedTagsField = "excludedTagsField";
    static final String extraReservedKey = "extraReservedKey";
    static final String extraValuesField = "extraValuesField";
    static final String forwardedEventName = "forwardedEventName";
    static final String keyField = "keyField";
    static final String keysField = "keysField";
    static final String payloadExtraKey = "payloadExtraKey";
    static final String secondExtraReservedKey = "secondExtraReservedKey";
    static final String tagsField = "tagsField";
    static final String storeName = "storeName";
    static final String callerThreadPrefix = "callerThreadPrefix";
    static final String connectorThreadPrefix = "connectorThreadPrefix";
    static final String uiThreadPrefix = "uiThreadPrefix";
    static final String storeKey = "storeKey";

    private StringDecoder() {
    }

    static char[] decode(long key, char[] data) {
        return data;
    }
}
