/*
 * Deferred half of BroadcastHandler. It keeps the context and intent of one broadcast and, when
 * run, invokes the receiver's operation with the receiver, context and intent prepended to the
 * receiver's arguments.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastRunnable extends SafeRunnable {
    private BroadcastHandler outer;
    private Context context;
    private Intent intent;

    BroadcastRunnable(final BroadcastHandler receiver, final Context receivedContext, final Intent receivedIntent) {   super(); outer = receiver; context = receivedContext; intent = receivedIntent;}

    @Override
    public final void safeRun() {
        // The argument list is built at run time from the receiver's current fields rather than at
        // receive time.
        BroadcastHandler receiver = outer;receiver.operation.invoke(outer.chain, outer.handler, ListenerFactory.prependArgs(outer.args, new Object[]{receiver, context, intent}));
    }
}
