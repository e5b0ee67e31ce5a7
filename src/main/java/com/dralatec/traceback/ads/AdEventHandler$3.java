package com.dralatec.traceback.ads;

/**
 * LocalEvent wrapper that defers the wrapped event to the agent's connector handler.
 */
final class AdEventHandler$3 extends com.dralatec.traceback.LocalEvent {
    private AdEventHandler owner;
    final com.dralatec.traceback.LocalEvent event;

    AdEventHandler$3(AdEventHandler handler, com.dralatec.traceback.LocalEvent localEvent) {
        this.owner = handler;
        this.event = localEvent;
    }

    // Passes the receiver on to the wrapped event and runs it on the connector handler.
    @Override
    public final void onEvent(org.json.JSONObject json, final Object... args) {
        // The receiver is set before posting, so the wrapped event already has it when it later
        // runs on the connector handler.
        event.setBroadcastReceiver(getBroadcastReceiver());
        owner.getAgent().getConnectorHandler().post(new AdEventHandler$3$2(this, json, args));

    }
}
