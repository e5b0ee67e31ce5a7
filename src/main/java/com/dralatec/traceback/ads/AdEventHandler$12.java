/*
 * Same completion-listener swap as AdEventHandler$11, except that the agent's
 * replaceOnMediaCompletionListener is given a View rather than a MediaPlayer; the
 * AdEventHandler$12$5 wrapper posts each completion for the kept listener.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$12 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.view.View view;
    final android.media.MediaPlayer.OnCompletionListener listener;

    AdEventHandler$12(AdEventHandler handler, android.view.View targetView, android.media.MediaPlayer.OnCompletionListener completionListener) {
        this.owner = handler;
        this.view = targetView;
        this.listener = completionListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnMediaCompletionListener(view, new AdEventHandler$12$5(this));

    }
}
