/*
 * Swaps a MediaPlayer's info listener, through the agent's replaceOnMediaInfoListener, for an
 * AdEventHandler$20$1 wrapper that posts each info callback, with its what and extra values, to
 * the connector thread.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$20 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.media.MediaPlayer player;
    final android.media.MediaPlayer.OnInfoListener listener;

    AdEventHandler$20(AdEventHandler handler, android.media.MediaPlayer mediaPlayer, android.media.MediaPlayer.OnInfoListener infoListener) {
        this.owner = handler;
        this.player = mediaPlayer;
        this.listener = infoListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnMediaInfoListener(player, new AdEventHandler$20$1(this));

    }
}
