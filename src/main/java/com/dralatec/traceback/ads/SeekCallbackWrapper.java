/*
 * Seek-complete callback that moves each event onto the connector thread, where an anonymous
 * SafeRunnable calls the target callback with the original seek wrapper and player.
 * ListenerFactory.setSeekListener installs it in place of the target when the optional synchronous
 * flag is absent or false.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class SeekCallbackWrapper implements SeekListenerWrapper.SeekCompleteCallback {
    private ListenerFactory factory;
    private AdHandlerListener handler;
    final SeekListenerWrapper.SeekCompleteCallback callback;

    SeekCallbackWrapper(final ListenerFactory owner, final AdHandlerListener connector, final SeekListenerWrapper.SeekCompleteCallback target) {
    factory = owner;
    handler = connector;
    callback = target;
    }

    @Override
    public final void onSeekComplete(final SeekListenerWrapper seekWrapper, final MediaPlayer player) {
        final SeekCallbackWrapper wrapper = this;
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                wrapper.callback.onSeekComplete(seekWrapper, player);
            }
        });
    }
}
