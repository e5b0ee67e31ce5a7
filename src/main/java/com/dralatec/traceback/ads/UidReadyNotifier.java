/*
 * Runnable that, when run, passes the device ID captured at construction, unchanged, to the owning
 * UidFetchTask's callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidReadyNotifier extends SafeRunnable {
    private UidFetchTask outer;
    private String uid;

    UidReadyNotifier(UidFetchTask o, String s) {
        this.outer = o;
        this.uid = s;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.onUidReady(this.uid);
    }
}
