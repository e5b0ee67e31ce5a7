/*
 * Keeps one prepared event, the listener wrapper and the player, until the connector thread runs
 * it. It then passes them unchanged to the callback of the PrepareListenerWrapper that created it.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PrepareRunnable extends SafeRunnable {
    private PrepareListenerWrapper outer;
    private PreparedListenerWrapper preparedListener;
    private MediaPlayer player;

    PrepareRunnable(final PrepareListenerWrapper wrapper, final PreparedListenerWrapper listener, final MediaPlayer mediaPlayer) {
        super();
        outer = wrapper;
        preparedListener = listener;
        player = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        outer.callback.onPrepared(preparedListener, player);
    }
}
