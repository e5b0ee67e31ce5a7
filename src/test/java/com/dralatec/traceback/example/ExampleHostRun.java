package com.dralatec.traceback.example;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs the example host under Robolectric (README: "Start it in its host"). Not part of the test
 * suite: the start stops at Config's hidden string table, by the project's rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleHostApplication.class)
public class ExampleHostRun {
    @Test
    public void startsTheSdk() {
        assertNotNull(RuntimeEnvironment.getApplication());
    }
}
