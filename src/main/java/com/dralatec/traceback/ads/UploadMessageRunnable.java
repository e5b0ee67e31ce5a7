/*
 * Passes a transport-level failure message unchanged to the onFailure of the batch callback on the
 * main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UploadMessageRunnable extends SafeRunnable {
    private UploadCallback owner;
    private EventRecord event;
    private String message;

    UploadMessageRunnable(UploadCallback owner, EventRecord event, String message) {
        this.owner = owner;
        this.event = event;
        this.message = message;
    }

    @Override
    public void safeRun() {
        owner.owner.callback.onFailure(event, message);
    }

}
