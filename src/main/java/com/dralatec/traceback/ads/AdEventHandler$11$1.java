package com.dralatec.traceback.ads;

/**
 * Replacement completion listener. It keeps the owning task so it can reach the original listener.
 */
final class AdEventHandler$11$1 implements android.media.MediaPlayer.OnCompletionListener {
    final AdEventHandler$11 outer;

    AdEventHandler$11$1(AdEventHandler$11 task) {
        this.outer = task;
    }

    // Hands the original listener's call over to the connector thread.
    @Override
    public final void onCompletion(final android.media.MediaPlayer player) {
        outer.owner.postOnConnectorThread(new AdEventHandler$11$1$4(this, player));

    }
}
