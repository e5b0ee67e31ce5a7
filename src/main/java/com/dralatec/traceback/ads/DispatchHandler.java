/*
 * Delivers broadcasts queued by LocalBroadcaster on the main looper. On message code 1 it takes a
 * snapshot of the shared pending list and clears it, both under the receiversByFilter lock. It
 * then calls each queued receiver's onReceive outside the lock, and repeats until it finds the
 * list empty.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler {

    private LocalBroadcaster outer;

    DispatchHandler(LocalBroadcaster outer, Looper mainLooper) {
        super(mainLooper);
        this.outer = outer;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what)
        {
            case 1:
                // Deliver queued broadcasts until the queue stays empty
                while (true)
                {
                    LocalBroadcaster.PendingBroadcast[] pendingbroadcasts;
                    // This is the same lock that sendBroadcast holds while it appends, so the copy
                    // and clear cannot interleave with a new addition and lose it.
                    synchronized (outer.receiversByFilter)
                    {
                        int i = outer.pendingBroadcasts.size();

                        if (i <= 0) {
                            return;
                        }

                        pendingbroadcasts = new LocalBroadcaster.PendingBroadcast[i];
                        outer.pendingBroadcasts.toArray(pendingbroadcasts);
                        outer.pendingBroadcasts.clear();
                    }

                    // No lock is held here, so an onReceive that calls sendBroadcast only appends
                    // to the pending list, and the next pass of the outer loop picks that up.
                    for (int j = 0; j < pendingbroadcasts.length; j++) {
                        LocalBroadcaster.PendingBroadcast broadcast = pendingbroadcasts[j];
                        for (int k = 0; k < broadcast.receivers.size(); k++) {
                            broadcast.receivers.get(k).receiver.onReceive(outer.context, broadcast.intent);
                        }
                    }
                }
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
