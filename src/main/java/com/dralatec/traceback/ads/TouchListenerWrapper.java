/*
 * Touch callback that reposts each touch to the connector thread and there calls the target
 * callback with the same wrapper, view and event. setTouchListener uses it unless synchronous
 * delivery was requested.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchListenerWrapper implements OnTouchListenerWrapper.TouchCallback {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final OnTouchListenerWrapper.TouchCallback callback;

    TouchListenerWrapper(final ListenerFactory owner, final AdHandlerListener connector, final OnTouchListenerWrapper.TouchCallback target) {
    factory = owner;
    handler = connector;
    callback = target;
    }

    @Override
    public final boolean onTouch(final OnTouchListenerWrapper touchWrapper, final View view, final MotionEvent event) {
        final TouchListenerWrapper wrapper = this;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                wrapper.callback.onTouch(touchWrapper, view, event);
            }
        });
       // The answer is given before the target runs, so the target's own return value never
       // reaches the caller of onTouch.
       return false;
    }
}
