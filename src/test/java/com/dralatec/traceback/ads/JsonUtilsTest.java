package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// J8/J12, how event data is combined (processor results into an event, details into a built event): the merged-in
// values win, the others stay, and the reserved key is dropped where the merge excludes it. Before an event is
// stored its strings are cut to the configured length (the cut adds a hidden suffix, so only the strings within the
// limit are followed here): those stay, and empty ones are removed, at every level.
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

    @Test
    public void storedEventKeepsStringsWithinTheLimitAndDropsEmptyOnesAtEveryLevel() throws Exception {
        JSONObject event = new JSONObject().put("kept", "abc").put("empty", "").put("n", 5)
                .put("nested", new JSONObject().put("kept", "x").put("empty", ""));

        new JsonRecord(ItemCache.parseItem(event)).setStatus(10);

        assertEquals("abc", event.getString("kept"));
        assertEquals(5, event.getInt("n"));
        assertFalse(event.has("empty"));
        assertEquals("x", event.getJSONObject("nested").getString("kept"));
        assertFalse(event.getJSONObject("nested").has("empty"));
    }
}
