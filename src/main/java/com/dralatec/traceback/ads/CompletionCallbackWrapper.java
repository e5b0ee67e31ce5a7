/*
 * Completion callback that reposts each media completion to the connector thread as a
 * CompletionRunnable, which then calls the target callback. ListenerFactory.setCompletionListener
 * installs it unless synchronous delivery was requested.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionCallbackWrapper implements CompletionListenerWrapper.CompletionCallback {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final CompletionListenerWrapper.CompletionCallback callback;

    CompletionCallbackWrapper(final ListenerFactory owner, final AdHandlerListener connector, final CompletionListenerWrapper.CompletionCallback target) {
        factory = owner;
        handler = connector;
        callback = target;
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        handler.runOnConnectorThread(new CompletionRunnable(this, wrapper, player));
    }
}
