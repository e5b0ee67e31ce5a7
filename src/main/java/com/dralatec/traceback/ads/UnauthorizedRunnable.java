/*
 * Runs one registered unauthorized callback on the main thread after an upload is answered with
 * status 403.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UnauthorizedRunnable extends SafeRunnable {
    private UploadCallback owner;
    private Callback callback;

    UnauthorizedRunnable(UploadCallback owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        callback.onComplete();
    }

}
