package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J22, view tracking: a wrapped click listener still calls the app's own. (The activity lifecycle
// tracker decodes a hidden string in its first callback, so the lifecycle job has no test.)
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void wrappedClickListenerStillCallsTheAppsOwnListener() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> calls.add("app"));
        FieldFinder.setClickCallback(view, (wrapper, clicked) -> calls.add("sdk"));

        view.performClick();

        assertEquals(List.of("sdk", "app"), calls);
    }
}
