/*
 * View-based counterpart of AdEventHandler$14: it gives the agent's replaceOnMediaPreparedListener
 * a View and an AdEventHandler$15$1 wrapper, keeping the original prepared listener for that
 * wrapper to reach.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$15 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.view.View view;
    final android.media.MediaPlayer.OnPreparedListener listener;

    AdEventHandler$15(AdEventHandler handler, android.view.View targetView, android.media.MediaPlayer.OnPreparedListener preparedListener) {
        this.owner = handler;
        this.view = targetView;
        this.listener = preparedListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnMediaPreparedListener(view, new AdEventHandler$15$1(this));

    }
}
