/*
 * Coordinates attribution retrieval through per-instance state. report posts the start task,
 * queryAttribution reads a boolean field of the SDK class through the reflection caches and, when
 * it is set, registers a listener, and deliverAttribution passes the resulting map to a
 * main-thread task. The flags and the retry count are read and written by the helper runnables
 * only through the static accessors below.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

/**
 * This tracker brings the installation attribution data. First it checks whether the Singular SDK
 * received the installation attribution data; if it did, the data is requested and passed to the
 * callback. A follow-up check is scheduled five seconds later, and it is retried after runtime
 * failures while fewer than 20 attempts were made.
 */
public final class SingularAttributionTracker implements Reporter {
    static int slot;
    static int cursor = 1;
    private static long decodeKey = -4801600525978723095L;

    /**
     * Set by markAttributionRequested after the callback has received data; once it is true, the
     * retry task stops querying.
     */
    boolean attributionRequested = false;
    /**
     * Becomes true as soon as the SDK flag has been read, whatever its value; the retry task acts
     * only after this.
     */
    boolean attributionReceived = false;
    /**
     * Incremented before each retry query; the retry task reschedules only while this is below 20.
     */
    int retryCount = 0;
    ReflectionCaches reflector = new ReflectionCaches();

    /**
     * The caller in AttributionMapRunnable discards the result. Depending on the parity of slot +
     * 109, this sets the flag and returns true, or clears it and returns false.
     */
    static boolean markAttributionRequested(SingularAttributionTracker tracker) {
        int i = slot + 109;
        cursor = i % 128;
        int i1 = i % 2;
        boolean z = true;
        if ((i1 == 0 ? 1 : 0) != 0) {
            tracker.attributionRequested = false;
            z = false;
        } else {
            tracker.attributionRequested = true;
        }
        int i2 = slot + 33;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /** Increments the retry counter and returns its previous value. */
    static int incrementRetryCount(SingularAttributionTracker tracker) {
        int i = slot + 53;
        cursor = i % 128;
        int i1 = i % 2;
        int i2 = tracker.retryCount;
        tracker.retryCount = i2 + 1;
        int i3 = slot + 47;
        cursor = i3 % 128;
        if ((i3 % 2 == 0 ? 72 : 62) != 72) {
            return i2;
        }
        try {
            ((SingularAttributionTracker) null).baseHashCode();
            return i2;
        } catch (Throwable e) {
            throw e;
        }
    }

    static int getRetryCount(SingularAttributionTracker tracker) {
        int i = slot + 111;
        cursor = i % 128;
        int i1 = i % 2;
        int i2 = tracker.retryCount;
        int i3 = cursor + 9;
        slot = i3 % 128;
        if ((i3 % 2 != 0 ? 39 : 68) != 68) {
            try {
                ((SingularAttributionTracker) null).baseHashCode();
                return i2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return i2;
    }

    static boolean isAttributionRequested(SingularAttributionTracker tracker) {
        int i = slot + 87;
        cursor = i % 128;
        boolean requested;
        if ((i % 2 == 0 ? 73 : 69) != 73) {
            requested = tracker.attributionRequested;
        } else {
            requested = tracker.attributionRequested;
            try {
                ((SingularAttributionTracker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return requested;
    }

    static boolean isAttributionReceived(SingularAttributionTracker tracker) {
        int i = slot + 117;
        cursor = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 90 : 48) != 48) {
            z = tracker.attributionReceived;
            try {
                ((SingularAttributionTracker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = tracker.attributionReceived;
        }
        return z;
    }

    @Override
    public final void report(Context context, AttributionCallback callback) {
        // Posting means the first query runs after report returns, on the main looper.
        new Handler(Looper.getMainLooper()).post(new AttributionStartRunnable(this, callback));
        int i = (slot + 77) % 128;
        cursor = i;
        char c = 5;
        if ((i % 2 == 0 ? c : (char) '\"') != '\"') {
            try {
                int i2 = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Reads the Singular SDK's internal flag via reflection and, when it is set,
     * requests the attribution data.
     */
    static void queryAttribution(SingularAttributionTracker tracker, AttributionCallback callback) {
        int i = slot + 59;
        cursor = i % 128;
        int i1 = i % 2;
        try {
            if ((i1 == 0 ? 42 : 70) != 42) {
                // Both branches look up a boolean field on Singular through the reflection cache;
                // the parity of slot + 59 decides which argument set is used.
                Field field = tracker.reflector.getMethods().findFieldByParams(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
                field.setAccessible(true);
                // The field's name is passed as the target object. Field.get ignores that argument
                // only for a static field, so any other match throws and falls into the catch.
                boolean booleanValue = (Boolean) field.get(field.getName());
                // Marked even when the flag is false, so a later retry check can query again while
                // no data has yet been requested.
                tracker.attributionReceived = true;
                if (!booleanValue) {
                    return;
                }
            } else {
                Field field = tracker.reflector.getMethods().findFieldByParams(Singular.class, boolean.class, 1, false, 0, 1, true, 0);
                field.setAccessible(true);
                boolean booleanValue = (Boolean) field.get(field.getName());
                tracker.attributionReceived = true;
                if (!booleanValue) {
                    return;
                }
            }
            // The SDK calls the listener's handle with JSON data, which then flows to
            // deliverAttribution.
            Singular.getAttributionData(new AttributionDataListener(tracker, callback));
        } catch (Throwable e) {
            // Reflection or SDK failures are logged here and not propagated to the caller.
            AppLogger.logWithDetails(decodeString("")
                    .intern(),
                    decodeString("")
                    .intern(), decodeString("").intern(),
                    e, null);
            return;
        }
        int i2 = cursor + 77;
        slot = i2 % 128;
        int i3 = i2 % 2;
    }

    static void deliverAttribution(SingularAttributionTracker tracker, Map map, AttributionCallback callback) {
        // The main-thread task gives the map to the callback and then marks the request.
        UiHandler.runOnMainThread(new AttributionMapRunnable(tracker, callback, map));
        int i = slot + 95;
        cursor = i % 128;
        if ((i % 2 == 0 ? 43 : 41) != 43) {
            return;
        }
        try {
            ((SingularAttributionTracker) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /** Decodes an obfuscated string constant. */
    static String decodeString(String s) {
        Object o = s;
        int i = cursor + 49;
        slot = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int i1;
            try {
                int i2 = 8 / 0;
                i1 = s != null ? 94 : 93;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 94) {
                o = s.toCharArray();
            }
        } else if ((s != null ? 30 : 57) != 57) {
            o = s.toCharArray();
        }
        char[] cs = (char[]) o;
        char[] cs1 = CharCipher.decode(decodeKey, cs);
        // The first four decoded characters act as a rotating key: each later character is XORed
        // with one of them and with (i1 - 4) times decodeKey, and the key characters are then
        // dropped.
        for (int i1 = 4; i1 < cs1.length; i1++) {
            cs1[i1] = (char) (int) (cs1[i1] ^ cs1[i1 % 4] ^ (i1 - 4) * decodeKey);
        }
        String s1 = new String(cs1, 4, cs1.length - 4);
        int i1 = slot + 107;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int i2 = 29 / 0;
                return s1;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s1;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
