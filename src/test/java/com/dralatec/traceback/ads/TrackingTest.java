package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J22, view tracking. (The activity lifecycle tracker decodes a hidden string in its first
// callback, so the lifecycle and foreground/background jobs have no test.)
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100, 400, 0);
    }

    @Test
    public void wrappedClickListenerStillCallsTheAppsOwnListener() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> calls.add("app"));
        FieldFinder.setClickCallback(view, (wrapper, clicked) -> calls.add("sdk"));

        view.performClick();

        assertEquals(List.of("sdk", "app"), calls);
    }

    @Test
    public void wrappedTouchListenerStillCallsTheAppsOwnListener() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnTouchListener((v, e) -> calls.add("app"));
        FieldFinder.setTouchCallback(view, (wrapper, touched, e) -> calls.add("sdk"));

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));

        assertEquals(List.of("sdk", "app"), calls);
    }

    // J22: the frame ticker that the start runs calls the actions added to it.
    @Test
    public void frameTickerCallsItsActions() {
        final List<String> calls = new ArrayList<>();
        FrameTicker.getInstance().start();
        FrameTicker.getInstance().addListener(() -> calls.add("frame"));

        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        assertTrue(calls.contains("frame"));
    }

    // The start's touch tracking records the last touch of the current activity, which still
    // gets the touch.
    @Test
    public void touchTrackingRecordsTheLastTouchAndPassesItOn() {
        TouchActivity activity = Robolectric.buildActivity(TouchActivity.class).setup().get();
        ActivityLifecycleTracker.getInstance().init(RuntimeEnvironment.getApplication(), activity);
        TouchOverlayManager.getInstance().attach();

        activity.getWindow().getCallback().dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));

        assertTrue(TouchOverlayManager.getInstance().getLastTouch().getTimestamp() > 0);
        assertEquals(List.of("app"), activity.calls);
    }

    public static class TouchActivity extends Activity {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            calls.add("app");
            return true;
        }
    }

    @Test
    public void scriptStartsForegroundTrackingThroughTheConnectorsBuiltin() {
        AdHandlerListener connector = new AdHandlerListener(null, null);
        connector.getDataStore().addBuiltins(new SessionTracking());
        List<Object> args = Arrays.<Object>asList(Arrays.asList(Activity.class.getName()));

        Object monitor = connector.getDataStore().callFunction(connector, "trackForeground", args, null);

        assertTrue(((ActivityMonitor) monitor).listener instanceof ActivityReporter);
    }

    // A script's click listener runs on the connector thread, or on the caller's when it asks.
    @Test
    public void scriptClickListenerRunsOnTheConnectorThreadUnlessItAsksForTheCallers() throws Exception {
        HandlerThread thread = new HandlerThread("connector");
        thread.start();
        final Handler connectorHandler = new Handler(thread.getLooper());
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[]{IAgent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setViewClickListener")) {
                        FieldFinder.setClickCallback((View) args[0], (ClickListenerWrapper.ClickHandler) args[1]);
                    }
                    return method.getName().equals("getConnectorHandler") ? connectorHandler : null;
                });
        AdHandlerListener connector = new AdHandlerListener(agent, null);
        connector.getDataStore().addBuiltins(new ListenerFactory());
        final List<Thread> threads = new ArrayList<>();
        final CountDownLatch clicked = new CountDownLatch(2);
        ClickListenerWrapper.ClickHandler script = (wrapper, view) -> {
            threads.add(Thread.currentThread());
            clicked.countDown();
        };
        View async = new View(RuntimeEnvironment.getApplication());
        View sync = new View(RuntimeEnvironment.getApplication());

        connector.getDataStore().callFunction(connector, "setClickListener", Arrays.asList(async, script), null);
        connector.getDataStore().callFunction(connector, "setClickListener", Arrays.asList(sync, script, true), null);
        sync.performClick();
        async.performClick();

        assertTrue(clicked.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(Thread.currentThread(), thread), threads);
        thread.quit();
    }
}
