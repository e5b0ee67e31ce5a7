package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// J12, before an event is stored and again before it is uploaded: the app-level facts are merged in where missing,
// an event keeps its own, and the upload re-saves an event only when the merge changed it.
@RunWith(RobolectricTestRunner.class)
public class RecordMergerTest {

    @Test
    public void mergeFillsOnlyMissingFactsAndTellsWhetherItChangedTheEvent() throws Exception {
        RecordMerger merger = new RecordMerger(RuntimeEnvironment.getApplication(), 7);
        JSONObject fresh = new JSONObject();
        JSONObject older = new JSONObject().put(RecordMerger.LAUNCH, 3);

        assertTrue(merger.mergeJson(fresh));
        assertEquals(7, fresh.getInt(RecordMerger.LAUNCH));
        merger.mergeJson(older);
        assertEquals(3, older.getInt(RecordMerger.LAUNCH));
        assertFalse(merger.mergeJson(fresh));
    }
}
