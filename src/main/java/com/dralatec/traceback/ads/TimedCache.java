/*
 * Keeps one JSON record per package in a key-value store, under a fixed prefix plus the package
 * name, with an expiry thirty days after a given time. putWithExpiry writes a record, touch reads
 * one and PutCallback rewrites it, and loadAll reads every prefixed entry through FilterCallback
 * and PackageFilterCallback. Those callbacks return records for the packages the reader keeps and
 * delete processed or expired entries. Every key and field name comes from decodeString, which
 * reads the table that initStatics fills in the static block.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimedCache {

    KeevaStore backend;
    PackageInfoReader storage;
    static final long EXPIRY_MILLIS;

    static {
        // This has to run first because decodeString reads the table and salt it sets.
        initStatics();
        // Thirty days is 30 × 86,400,000 = 2,592,000,000 ms.
        EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(30);
    }

    public TimedCache(Context context) {
        storage = new PackageInfoReader(context);
        backend = new KeevaStore(context, com.dralatec.traceback.ads.TimedCache.decodeString('\0', 30, 0).intern(),
                com.dralatec.traceback.ads.TimedCache.decodeString('\u4fb0', 29, 30).intern());
    }

    public final PackageInfoReader getStorage() {
        return storage;
    }

    public final void putWithExpiry(String packageName, long now, JSONObject data) {
        JSONObject decorated = JsonUtils.copyExcludingKey(data, true);
        // filterUnexpired later treats the record as expired once the current time passes this
        // value.
        Long expiry = now + EXPIRY_MILLIS;
        try {
            decorated.put(com.dralatec.traceback.ads.TimedCache.decodeString('\uce76', 9, 59).intern(), expiry);
            decorated.put(com.dralatec.traceback.ads.TimedCache.decodeString('\0', 3, 68).intern(), now);
            decorated.put(com.dralatec.traceback.ads.TimedCache.decodeString('\ub89a', 4, 71).intern(), false);
        } catch (JSONException e) {
            LogUtils.LogError(com.dralatec.traceback.ads.TimedCache.decodeString('\u897e', 24, 75).intern(),
                    com.dralatec.traceback.ads.TimedCache.decodeString('\0', 38, 99).intern() + e.getLocalizedMessage());
        }
        backend.putValue(com.dralatec.traceback.ads.TimedCache.decodeString('\0', 19, 188).intern() + packageName, decorated.toString());
    }

    public final void loadAll(ResultCallback callback) {
        backend.getEntriesAsync(com.dralatec.traceback.ads.TimedCache.decodeString('\0', 19, 188).intern() + com.dralatec.traceback.ads.TimedCache.decodeString('\u1889', 1, 137).intern(),
                new FilterCallback(this, callback));
    }

    /**
     * Returns the keys of expired records, not unexpired ones. optLong yields 0 when the expiry
     * field is missing, so such a record always counts as expired. Records that fail to parse are
     * logged and left out of the list.
     */
    static List<String> filterUnexpired(Map<String, String> unfiltered) {
        List<String> expiredKeys = new ArrayList<String>();
        for (String key : unfiltered.keySet()) {
            try {
                JSONObject value = new JSONObject(unfiltered.get(key));
                if (System.currentTimeMillis() > value.optLong(com.dralatec.traceback.ads.TimedCache.decodeString('\uce76', 9, 59).intern()))
                    expiredKeys.add(key);
            } catch (JSONException e) {
                LogUtils.LogError(com.dralatec.traceback.ads.TimedCache.decodeString('\u897e', 24, 75).intern(),
                        com.dralatec.traceback.ads.TimedCache.decodeString('\u12fb', 50, 138).intern() + e.getLocalizedMessage());
            }
        }
        return expiredKeys;
    }

    public final void touch(String packageName, long timestamp) {
        String ourKey = com.dralatec.traceback.ads.TimedCache.decodeString('\0', 19, 188).intern() + packageName;
        // The key is built here and handed to PutCallback so the rewrite goes back under the same
        // entry.
        backend.getValueAsync(ourKey, new PutCallback(this, timestamp, ourKey));
    }

    public static String prefixKey(String packageName) {
        return com.dralatec.traceback.ads.TimedCache.decodeString('\0', 19, 188).intern() + packageName;
    }

    private static char[] encodedTable;

    private static long keySalt;

    public interface ResultCallback {
        void onResult(Map<String, JSONObject> result);
    }

    // Decodes a string stored in the encoded table, starting at the given offset.
    static String decodeString(char seed, int L, int offset) {
        int i = 0;
        char[] result = new char[L];
        while (i < L) {
            // Each char is the table entry at offset + i XORed with the low 16 bits of i * keySalt
            // and with seed; a zero seed leaves only the first two terms.
            result[i] = (char) (encodedTable[offset + i] ^ i * keySalt ^ seed);
            i++;
        }
        return new String(result);
    }

    static void initStatics() {
        encodedTable = new char[]{};
        keySalt = 6371292720254218993L;
    }
}
