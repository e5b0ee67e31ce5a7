/*
 * Polls the Adjust SDK on the main looper until it has an attribution. It then passes the event
 * name, the attribution's non-null string fields and the Adjust advertising id to the callback.
 * report posts the first check at once and stores a retry runnable, and each check that finds no
 * attribution posts that runnable again after five seconds while retryEnabled is true. On success
 * the delivery task goes to the main thread and the handler and runnable are dropped, which ends
 * the chain. A throwable inside a check is swallowed and nothing is posted again, so polling stops
 * quietly.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks attribution via Adjust.
 */
public final class AdjustAttributionTracker implements Reporter {
    /**
     * The runnable that each failed check posts again; it is set to null once the attribution has
     * been delivered.
     */
    Runnable pendingRetry;
    /**
     * The only assignment in this class is in the constructor; the field is package-private, so
     * other code in the package can stop the retries.
     */
    boolean retryEnabled;
    /**
     * Main-looper handler used for the delayed retries.
     */
    Handler mainHandler;
    static int rotatingIndexA = 1;
    static int rotatingIndexB;
    private static boolean useReversedDecode = true;
    private static int decodeKey = 242;
    private static boolean useShiftDecode = true;
    private static char[] decodeTable = {};

    AdjustAttributionTracker() {
        this.retryEnabled = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void report(final Context context, final AttributionCallback callback) {
        final AdjustAttributionTracker self = this;
        this.pendingRetry = new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(self, callback);
            }
        };
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(self, callback);
            }
        });
        rotatingIndexA = (rotatingIndexB + 23) % 128;
        if (!(rotatingIndexA % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Reports the attribution once Adjust has it, otherwise polls again after five seconds.
    static void checkAttribution(AdjustAttributionTracker tracker, AttributionCallback callback) {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    UiHandler.runOnMainThread(new AttributionReportTask(tracker, callback, attribution));
                }
                // Drops the handler and retry runnable once the result is on its way, so the
                // tracker keeps no references to them.
                tracker.mainHandler = null;
                tracker.pendingRetry = null;
                return;
            }
            // The read of retryEnabled and the repost share the class lock, so code that clears
            // the flag under the same lock cannot run between the check and the post.
            synchronized (AdjustAttributionTracker.class) {
                if (tracker.retryEnabled) {
                    tracker.mainHandler.postDelayed(tracker.pendingRetry, 5000L);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads only the fields declared on the object's runtime class, not inherited ones, and keeps
     * the non-null ones by name. A field that is not a String fails the cast and is skipped, as is
     * one that cannot be read. Example: network="x", campaign=null and an Integer count give
     * {network=x}.
     */
    static Map<String, String> reflectFields(Object obj) {
        Map<String, String> hashMap = new HashMap<>();
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        int length = declaredFields.length;
        rotatingIndexB = (rotatingIndexA + 59) % 128;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            try {
                if (field.get(obj) != null) {
                    hashMap.put(field.getName(), (String) field.get(obj));
                }
            } catch (Exception unused) {
            }
        }
        rotatingIndexA = (rotatingIndexB + 111) % 128;
        return hashMap;
    }

    /**
     * Returns null and logs the error if Adjust.getAdid throws; otherwise returns whatever Adjust
     * gives, which may itself be null.
     */
    static String fetchAdid() {
        rotatingIndexA = (rotatingIndexB + 55) % 128;
        boolean evenParity = rotatingIndexA % 2 == 0;
        String adid;
        try {
            adid = Adjust.getAdid();
            if (evenParity) {
                int i = 21 / 0;
            }
        } catch (Throwable th) {
            LogUtils.LogError(decryptString(null, 127, null, "").intern(), decryptString(null, 127, null, "").intern(), th);
            return null;
        }
        rotatingIndexA = (rotatingIndexB + 55) % 128;
        if (rotatingIndexA % 2 != 0) {
            return adid;
        }
        int foo2 = 75 / 0;
        return adid;
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decryptString(int[] iArr, int i, String str, String str2) {
        try {
            byte[] bytes = null;
            if (str2 != null) {
                rotatingIndexB = (rotatingIndexA + 81) % 128;
                if (rotatingIndexB % 2 != 0) {
                    bytes = str2.getBytes("");
                    int i1 = 60 / 0;
                } else {
                    bytes = str2.getBytes("");
                }
            }
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr2 = decodeTable;
            int i2 = decodeKey;
            // Walks the bytes last to first, looks each one up in decodeTable at the byte plus i,
            // and subtracts decodeKey.
            if (useShiftDecode) {
                int length = bytes.length;
                char[] cArr3 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    cArr3[i3] = (char) (cArr2[bytes[(length - 1) - i3] + i] - i2);
                }
                return new String(cArr3);
            }
            if (useReversedDecode) {
                int length2 = charArray.length;
                char[] cArr4 = new char[length2];
                int i4 = 0;
                while (i4 < length2) {
                    rotatingIndexB = (rotatingIndexA + 35) % 128;
                    if (rotatingIndexB % 2 == 0) {
                        cArr4[i4] = (char) (cArr2[charArray[(length2 * 1) >>> i4] + i] + i2);
                        i4 += 90;
                        continue;
                    }
                    cArr4[i4] = (char) (cArr2[charArray[(length2 - 1) - i4] - i] - i2);
                    i4++;
                }
                return new String(cArr4);
            }
            // Used when neither flag is set; it reads the int array in reverse, looks each value
            // up at the value minus i, and subtracts decodeKey.
            int length3 = iArr.length;
            char[] cArr5 = new char[length3];
            for (int i6 = 0; i6 < length3; i6++) {
                rotatingIndexB = (rotatingIndexA + 117) % 128;
                cArr5[i6] = (char) (cArr2[iArr[(length3 - 1) - i6] - i] - i2);
            }
            String str3 = new String(cArr5);
            rotatingIndexB = (rotatingIndexA + 17) % 128;
            return str3;
        } catch (Throwable thrown) {
            // Lets a checked exception from getBytes escape this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the callback and attribution captured when a check succeeds, so they can be delivered
     * later on the main thread.
     */
    private static final class AttributionReportTask extends SafeRunnable {
        private static int taskIndexA = 1;
        private static int taskIndexB;
        private static char maskChar = '\u7c65';
        private static int maskInt;
        private static long maskLong;
        private AdjustAttributionTracker tracker;
        private AttributionCallback callback;
        private AdjustAttribution attribution;

        AttributionReportTask(AdjustAttributionTracker tracker, AttributionCallback callback, AdjustAttribution attribution) {
            this.tracker = tracker;
            this.callback = callback;
            this.attribution = attribution;
        }

        @Override
        public final void safeRun() throws Exception {
            taskIndexB = (taskIndexA + 73) % 128;
            callback.onAttributionReceived(decryptString(0, "\0\0\0\0", "", "", '\ua841').intern(), reflectFields(attribution),
                    fetchAdid());
        }

        // Decodes an obfuscated string with a rolling key stream.
        private static String decryptString(int keyOffset, String key, String data, String state, char stateMask) {
            taskIndexA = (taskIndexB + 5) % 128;
            char[] stateChars = null;
            if (taskIndexA % 2 != 0) {
                if (state != null) {
                    stateChars = state.toCharArray();
                }
            } else {
                int length = ((Object[]) null).length;
                if (state != null) {
                    stateChars = state.toCharArray();
                }
            }
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = null;
            if (key != null) {
                taskIndexB = (taskIndexA + 57) % 128;
                keyChars = key.toCharArray();
            }
            // clone throws NullPointerException if state or key was null, because the char arrays
            // stay null in that case.
            char[] stateCopy = stateChars.clone();
            char[] keyCopy = keyChars.clone();
            stateCopy[0] = (char) (stateMask ^ stateCopy[0]);
            keyCopy[2] += (char) keyOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                ArrayMixer.mix(stateCopy, keyCopy, i);
                out[i] = (char) (int) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            String result = new String(out);
            taskIndexA = (taskIndexB + 15) % 128;
            return result;
        }
    }
}
