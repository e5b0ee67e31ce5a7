/*
 * Passes each connector status report, made up of connector, status and message, on to the
 * ConnectorStatusListener registered in Config for the bridge's owner, or discards it when none is
 * registered.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private ListenerBridge outer;

    ConnectorStatusForwarder(ListenerBridge o) {
        this.outer = o;
    }

    @Override
    public final void onStatusReceived(String connector, String status, String message) {
        if (Config.getConnectorStatusListener(this.outer.outer) != null) {
            Config.getConnectorStatusListener(this.outer.outer).onStatusReceived(connector, status, message);
        }
    }
}
