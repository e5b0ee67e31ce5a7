/*
 * Keeps one shared record of the latest touch in the app. attach() registers a lifecycle listener
 * once and wraps the current activity's window callback, and each later resume wraps that activity
 * too. The wrapper is a dynamic proxy over Window.Callback: it passes each dispatched MotionEvent
 * to onTouch and then forwards the call to the original callback. onTouch replaces lastTouch on a
 * down and again on the matching up, and the touch fields are read and written only under the
 * singleton's lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Records the app's last touch (position, time and how long the finger stayed down), which is
 * attached to every event and used to tell repeated clicks apart. attach() puts a recorder in
 * front of the window callback of each resumed activity; the touch still reaches the activity.
 */
public final class TouchOverlayManager {
    /**
     * Created lazily by getInstance under the class lock, so all callers share one record.
     */
    private static TouchOverlayManager instance;

    /**
     * Starts as an empty record and is only ever replaced by new objects, so getLastTouch never
     * returns null, even before the first touch.
     */
    private ReportCounters lastTouch = new ReportCounters();
    /**
     * Wall-clock time of the last down, kept so that the record built on the up carries the same
     * timestamp as its down.
     */
    private long downTime;
    private ActivityLifecycleAdapter lifecycleListener;

    private TouchOverlayManager() {
    }

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public final synchronized ReportCounters getLastTouch() {
        return lastTouch;
    }

    public final synchronized void attach() {
        // A non-null listener marks attach as done, so a second call registers nothing and wraps
        // nothing.
        if (lifecycleListener != null) {
            return;
        }
        lifecycleListener = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                wrap(activity);
            }
        };
        ActivityLifecycleTracker.getInstance().addListener(lifecycleListener);
        // An activity that is already current is wrapped now rather than at its next resume.
        Activity current = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (current != null) {
            wrap(current);
        }
    }

    final synchronized void onTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
            // Raw coordinates are relative to the screen; the duration stays 0 until the finger
            // lifts.
            lastTouch = new ReportCounters((int) event.getRawX(), (int) event.getRawY(), downTime, 0);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The up keeps the position stored by the down, which is held in the width and height
            // slots, and adds the press length from the event's own clock: a down at event time
            // 1000 and an up at 1180 give 180 ms. Other actions such as MOVE or CANCEL leave the
            // record unchanged.
            lastTouch = new ReportCounters(lastTouch.getWidth(), lastTouch.getHeight(), downTime,
                    event.getEventTime() - event.getDownTime());
        }
    }

    private void wrap(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback callback = window != null ? window.getCallback() : null;
        // Skips a window that has no callback, and a callback that is already this recorder's
        // proxy, so resuming the same activity again does not stack wrappers.
        if (callback == null || (Proxy.isProxyClass(callback.getClass())
                && Proxy.getInvocationHandler(callback) instanceof TouchRecorder)) {
            return;
        }
        // The proxy implements only Window.Callback, so the cast holds, and the original callback
        // becomes the target of every call.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, new TouchRecorder(callback)));
    }

    // Records each dispatched touch, then hands every call to the window's own callback.
    private final class TouchRecorder implements InvocationHandler {
        private final Window.Callback target;

        TouchRecorder(Window.Callback target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Only dispatchTouchEvent is recorded; the null check covers methods that take no
            // arguments, whose args array is null.
            if (method.getName().equals("dispatchTouchEvent") && args != null && args[0] instanceof MotionEvent) {
                onTouch((MotionEvent) args[0]);
            }
            try {
                // Unwrapping InvocationTargetException makes the caller see the callback's own
                // exception, as if it had called the callback directly.
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
