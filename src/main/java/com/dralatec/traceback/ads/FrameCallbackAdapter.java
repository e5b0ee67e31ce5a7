/*
 * Bridges Choreographer frame callbacks to a FrameLoop, so each frame callback runs the loop's
 * next pass.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private FrameLoop frameLoop;

    FrameCallbackAdapter(FrameLoop loop) {
        this.frameLoop = loop;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        frameLoop.run();
    }
}
