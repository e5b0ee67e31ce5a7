/*
 * Posted by AdEventHandler$11$1 through postOnConnectorThread; when run, it calls the original
 * completion listener kept in AdEventHandler$11 with the player that completed.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$11$1$4 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$11$1 outer;
    private android.media.MediaPlayer player;

    AdEventHandler$11$1$4(AdEventHandler$11$1 wrapper, android.media.MediaPlayer mediaPlayer) {
        this.outer = wrapper;
        this.player = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        outer.outer.listener.onCompletion(player);

    }
}
