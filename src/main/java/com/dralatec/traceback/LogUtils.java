package com.dralatec.traceback;

import android.util.Log;

/**
 * The SDK's log helper: internal messages are written only in debug mode, the
 * Ext* messages (meant for the host app's developer) always.
 */
public class LogUtils {
    public static boolean logDebug = false;

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, message);
        }
    }

    public static void LogError(String tag, String message, Throwable error) {
        if (logDebug) {
            Log.e(tag, message, error);
        }
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
