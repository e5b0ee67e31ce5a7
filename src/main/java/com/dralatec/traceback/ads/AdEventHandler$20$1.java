package com.dralatec.traceback.ads;

/**
 * Replacement info listener. It keeps the owning task so it can reach the original listener.
 */
final class AdEventHandler$20$1 implements android.media.MediaPlayer.OnInfoListener {
    final AdEventHandler$20 outer;

    AdEventHandler$20$1(AdEventHandler$20 task) {
        this.outer = task;
    }

    // Hands the original listener's call over to the connector thread; the info is reported as not handled.
    @Override
    public final boolean onInfo(final android.media.MediaPlayer player, final int what, final int extra) {
        outer.owner.postOnConnectorThread(new AdEventHandler$20$1$5(this, player, what, extra));

        // The original listener has not run yet, so its answer cannot be returned here; the result
        // is fixed at false.
        return false;
    }
}
