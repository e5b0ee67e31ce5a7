/*
 * Logs errors and messages locally through LogUtils and forwards the same data to an EventTracker
 * registered with setListener. Each public logging method reads a line number from the current
 * thread's stack trace, writes one or more local log lines, then either hands off to dispatch,
 * which calls sendOnce, or, in logMessage, calls track directly. The listener and two counters are
 * static and shared by every caller with no synchronization. If setListener has never run,
 * listener.get() throws inside a catch-all, so local logging still happens but nothing is
 * forwarded.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class AppLogger {
    /**
     * Held weakly so the logger does not keep the tracker alive; once it is collected, get()
     * returns null and forwarding silently stops.
     */
    private static WeakReference<EventTracker> listener;
    /**
     * These four values are the key arguments that decode passes to CharCipher2.decodePair.
     */
    private static char keyC = (char) 2511;

    private static char keyD = (char) 59851;

    private static char keyA = (char) 21582;

    private static char keyB = (char) 18002;

    /**
     * Updated modulo 128 on most calls; the parity of one counter chooses which stack frame
     * supplies the line number in logWithCaller and logMessage.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * Replaces any earlier listener; only one tracker receives events at a time.
     */
    public static void setListener(EventTracker listener) {
        AppLogger.listener = new WeakReference<>(listener);
        counterB = (counterA + 123) % 128;
    }

    /**
     * Follows getCause until it reaches a throwable whose cause is null. For example, A caused by
     * B caused by C returns C, and a throwable with no cause is returned as is. A null argument
     * throws NullPointerException.
     */
    public static Throwable getRootCause(Throwable error) {
        while (true) {
            if ((error.getCause() != null ? 99 : 2) != 99) {
                counterB = (counterA + 123) % 128;
                return error;
            }
            counterA = (counterB + 77) % 128;
            if (counterA % 2 == 0) {
                error = error.getCause();
                continue;
            }
            error = error.getCause();
            int quotient = 37 / 0;
        }
    }

    /**
     * Any failure inside logWithCaller is discarded, so a logging call never throws to its caller.
     */
    public static void logError(String tag, String message, Throwable error, boolean sendErrorToserver) {
        counterB = (counterA + 97) % 128;
        try {
            logWithCaller(tag, message, error, sendErrorToserver, false);
        } catch (Throwable unused) {
            return;
        }
        counterA = (counterB + 51) % 128;
    }

    public static void logError(String tag, String message, Throwable error) {
        logError(tag, message, error, false);
    }

    /**
     * The line number comes from stack frame 4 or 5, depending on counter parity. Local logging
     * runs first, then dispatch with logDetals false, so dispatch only forwards the event and logs
     * nothing again.
     */
    public static void logWithCaller(String tag, String message, Throwable error, boolean sendErrorToserver, boolean sendFullEventData) {
        int i;
        counterB = (counterA + 47) % 128;
        try {
            if (counterB % 2 == 0) {
                i = Thread.currentThread().getStackTrace()[5].getLineNumber();
            } else {
                i = Thread.currentThread().getStackTrace()[4].getLineNumber();
            }
            // When sendErrorToserver is true, the message goes to ExtLogError, and the throwable
            // is logged separately only if it is non-null.
            if (sendErrorToserver) {
                LogUtils.ExtLogError(tag, message);
                if (error != null) {
                    counterA = (counterB + 119) % 128;
                    LogUtils.LogError(tag, decode("").intern(), error);
                }
            } else {
                // Otherwise a line carrying the caller's line number is logged, followed by the
                // message together with the throwable.
                LogUtils.LogError(tag, new StringBuilder().append(decode("").intern()).append(i).toString());
                LogUtils.LogError(tag, message, error);
                counterB = (counterA + 1) % 128;
            }
        } catch (Throwable unused) {
            // If local logging fails, the method returns before dispatch, so nothing is forwarded.
            return;
        }
        try {
            dispatch(tag, message, new StringBuilder().append(decode("").intern()).append(i).toString(), i, error, null, false, sendFullEventData);
        } catch (Throwable unused) {
        }
    }

    /**
     * Frame 4 supplies the line number; null custom data and logDetals false mean this only
     * forwards, with no local log line.
     */
    public static void logWithStack(String tag, String message, String details, Throwable error) {
        counterA = (counterB + 77) % 128;
        try {
            dispatch(tag, message, details, Thread.currentThread().getStackTrace()[4].getLineNumber(), error, null, false, false);
        } catch (Throwable unused) {
            return;
        }
        counterB = (counterA + 21) % 128;
        if (counterB % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * logDetals true makes dispatch append the line number to details and log locally before
     * forwarding customDetails.
     */
    public static void logWithDetails(String tag, String message, String details, Throwable error, JSONObject customDetails) {
        counterA = (counterB + 29) % 128;
        try {
            dispatch(tag, message, details, Thread.currentThread().getStackTrace()[5].getLineNumber(), error, customDetails, true, false);
        } catch (Throwable unused) {
            return;
        }
        counterB = (counterA + 71) % 128;
    }

    private static void dispatch(String tag, String message, String details, int lineNumber, Throwable error, JSONObject customData, boolean logDetals, boolean sendFullEventData) {
        counterB = (counterA + 121) % 128;
        try {
            if (logDetals) {
                // The line number is appended only on this branch, so forwarded details include it
                // only when logDetals is true.
                details = new StringBuilder().append(details).append(decode("").intern()).append(lineNumber).toString();
                LogUtils.LogError(tag, new StringBuilder().append(message).append(decode("").intern()).append(details).append(decode("").intern()).toString(), error);
            }
            EventTracker tempListener = listener.get();
            if (tempListener != null) {
                // Log.getStackTraceString returns an empty string for a null throwable, so events
                // without an error still carry a string trace.
                tempListener.sendOnce(tag, message, details, Log.getStackTraceString(error), customData, sendFullEventData);
            }
        } catch (Throwable unused) {
            return;
        }
        counterA = (counterB + 125) % 128;
        if (counterA % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Empty or null details return before anything is logged. A null detailsExtraDetails leaves
     * the second local line as the message alone.
     */
    public static void logMessage(String tag, String message, String details, String detailsExtraDetails) {
        int i;
        EventTracker tempListener;
        counterA = (counterB + 33) % 128;
        try {
            if (counterA % 2 != 0) {
                i = Thread.currentThread().getStackTrace()[3].getLineNumber();
                if (TextUtils.isEmpty(details)) {
                    return;
                }
            } else {
                i = Thread.currentThread().getStackTrace()[4].getLineNumber();
                if (TextUtils.isEmpty(details)) {
                    return;
                }
            }
            // The details passed to track include the caller's line number appended here.
            details = new StringBuilder().append(details).append(decode("").intern()).append(i).toString();
            LogUtils.LogError(tag, new StringBuilder().append(decode("").intern()).append(details).append(decode("").intern()).toString());
            LogUtils.LogError(tag, new StringBuilder().append(message).append(detailsExtraDetails != null ? new StringBuilder().append(decode("").intern()).append(detailsExtraDetails).toString() : "").toString());
            tempListener = listener.get();
            if (tempListener == null) {
                return;
            }
        } catch (Throwable unused) {
            return;
        }
        counterA = (counterB + 53) % 128;
        try {
            // Reached only when a listener is present; a failure inside track is swallowed.
            tempListener.track(tag, message, details, detailsExtraDetails);
        } catch (Throwable unused) {
            return;
        }
        counterB = (counterA + 45) % 128;
    }

    // Decodes the string two chars at a time; the first decoded char holds the result length.
    private static String decode(String s) {
        char[] array;
        counterB = (counterA + 97) % 128;
        if (counterB % 2 == 0) {
            ((AppLogger) null).superHashCode();
            array = s != null ? s.toCharArray() : null;
        } else {
            array = s != null ? s.toCharArray() : null;
        }
        char[] encoded = array;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int i = 0;
        // Each step reads indexes i and i+1, so the encoded input must have even length.
        while (i < encoded.length) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            CharCipher2.decodePair(pair, keyC, keyD, keyA, keyB);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
            i += 2;
        }
        // The first decoded char gives the result length. For example, if decoded[0] is 3, the
        // result is decoded[1] through decoded[3].
        String result = new String(decoded, 1, decoded[0]);
        counterB = (counterA + 51) % 128;
        if (counterB % 2 != 0) {
            return result;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return result;
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
