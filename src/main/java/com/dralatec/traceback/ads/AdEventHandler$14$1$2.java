/*
 * Posted by AdEventHandler$14$1; when run, it calls the original prepared listener kept in
 * AdEventHandler$14 with the player that became prepared.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$14$1$2 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$14$1 outer;
    private android.media.MediaPlayer player;

    AdEventHandler$14$1$2(AdEventHandler$14$1 wrapper, android.media.MediaPlayer mediaPlayer) {
        this.outer = wrapper;
        this.player = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        outer.outer.listener.onPrepared(player);

    }
}
