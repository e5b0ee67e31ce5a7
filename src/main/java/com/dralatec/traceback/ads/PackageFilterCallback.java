/*
 * For each package name the filter returns, recomputes fields of the stored JSON from the
 * package's first install time, adds it to the result under the bare name and deletes the stored
 * entry. It then deletes any entries whose expiry has passed and hands the map to the caller's
 * ResultCallback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class PackageFilterCallback implements PackageInfoReader.PackageNamesCallback {
    private HashMap<String, String> entries;
    private Map<String, JSONObject> result;
    private FilterCallback outer;

    PackageFilterCallback(FilterCallback outer, HashMap<String, String> entries, Map<String, JSONObject> result) {
        this.outer = outer;
        this.entries = entries;
        this.result = result;
    }

    @Override
    public final void onPackagesFiltered(List<String> preFiltered) {
        for (String pkg : preFiltered) {
            String entry = entries.get(TimedCache.prefixKey(pkg));
            long firstInstall = outer.owner.storage.getFirstInstallTime(pkg);
            try {
                JSONObject data = new JSONObject(entry);
                // A first install time of zero or less counts as unknown, so the current time is
                // used instead; in both branches the stored field minus EXPIRY_MILLIS is
                // subtracted from that time.
                if (firstInstall <= 0L) {
                    data.put(decodeKey("").intern(),
                            System.currentTimeMillis() - (data.getLong(decodeKey("").intern()) -
                                    TimedCache.EXPIRY_MILLIS));
                } else {
                    data.put(decodeKey("").intern(),
                            firstInstall - (data.getLong(decodeKey("").intern()) - TimedCache.EXPIRY_MILLIS));
                }
                data.put(decodeKey("").intern(), outer.owner.getStorage().getFirstInstallTime(pkg));
                result.put(pkg, data);
            } catch (JSONException e) {
                LogUtils.LogError(decodeKey("").intern(), decodeKey("").intern() + e.getLocalizedMessage());
            }
            outer.owner.backend.removeValueAsync(TimedCache.prefixKey(pkg));
        }
        // Entries for packages the filter did not return are deleted here only once their expiry
        // time has passed.
        for (String uninstalled : TimedCache.filterUnexpired(entries)) {
            outer.owner.backend.removeValueAsync(uninstalled);
        }
        outer.callback.onResult(result);
    }

    private static final int keyShift = 4;

    private static long keySalt = 935730171271109243L;

    // The first keyShift chars of the decrypted buffer are the XOR key for the rest.
    private static String decodeKey(String encoded) {
        char[] buf = encoded != null ? encoded.toCharArray() : null;
        buf = CharCipher.decode(keySalt, buf);
        for (int i = keyShift; i < buf.length; ++i) {
            buf[i] ^= buf[i % keyShift];
            buf[i] ^= (i - keyShift) * keySalt;
        }
        return new String(buf, keyShift, buf.length - keyShift);
    }
}
