/*
 * Swaps a View's touch listener, through the agent's replaceOnTouchListener, for an
 * AdEventHandler$13$1 wrapper that hands each touch to the kept listener via the connector thread.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$13 extends com.dralatec.traceback.SafeRunnable {
    final AdEventHandler owner;
    private android.view.View view;
    final android.view.View.OnTouchListener listener;

    AdEventHandler$13(AdEventHandler handler, android.view.View targetView, android.view.View.OnTouchListener touchListener) {
        this.owner = handler;
        this.view = targetView;
        this.listener = touchListener;
    }

    @Override
    public final void safeRun() {
        owner.getAgent().replaceOnTouchListener(view, new AdEventHandler$13$1(this));

    }
}
