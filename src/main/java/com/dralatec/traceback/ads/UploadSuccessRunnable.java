/*
 * Delivers a 2xx upload result to the onSuccess of the batch callback on the main thread, which
 * schedules the next send.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UploadSuccessRunnable extends SafeRunnable {
    private UploadCallback owner;
    private EventRecord event;

    UploadSuccessRunnable(UploadCallback owner, EventRecord event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void safeRun() {
        owner.owner.callback.onSuccess(event);
    }
}
