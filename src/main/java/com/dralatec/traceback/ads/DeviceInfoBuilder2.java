package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds what every request to the server carries: the user's settings, the app, the device and
 * its state. EventPoster adds the event's own timing on top.
 */
class DeviceInfoBuilder2 {
    static final String USER_TOKEN = "USER_TOKEN";
    static final String USER_LABEL = "USER_LABEL";
    static final String COUNTRY = "COUNTRY";
    static final String CONSENT = "CONSENT";
    static final String PACKAGE_NAME = "PACKAGE_NAME";
    static final String OS_VERSION = "OS_VERSION";
    static final String API_LEVEL = "API_LEVEL";
    static final String LOCALE = "LOCALE";
    static final String SCREEN_WIDTH = "SCREEN_WIDTH";
    static final String SCREEN_HEIGHT = "SCREEN_HEIGHT";
    static final String SCREEN_DENSITY = "SCREEN_DENSITY";
    static final String ONLINE = "ONLINE";

    private final Context context;
    private final TraceSettings settings;
    private long lastTimestamp;

    DeviceInfoBuilder2(Context context, TraceSettings settings) {
        this.context = context.getApplicationContext();
        this.settings = settings;
    }

    final SessionInfo getSessionInfo() {
        return RemoteSettings.getInstance().getPrefs();
    }

    /**
     * A copy of params with the common fields added. When the wall clock has gone back since the
     * previous call, UTC_TS_INCREASING_KEY holds a time just after the previous one; resetTimers
     * starts that sequence anew.
     */
    JSONObject buildInfo(JSONObject params, boolean online, boolean includeTouchInfo, boolean resetTimers)
            throws JSONException {
        JSONObject info = JsonUtils.copy(params);
        info.put(USER_TOKEN, settings.getToken());
        info.put(USER_LABEL, settings.getLabel());
        info.put(COUNTRY, settings.getUrl());
        info.put(CONSENT, settings.isEnabled());
        info.put(PACKAGE_NAME, context.getPackageName());
        info.put(OS_VERSION, Build.VERSION.RELEASE);
        info.put(API_LEVEL, Build.VERSION.SDK_INT);
        info.put(LOCALE, Locale.getDefault().toString());
        DisplayMetrics metrics = DeviceInfo.getDisplayMetrics();
        if (metrics != null) {
            info.put(SCREEN_WIDTH, metrics.widthPixels);
            info.put(SCREEN_HEIGHT, metrics.heightPixels);
            info.put(SCREEN_DENSITY, metrics.densityDpi);
        }
        info.put(ONLINE, online);

        long now = ListenerCache.getCurrentTimeMillis();
        synchronized (this) {
            if (resetTimers) {
                lastTimestamp = 0;
            }
            if (now <= lastTimestamp) {
                lastTimestamp++;
                info.put(DeviceInfoBuilder.UTC_TS_INCREASING_KEY, lastTimestamp);
            } else {
                lastTimestamp = now;
            }
        }
        return info;
    }
}
