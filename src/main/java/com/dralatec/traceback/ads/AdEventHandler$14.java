/*
 * Swaps a MediaPlayer's prepared listener, through the agent's replaceOnMediaPreparedListener, for
 * an AdEventHandler$14$1 wrapper that posts each prepared callback to the connector thread, where
 * the kept listener is then called.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$14 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.media.MediaPlayer player;
    final android.media.MediaPlayer.OnPreparedListener listener;

    AdEventHandler$14(AdEventHandler handler, android.media.MediaPlayer mediaPlayer, android.media.MediaPlayer.OnPreparedListener preparedListener) {
        this.owner = handler;
        this.player = mediaPlayer;
        this.listener = preparedListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(player, new AdEventHandler$14$1(this));

    }
}
