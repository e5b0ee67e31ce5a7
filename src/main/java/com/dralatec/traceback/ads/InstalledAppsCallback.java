/*
 * Receives the installed application list and turns it into event details holding only the list
 * size, then passes them to the EventCallback it was built with.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class InstalledAppsCallback implements PackageInfoReader.ApplicationsCallback {
    /**
     * The decoder reads byteTable when it is non-null and shortTable otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = -1971146849;
    private static int lengthBase = 16;
    private static int indexBase = -1141723985;
    private EventReporter reporter;
    private EventReporter.EventCallback callback;

    InstalledAppsCallback(EventReporter reporter, EventReporter.EventCallback callback) {
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public void onApplicationsLoaded(List<ApplicationInfo> packages) {
        JSONObject details = new JSONObject();

        try {
            // Only the count is recorded, not the package names. A JSONException is logged and the
            // empty details are still forwarded.
            details.put(decryptString((short) 73, -12, (byte) 94, 1971146946, 1141723985).intern(), packages.size());
        } catch (JSONException e) {
            LogUtils.LogError(decryptString((short) -100, 0, (byte) 83, 1971146932, 1141723988).intern(),
                    decryptString((short) 100, 20, (byte) -84, 1971146918, 1141724003).intern(), e);
        }
        this.callback.onEvent(details);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(short step, int length, byte mask, int first, int index) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBase;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexBase + index] + lengthBase);
            } else {
                count = (short) (shortTable[indexBase + index] + lengthBase);
            }
        }
        if (count > 0) {
            int pos = index + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (first + charBase);
            builder.append(c);
            for (int k = 1; k < count; k++) {
                byte[] bytes = byteTable;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[pos] + step);
                } else {
                    delta = (short) (shortTable[pos] + step);
                }
                pos--;
                c += delta ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
