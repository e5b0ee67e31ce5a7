/*
 * Task queued by AdHandlerListener$3 that sends a lifecycle event again with its original name and
 * arguments, this time with the post flag false.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AdHandlerListener$3$4 extends SafeRunnable {
    private String eventName;
    private List args;
    private AdHandlerListener$3 outer;

    AdHandlerListener$3$4(AdHandlerListener$3 lifecycleListener, String eventName, List args) {
        outer = lifecycleListener;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        outer.sendEvent(eventName, false, args);
    }
}
