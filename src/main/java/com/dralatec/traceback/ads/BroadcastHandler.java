/*
 * Broadcast receiver that forwards each received intent to a script operation, putting the
 * receiver, context and intent in front of the operation's own arguments. With isSync it invokes
 * the operation inside onReceive. Otherwise it posts a BroadcastRunnable to the connector thread,
 * which reads these package-visible fields to build the same list.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastHandler extends BroadcastReceiver {
    private ListenerFactory factory;
    private boolean isSync;
    final Operation operation;
    final ChainedScope chain;
    final AdHandlerListener handler;
    final List args;

    BroadcastHandler(final ListenerFactory owner, final boolean sync, final Operation op, final ChainedScope scope, final AdHandlerListener connector, final List operArgs) {
        super();
        factory = owner;
        isSync = sync;
        operation = op;
        chain = scope;
        handler = connector;
        args = operArgs;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if(isSync == true) {
                operation.invoke(chain, handler, ListenerFactory.prependArgs(args, new Object[]{this, context, intent}));
            } else {
                handler.runOnConnectorThread(new BroadcastRunnable(this, context, intent));
            }
    }
}
