package com.dralatec.traceback.ads;

/**
 * Replacement prepared listener. It keeps the owning task so it can reach the original listener.
 */
final class AdEventHandler$14$1 implements android.media.MediaPlayer.OnPreparedListener {
    final AdEventHandler$14 outer;

    AdEventHandler$14$1(AdEventHandler$14 task) {
        this.outer = task;
    }

    // Hands the original listener's call over to the connector thread.
    @Override
    public final void onPrepared(final android.media.MediaPlayer player) {
        outer.owner.postOnConnectorThread(new AdEventHandler$14$1$2(this, player));

    }
}
