/*
 * Runs one pass of the ticker loop under the FrameTicker's lock. It calls every listener, then
 * reposts itself for the next frame until the owner's running flag is cleared. On API 16 and up it
 * reposts through Choreographer, and below that through a 50 ms handler delay.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameLoop extends SafeRunnable {

    private FrameTicker owner;

    FrameLoop(FrameTicker instance) {
        this.owner = instance;
    }

    @Override
    public final void safeRun() {
        synchronized (owner) {
            if (!owner.running) {
                // Dropping the callback ends this chain, so a later scheduleNextFrame must start a
                // fresh FrameLoop.
                owner.frameCallback = null;
                return;
            }
            for (Action listener : owner.listeners) {
                listener.perform();
            }
            if (Build.VERSION.SDK_INT >= 16) { // >= Jelly Bean
                if (owner.frameCallback == null) {
                    owner.frameCallback = new FrameCallbackAdapter(this);
                }
                Choreographer choreographer = Choreographer.getInstance();
                choreographer.postFrameCallback(owner.frameCallback);
            } else {
                owner.handler.postDelayed(this, 50);
            }
        }
    }
}
