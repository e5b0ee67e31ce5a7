/*
 * Reads the installed-application list from PackageInfoReader's context on the thread
 * UiHandler.postToWorker runs it on. It then hands the list to the callback on the main thread
 * through UiHandler.runOnMainThread. If the package manager throws, the error is logged and the
 * callback still receives an empty list, so the callback is invoked once per run whether or not
 * the lookup succeeds.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsTask extends SafeRunnable {

    private PackageInfoReader packageReader;
    final PackageInfoReader.ApplicationsCallback callback;

    InstalledAppsTask(PackageInfoReader packageReader, PackageInfoReader.ApplicationsCallback callback) {
        this.packageReader = packageReader;
        this.callback = callback;
    }

    public void safeRun() {
        // Starts as an empty list so the failure path still delivers a non-null list.
        List<ApplicationInfo> applications = new ArrayList<ApplicationInfo>();
        try {
            // A flags value of 0 asks for no extra metadata per application.
            applications = packageReader.context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            LogUtils.LogError(decryptString((byte) 0, -2120776917, 1515714630, -49, (short) 86).intern(),
                    decryptString((byte) 0, -2120776931, 1515714651, -49, (short) -58).intern() + e.getLocalizedMessage());
        }

        // Copied to a final local because applications is reassigned and so cannot be captured by
        // the anonymous runnable.
        final List<ApplicationInfo> result = applications;

        UiHandler.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Runs on the main thread, so the callback may touch UI directly.
                callback.onApplicationsLoaded(result);
            }
        });
    }

    // Decodes an obfuscated string constant from the lookup table, walking it backwards.
    private static String decryptString(byte key, int firstChar, int tableIndex, int length, short delta) {
        // Builds each character from the previous one plus the table value (shifted by delta) XOR
        // key, reading the table from the high index down.
        StringBuilder builder = new StringBuilder();
        int count = length + seedB;
        // A count of -1 means the length is read from the table, and the character data then
        // starts one slot further along.
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[seedC + tableIndex] + seedB);
            } else {
                count = (short) (shortTable[seedC + tableIndex] + seedB);
            }
        }
        // A non-positive count returns an empty string.
        if (count > 0) {
            int index = tableIndex + count - 2 + seedC + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + seedA);
            builder.append(current);
            for (int position = 1; position < count; position++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[index] + delta);
                } else {
                    value = (short) (shortTable[index] + delta);
                }
                index--;
                current += value ^ key;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private static int seedA = 2120777000;
    private static int seedB = 48;
    private static int seedC = -1515714630;

    /**
     * When byteTable is non-null it is read instead of shortTable.
     */
    private static byte[] byteTable = {  };
    private static short[] shortTable = null;

}
