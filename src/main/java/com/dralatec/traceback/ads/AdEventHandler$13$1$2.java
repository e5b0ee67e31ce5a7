/*
 * Posted by AdEventHandler$13$1; when run, it passes the view and MotionEvent to the original
 * touch listener kept in AdEventHandler$13 and discards that listener's boolean result.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$13$1$2 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$13$1 outer;
    private android.view.View view;
    private android.view.MotionEvent evt;

    AdEventHandler$13$1$2(AdEventHandler$13$1 wrapper, android.view.View targetView, android.view.MotionEvent event) {
        this.outer = wrapper;
        this.view = targetView;
        this.evt = event;
    }

    @Override
    public final void safeRun() {
        outer.outer.listener.onTouch(view, evt);

    }
}
