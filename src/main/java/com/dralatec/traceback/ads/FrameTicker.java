/*
 * Calls registered Actions once per frame on the main thread through a single process-wide
 * instance. start registers a lifecycle listener that pauses ticking when the app goes to the
 * background and resumes it on return, then schedules the first frame. Listener changes are posted
 * to the main-thread handler and applied under the instance lock, which FrameLoop also holds while
 * iterating, so the set never changes mid-iteration.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    private static FrameTicker instance;

    Set<Action> listeners = new HashSet<Action>();
    boolean running;
    Handler handler = new Handler(Looper.getMainLooper());
    Choreographer.FrameCallback frameCallback;
    private ActivityLifecycleAdapter lifecycleListener;

    private FrameTicker() {
    }

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    public final synchronized void start() {
        // Guards against registering twice, so repeated start calls do nothing.
        if (lifecycleListener == null) {
            final FrameTicker ticker = this;
            lifecycleListener = new ActivityLifecycleAdapter() {
                @Override
                public final void onAppSentToBackground(Activity activity) {
                    ticker.pause();
                }

                @Override
                public final void onAppReturnedToForeground(Activity activity) {
                    ticker.scheduleNextFrame();
                }
            };
            ActivityLifecycleTracker.getInstance().addListener(lifecycleListener);
            scheduleNextFrame();
        }
    }

    public final void addListener(final Action action) {
        final FrameTicker ticker = this;
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (ticker) {
                    ticker.listeners.add(action);
                    // Starts ticking if it is not already running, even when start was never
                    // called.
                    ticker.scheduleNextFrame();
                }
            }
        });
    }

    public final void removeListener(final Action action) {
        final FrameTicker ticker = this;
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (ticker) {
                    // Removing the last listener leaves running set, so the loop keeps posting
                    // frames with nothing to call.
                    ticker.listeners.remove(action);
                }
            }
        });
    }

    private synchronized void scheduleNextFrame() {
        // running stays true while a FrameLoop chain is alive, so a second chain never starts;
        // with no listeners nothing is posted.
        if (running || listeners.isEmpty())
            return;
        running = true;
        handler.post(new FrameLoop(this));
    }

    private synchronized void pause() {
        // Only clears the flag; the FrameLoop in flight sees it on its next pass and stops
        // reposting.
        running = false;
    }
}
