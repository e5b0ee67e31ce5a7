package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * The reporting part of the remote configuration: where and how events are uploaded.
 * A view on the same JSON as SessionInfo and TracebackFlags (see RemoteSettings.setData).
 */
public final class TracebackConfig extends JsonDataHolder {
    static final String REPORT_URL = "REPORT_URL";
    static final String ALTERNATE_REPORT_URL = "ALTERNATE_REPORT_URL";
    static final String BATCH_SIZE = "BATCH_SIZE";
    static final String SEND_DELAY = "SEND_DELAY";
    static final String BLOCKED_EVENTS = "BLOCKED_EVENTS";
    static final String REMOVED_KEYS = "REMOVED_KEYS";
    static final String MAX_STRING_LENGTH = "MAX_STRING_LENGTH";
    static final String PACKAGE_NAME_PARAM = "PACKAGE_NAME_PARAM";

    private static final int DEFAULT_BATCH_SIZE = 50;
    private static final int DEFAULT_SEND_DELAY_MS = 15000;
    private static final int DEFAULT_MAX_STRING_LENGTH = 1024;

    public TracebackConfig(ConfigStore store) {
        setData(new JSONObject());
        setParent(store);
    }

    // Path of the upload endpoint in enabled (test) mode.
    public final String getReportUrl() {
        return getData().optString(REPORT_URL);
    }

    // Path of the upload endpoint otherwise.
    public final String getAlternateReportUrl() {
        return getData().optString(ALTERNATE_REPORT_URL);
    }

    // Number of stored events that triggers an upload, and the most sent at once.
    public final int getBatchSize() {
        return getData().optInt(BATCH_SIZE, DEFAULT_BATCH_SIZE);
    }

    // Milliseconds to wait before sending a batch smaller than getBatchSize().
    public final int getTimeout() {
        return getData().optInt(SEND_DELAY, DEFAULT_SEND_DELAY_MS);
    }

    // Event names the server does not want; those events are dropped.
    public final List<String> getFallbackUrls() {
        return JsonUtils.optStringList(getData(), BLOCKED_EVENTS, java.util.Collections.<String>emptyList());
    }

    // Keys removed from every event before it is stored.
    public final List<String> getUrls() {
        return JsonUtils.optStringList(getData(), REMOVED_KEYS, java.util.Collections.<String>emptyList());
    }

    // Longest string value kept in an event; longer ones are truncated.
    public final int getPort() {
        return getData().optInt(MAX_STRING_LENGTH, DEFAULT_MAX_STRING_LENGTH);
    }

    // Name of the URL parameter that carries an advertised package name.
    public final String getPackageNameParam() {
        return getData().optString(PACKAGE_NAME_PARAM);
    }

    // The common configuration text (ConfigStore) as JSON.
    public final JSONObject getCommonConfig() {
        ConfigStore store = getParent();
        return store != null ? store.getObject() : new JSONObject();
    }
}
