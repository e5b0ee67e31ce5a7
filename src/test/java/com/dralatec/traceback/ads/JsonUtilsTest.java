package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// J8/J12, how event data is combined (processor results into an event, details into a built event): the merged-in
// values win, the others stay, and the reserved key is dropped where the merge excludes it.
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void mergedValuesWinOthersStayAndExcludedMergeDropsTheReservedKey() throws Exception {
        JSONObject event = new JSONObject().put("a", 1).put("b", 2);
        JSONObject extra = new JSONObject().put("b", 3).put(StringDecoder.decodedString050, true);

        assertSame(event, JsonUtils.mergeInto(event, extra, true));
        assertEquals(1, event.getInt("a"));
        assertEquals(3, event.getInt("b"));
        assertFalse(event.has(StringDecoder.decodedString050));
    }
}
