package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;

// What is known of the device: the display of the current activity and the advertising id.
final class DeviceInfo {
    private static DisplayMetrics displayMetrics;

    private DeviceInfo() { }

    // Records the display metrics of the activity that has come to the front.
    static void addDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        synchronized (DeviceInfo.class) {
            displayMetrics = metrics;
        }
    }

    static synchronized DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * The Google advertising id when Google Play services can give one, else the Android id.
     * Blocks: not to be called on the main thread.
     */
    static String getDeviceId(Context context) {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method getId = info.getClass().getMethod("getId");
            String id = (String) getId.invoke(info);
            if (id != null) {
                return id;
            }
        } catch (Throwable e) {
            // no Google Play services: fall back
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
