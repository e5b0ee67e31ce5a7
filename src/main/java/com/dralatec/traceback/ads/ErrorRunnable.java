/*
 * Carries one info event, with its listener wrapper, player and two integer codes, over to the
 * connector thread. It then hands them to the callback of the ErrorListenerWrapper that created
 * it, and the callback's boolean result is dropped.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ErrorRunnable extends SafeRunnable {
    private ErrorListenerWrapper outer;
    private InfoListenerWrapper listener;
    private MediaPlayer player;
    private int arg1;
    private int arg2;

    ErrorRunnable(final ErrorListenerWrapper wrapper, final InfoListenerWrapper infoListener, final MediaPlayer mediaPlayer, final int what, final int extra) {
        super();
        outer = wrapper;
                    listener = infoListener;
                    player = mediaPlayer;
                    arg1 = what;
                    arg2 = extra;

    }
    @Override
    public final void safeRun() {
        outer.callback.onInfo(listener, player, arg1, arg2) ;
    }
    }
