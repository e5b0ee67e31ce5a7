/*
 * Gesture listener that turns each confirmed single tap into a call of a script operation, with
 * the listener and the event prepended to the operation's arguments. Only onSingleTapConfirmed is
 * overridden, so every other gesture keeps the SimpleOnGestureListener defaults.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    private ListenerFactory factory;
    private List args;
    private boolean isSync;
    final Operation operation;
    final ChainedScope chain;
    final AdHandlerListener handler;

    GestureHandler(final ListenerFactory owner, final List operArgs, final boolean sync, final Operation op, final ChainedScope scope, final AdHandlerListener connector) {
        super();
        factory = owner;args = operArgs;isSync = sync;operation = op;chain = scope;handler = connector;
    }
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        List list = ListenerFactory.prependArgs(args, new Object[]{this, event});

        // With isSync, the operation's result read as a boolean becomes the tap's result.
        // Otherwise the call is posted and false is returned at once.
        if (isSync == true) {
            return operation.invoke(chain, handler, list).asBoolean();
        }
        handler.runOnConnectorThread(new GestureRunnable(this, list));
        return false;
    }
}
