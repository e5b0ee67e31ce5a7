package com.dralatec.traceback.ads;

/** The receiver class that scripts register for an SDK's broadcasts (ListenerFactory.createBroadcastReceiver). */
final class ReceiverUtils {
    private ReceiverUtils() {
    }

    static Class getReceiverClass() {
        return BroadcastHandler.class;
    }
}
