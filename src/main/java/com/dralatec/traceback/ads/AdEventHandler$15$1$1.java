/*
 * When run, it calls the prepared listener kept in AdEventHandler$15 with the given player; it is
 * reached through the wrapper AdEventHandler$15$1.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$15$1$1 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$15$1 outer;
    private android.media.MediaPlayer player;

    AdEventHandler$15$1$1(AdEventHandler$15$1 wrapper, android.media.MediaPlayer mediaPlayer) {
        this.outer = wrapper;
        this.player = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        outer.outer.listener.onPrepared(player);

    }
}
