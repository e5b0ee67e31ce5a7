/*
 * Runs a stored operation on the connector thread with the argument list AttachStateListener
 * already built, reading the listener's chain and handler when it runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateRunnable extends SafeRunnable {
    private AttachStateListener outer;
    private Operation op;
    private List list;

    AttachStateRunnable(final AttachStateListener listener, final Operation operation, final List args) {
        super();
        outer = listener;
            op = operation;
            list = args;

    }
    @Override
    public final void safeRun() {
        op.invoke(outer.chain, outer.handler, list) ;
        }

}
