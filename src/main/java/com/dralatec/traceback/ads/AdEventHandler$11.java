/*
 * Swaps a MediaPlayer's completion listener, through the agent's replaceOnMediaCompletionListener,
 * for an AdEventHandler$11$1 wrapper that posts each completion to the connector thread, where
 * AdEventHandler$11$1$4 calls the listener kept here.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$11 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.media.MediaPlayer player;
    final android.media.MediaPlayer.OnCompletionListener listener;

    AdEventHandler$11(AdEventHandler handler, android.media.MediaPlayer mediaPlayer, android.media.MediaPlayer.OnCompletionListener completionListener) {
        this.owner = handler;
        this.player = mediaPlayer;
        this.listener = completionListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnMediaCompletionListener(player, new AdEventHandler$11$1(this));

    }
}
