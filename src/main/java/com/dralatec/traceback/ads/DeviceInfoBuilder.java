/*
 * Builds the JSON details of the registration event. Failures while filling the object are logged,
 * not thrown, so the caller always gets an object back, possibly with only some of its fields. The
 * key constants here are shared with the other event builders.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import com.dralatec.traceback.DralatecConfig;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

// Event keys shared by the event builders, and the details of the registration event.
final class DeviceInfoBuilder {
    static final String SOURCE_KEY = "SOURCE_KEY";
    static final String CUSTOM_INFO_KEY = "CUSTOM_INFO_KEY";
    static final String CUSTOM_EXTRA_KEY = "CUSTOM_EXTRA_KEY";
    static final String EVENT_SOURCE_KEY = "EVENT_SOURCE_KEY";
    static final String ORIGINAL_SOURCE_KEY = "ORIGINAL_SOURCE_KEY";
    static final String UTC_TS_INCREASING_KEY = "UTC_TS_INCREASING_KEY";

    static final String USER_ID = "USER_ID";
    static final String APP_KEY = "APP_KEY";
    static final String FIRST_RUN = "FIRST_RUN";
    static final String TEST_MODE = "TEST_MODE";
    static final String INSTALL_TIME = "INSTALL_TIME";
    static final String UPDATE_TIME = "UPDATE_TIME";
    static final String MANUFACTURER = "MANUFACTURER";
    static final String MODEL = "MODEL";

    private DeviceInfoBuilder() { }

    // The details of the registration event: who, which app, which install, which device.
    static JSONObject buildDeviceInfo(String userId, String appKey, DralatecConfig options, PackageInfoReader packages,
                                      Context context, boolean firstRun, JSONObject extras) {
        JSONObject info = new JSONObject();
        try {
            info.put(USER_ID, userId);
            info.put(APP_KEY, appKey);
            info.put(FIRST_RUN, firstRun);
            // Test mode counts as false when no options are given.
            info.put(TEST_MODE, options != null && options.isTestMode());
            // Install and update times are looked up by this app's package name through the given
            // reader.
            info.put(INSTALL_TIME, packages.getFirstInstallTime(context.getPackageName()));
            info.put(UPDATE_TIME, packages.getLastUpdateTime(context.getPackageName()));
            info.put(MANUFACTURER, Build.MANUFACTURER);
            info.put(MODEL, Build.MODEL);
            if (extras != null) {
                // The extras are merged last, so any key they share with the fields above may
                // replace that field, depending on how JsonUtils.merge treats duplicates.
                JsonUtils.merge(info, extras);
            }
        } catch (JSONException e) {
            // The error is only logged, so the object returned holds the fields put before the
            // failure.
            LogUtils.LogError(DeviceInfoBuilder.class.getSimpleName(), e.getMessage(), e);
        }
        return info;
    }
}
