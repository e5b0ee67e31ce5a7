/*
 * Reads the device ID for the given Context and delivers it to the UidReadyCallback through a
 * UidReadyNotifier.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidFetchTask extends SafeRunnable {
    final UidReadyCallback callback;
    private Context context;
    private Config hub;

    UidFetchTask(Config hub, Context context, UidReadyCallback callback) {
        this.hub = hub;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        String uid = DeviceInfo.getDeviceId(this.context);
        // Posting through a Handler on the main Looper runs the callback on the main thread,
        // whatever thread ran this task.
        new Handler(Looper.getMainLooper()).post(new UidReadyNotifier(this, uid));
    }
}
