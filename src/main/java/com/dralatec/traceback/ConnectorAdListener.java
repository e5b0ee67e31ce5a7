package com.dralatec.traceback;

/** A connector's ad listener: told when the WebView script changes, released on shutdown. */
public interface ConnectorAdListener {
    void onWebViewJsUpdated();

    void unregisterFromAllEvents();

    void release();
}
