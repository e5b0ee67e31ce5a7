package com.dralatec.traceback.ads;

/**
 * Replacement completion listener. It keeps the owning task so it can reach the original listener.
 */
final class AdEventHandler$12$5 implements android.media.MediaPlayer.OnCompletionListener {
    final AdEventHandler$12 outer;

    AdEventHandler$12$5(AdEventHandler$12 task) {
        this.outer = task;
    }

    // Hands the original listener's call over to the connector thread.
    @Override
    public final void onCompletion(final android.media.MediaPlayer player) {
        outer.owner.postOnConnectorThread(new AdEventHandler$12$5$4(this, player));

    }
}
