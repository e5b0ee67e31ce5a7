package com.dralatec.traceback;

/** The host app's listener for connector status messages. */
public interface ConnectorStatusListener {
    void onStatusReceived(String connector, String status, String message);
}
