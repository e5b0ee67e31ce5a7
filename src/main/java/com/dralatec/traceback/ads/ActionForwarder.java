/*
 * Callback that, on completion, passes the bridge's owning Config to Config.handleInvalidState.
 */
package com.dralatec.traceback.ads;

final class ActionForwarder implements Callback {
    private ListenerBridge outer;

    ActionForwarder(ListenerBridge o) {
        this.outer = o;
    }

    @Override
    public final void onComplete() {
        Config.handleInvalidState(this.outer.outer);
    }
}
