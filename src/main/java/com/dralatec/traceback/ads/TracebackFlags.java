package com.dralatec.traceback.ads;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The switches of the remote configuration for WebView client lookup and ad URL parsing.
 * A view on the same JSON as SessionInfo and TracebackConfig (see RemoteSettings.setData).
 */
public final class TracebackFlags extends JsonDataHolder {
    static final String WEBVIEW_CLIENT_API = "WEBVIEW_CLIENT_API";
    static final String CHROME_CLIENT_API = "CHROME_CLIENT_API";
    static final String WEBVIEW_PACKAGES = "WEBVIEW_PACKAGES";
    static final String WEBVIEW_DEPTH = "WEBVIEW_DEPTH";
    static final String WRAPPER_PACKAGES = "WRAPPER_PACKAGES";
    static final String WRAPPER_DEPTH = "WRAPPER_DEPTH";
    static final String URL_KEY = "URL_KEY";
    static final String DOMAIN_KEY = "DOMAIN_KEY";

    private static final int DEFAULT_DEPTH = 2;

    public TracebackFlags(ConfigStore store) {
        setData(new JSONObject());
        setParent(store);
    }

    // Whether WebView.getWebViewClient() may be used instead of a reflective search.
    public final boolean isEnabled() {
        return getData().optBoolean(WEBVIEW_CLIENT_API, true);
    }

    // Whether WebView.getWebChromeClient() may be used instead of a reflective search.
    public final boolean isDebug() {
        return getData().optBoolean(CHROME_CLIENT_API, true);
    }

    // Packages searched for the client fields inside a WebView.
    public final List<String> getWhitelist() {
        return JsonUtils.optStringList(getData(), WEBVIEW_PACKAGES, Collections.<String>emptyList());
    }

    // Depth of the search inside a WebView.
    public final int getVersion() {
        return getData().optInt(WEBVIEW_DEPTH, DEFAULT_DEPTH);
    }

    // Packages searched for the client fields inside an object that wraps the client.
    public final List<String> getBlacklist() {
        return JsonUtils.optStringList(getData(), WRAPPER_PACKAGES, Collections.<String>emptyList());
    }

    // Depth of the search inside a wrapping object.
    public final int getMode() {
        return getData().optInt(WRAPPER_DEPTH, DEFAULT_DEPTH);
    }

    // Name of the URL parameter that carries the advertiser's URL in a click URL.
    public final String getUrlKey() {
        return getData().optString(URL_KEY);
    }

    // Name of the URL parameter that carries the advertiser's domain in a click URL.
    public final String getDomainKey() {
        return getData().optString(DOMAIN_KEY);
    }
}
