package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Events of a tracked view or WebView ({@code source}) inside its holder ({@code object}: an
 * activity, a view, an ad object). ViewEventAdapter, WebViewEventAdapter and WebViewEventAdapter2
 * implement it and forward each event to their typed methods.
 */
public interface ViewEventCallback<K, T> {
    void onStart(JSONObject json, K source, T object);

    void onStartWithExtra(JSONObject json, K source, Object extra, T object);

    void onSuccess(JSONObject json, K source, T object);

    void onSuccessWithExtra(JSONObject json, K source, Object extra, T object);

    void onFailure(JSONObject json, K source, T object);

    void onFailureWithExtra(JSONObject json, K source, Object extra, T object);

    void onCancel(JSONObject json, K source, T object);

    void onProgress(JSONObject json, K source, T object);
}
