/*
 * Answers questions about packages on the device through the PackageManager of the application
 * context. Listing installed applications is asynchronous: listInstalledApplications posts an
 * InstalledAppsTask to a worker, and the callback comes back on the main thread.
 * filterInstalledPackages builds on that listing to keep only the requested names. The
 * single-package lookups run synchronously on the caller's thread and turn failures into neutral
 * values (0, false, -1 or null) instead of throwing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class PackageInfoReader {

    /**
     * Subtracted from every character in decryptString after the call's offset is added.
     */
    private static int charBase = 73;

    /**
     * Package-private so InstalledAppsTask can reach the package manager.
     */
    Context context;

    public PackageInfoReader(Context context) {
        // Keeping the application context rather than the passed one avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    // Loads the installed applications and passes the given package names that are installed to the callback.
    public final void filterInstalledPackages(List<String> packageNames, final PackageNamesCallback callback) {
        listInstalledApplications(new ApplicationsCallback() {
            @Override
            public void onApplicationsLoaded(List<ApplicationInfo> applications) {
                // Order follows the installed-application list, not packageNames.
                List<String> installedPackages = new ArrayList<String>();

                for (ApplicationInfo applicationInfo : applications) {
                    // List.contains is a linear scan, so the cost grows with both list sizes.
                    if (packageNames.contains(applicationInfo.packageName)) {
                        installedPackages.add(applicationInfo.packageName);
                    }
                }

                // Receives an empty list when nothing matches or when the listing failed.
                callback.onPackagesFiltered(installedPackages);
            }
        });
    }

    public final void listInstalledApplications(ApplicationsCallback callback) {
        UiHandler.postToWorker(new InstalledAppsTask(this, callback));
    }

    public final long getFirstInstallTime(String packageName) {
        try {
            // Throwable is caught, so a missing package or any other failure gives 0, which
            // callers cannot tell from a real time of 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public final long getLastUpdateTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * Delegates to fetchApplicationInfo, so an unexpected lookup error also reads as not
     * installed.
     */
    public final boolean isInstalled(String packageName) {
        ApplicationInfo requested = fetchApplicationInfo(packageName);

        if (requested == null) {
            return false;
        }

        return true;
    }

    public final int getTargetPackageUid() {
        // The package name comes from decryptString; the method returns that package's uid, or -1
        // when it is not found or the lookup fails.
        final String packageName = decryptString(15, true, "", 172, 19).intern();

        final ApplicationInfo applicationInfo = fetchApplicationInfo(packageName);

        if (applicationInfo != null) {
            return applicationInfo.uid;
        }

        return -1;
    }

    private ApplicationInfo fetchApplicationInfo(String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        } catch (Exception e) {
            LogUtils.LogError(decryptString(9, true, "", 162, 21).intern(),
                    decryptString(16, true, "", 168, 34).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    // Decodes an obfuscated string constant: shifts each char, rotates left and optionally reverses.
    private static String decryptString(int rotation, boolean reverse, String encoded, int offset, int length) {
        // Each character becomes source + offset - charBase. A positive rotation then moves the
        // first rotation characters to the end, and reverse flips the order. Example: with length
        // 4 and rotation 1, shifted "abcd" becomes "bcda", and reverse gives "adcb".
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (source[index] + offset);
            shifted[index] -= charBase;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = shifted[length - index - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    /**
     * Receives the installed-application list on the main thread; the list is empty when listing
     * fails.
     */
    public interface ApplicationsCallback {
        void onApplicationsLoaded(List<ApplicationInfo> applications);
    }

    /**
     * Receives the requested package names that are installed.
     */
    public interface PackageNamesCallback {
        void onPackagesFiltered(List<String> packageNames);
    }

}
