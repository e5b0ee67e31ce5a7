/*
 * Invokes a GestureHandler's operation on the connector thread with the argument list that handler
 * already built for one tap.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class GestureRunnable extends SafeRunnable {
    private GestureHandler outer;
    private List list;

    GestureRunnable(final GestureHandler handler, final List args) {
        super();
        outer = handler;
        list = args;
    }

    @Override
    public final void safeRun() {
        outer.operation.invoke(outer.chain, outer.handler, list);
    }
}
