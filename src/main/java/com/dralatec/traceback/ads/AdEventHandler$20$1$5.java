/*
 * Posted by AdEventHandler$20$1; when run, it passes the player and the unchanged what and extra
 * codes to the original info listener kept in AdEventHandler$20, discarding its boolean result.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$20$1$5 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$20$1 outer;
    private android.media.MediaPlayer player;
    private int what;
    private int extra;

    AdEventHandler$20$1$5(AdEventHandler$20$1 wrapper, android.media.MediaPlayer mediaPlayer, int infoWhat, int infoExtra) {
        this.outer = wrapper;
        this.player = mediaPlayer;
        this.what = infoWhat;
        this.extra = infoExtra;
    }

    @Override
    public final void safeRun() {
        outer.outer.listener.onInfo(player, what, extra);

    }
}
