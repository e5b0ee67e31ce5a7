/*
 * Action that invokes a script operation with itself as the first argument; createFrameListener
 * registers it with the agent for frame callbacks.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class DeferredInvocation implements Action {
    private ListenerFactory outer;
    private List list;
    private Operation operation;
    private ChainedScope chain;
    private AdHandlerListener handler;

    DeferredInvocation(final ListenerFactory factory, final List args, final Operation op, final ChainedScope scope, final AdHandlerListener listener) {
        outer = factory; list = args; operation = op; chain = scope; handler = listener;

    }
    @Override
    public final void perform() {
        // The action sits at index 0 only for the duration of the call, so the list is reused
        // across frames and must be mutable. The removal runs only after invoke returns normally.
        list.add(0, this);
        operation.invoke(chain, handler, list);
        list.remove(0);
    }
}
