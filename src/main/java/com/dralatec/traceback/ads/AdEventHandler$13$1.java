package com.dralatec.traceback.ads;

/**
 * Replacement touch listener. It keeps the owning task so it can reach the original listener.
 */
final class AdEventHandler$13$1 implements android.view.View.OnTouchListener {
    final AdEventHandler$13 outer;

    AdEventHandler$13$1(AdEventHandler$13 task) {
        this.outer = task;
    }

    // Hands the original listener's call over to the connector thread without consuming the touch.
    @Override
    public final boolean onTouch(final android.view.View view, final android.view.MotionEvent event) {
        outer.owner.postOnConnectorThread(new AdEventHandler$13$1$2(this, view, event));

        // Returning false leaves the touch unconsumed, so the view's own handling still runs,
        // whatever the original listener would have returned.
        return false;
    }
}
