/*
 * Prepared callback that defers each prepared event to the connector thread through a
 * PrepareRunnable, which calls the target callback. setPrepareListener installs it when
 * synchronous delivery is not chosen.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PrepareListenerWrapper implements PreparedListenerWrapper.PreparedCallback {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final PreparedListenerWrapper.PreparedCallback callback;

    PrepareListenerWrapper(final ListenerFactory owner, final AdHandlerListener connector, final PreparedListenerWrapper.PreparedCallback target) {
    factory = owner;
    handler = connector;
    callback = target;
    }

    @Override
    public final void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer pp) {
        handler.runOnConnectorThread(new PrepareRunnable(this, wrapper, pp));
    }
}
