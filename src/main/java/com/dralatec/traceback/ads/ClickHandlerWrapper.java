/*
 * Click handler that moves each wrapped click onto the connector thread and there calls the target
 * handler with the same wrapper and view. setClickListener installs it when the caller did not ask
 * for synchronous delivery.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ClickHandlerWrapper implements ClickListenerWrapper.ClickHandler {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final ClickListenerWrapper.ClickHandler callback;

    ClickHandlerWrapper(ListenerFactory owner, AdHandlerListener connector, ClickListenerWrapper.ClickHandler target) {
        factory = owner;
        handler = connector;
        callback = target;
    }

    @Override
    public final void onWrappedClick(final ClickListenerWrapper clickWrapper, final View view) {
        // The anonymous runnable captures this wrapper, the click wrapper and the view, so the
        // target receives the original arguments later.
        final ClickHandlerWrapper wrapper = this;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                wrapper.callback.onWrappedClick(clickWrapper, view);
            }
        });
    }
}
