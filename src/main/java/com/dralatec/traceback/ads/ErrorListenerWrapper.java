/*
 * Info callback that posts each info event, with its what and extra codes, to the connector thread
 * as an ErrorRunnable. It returns false to the player at once, because the target's own answer is
 * not known yet.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ErrorListenerWrapper implements InfoListenerWrapper.InfoCallback {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final InfoListenerWrapper.InfoCallback callback;

    ErrorListenerWrapper(final ListenerFactory owner, final AdHandlerListener connector, final InfoListenerWrapper.InfoCallback target) {
    factory = owner;
    handler = connector;
    callback = target;
    }

    @Override
    public final boolean onInfo(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
        handler.runOnConnectorThread(new ErrorRunnable(this, wrapper, player, what, extra));
        return false;
    }
}
