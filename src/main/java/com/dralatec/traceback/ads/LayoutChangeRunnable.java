/*
 * Runs a LayoutChangeListener's operation on the connector thread with the argument list already
 * built for one layout change, reading the listener's chain and handler at run time.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeRunnable extends SafeRunnable {
    private LayoutChangeListener listener;
    private List list;

    LayoutChangeRunnable(final LayoutChangeListener owner, final List args) {
        super();
        listener = owner; list = args;
    }

    @Override
    public final void safeRun() {
        listener.operation.invoke(listener.chain, listener.handler, list);
    }
}
