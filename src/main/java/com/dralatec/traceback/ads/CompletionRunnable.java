/*
 * Holds one completion event, the listener wrapper and the player. When run, it passes them
 * unchanged to the callback of the CompletionCallbackWrapper that created it.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionRunnable extends SafeRunnable {
    private CompletionCallbackWrapper outer;
    private CompletionListenerWrapper listener;
    private MediaPlayer player;

    CompletionRunnable(final CompletionCallbackWrapper wrapper, final CompletionListenerWrapper completionListener, final MediaPlayer mediaPlayer) {
        super();
        outer = wrapper;
        listener = completionListener;
        player = mediaPlayer;
    }

    @Override
    public final void safeRun() {
        outer.callback.onCompletion(listener, player);
    }
}
