/*
 * Wraps a Keeva store for plain string key-value access, with blocking methods that call Keeva
 * directly and Async twins that queue the same call on one shared background Handler thread.
 * Read-style async methods compute their result on that thread and then pass a callback through
 * UiHandler.runOnMainThread, while write-style ones take no callback. Timestamp expiry keeps a
 * second record per key holding the write time, which isExpired compares against a ttl. A private
 * routine rebuilds string constants, such as the thread name and the timestamp key suffix, from a
 * static character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

import org.json.JSONObject;

public final class KeevaStore {

    public interface StringCallback {
        public void onValue(String value);
    }
    public interface BooleanCallback {
        public void onResult(boolean result);
    }
    public interface MapCallback {
        public void onEntries(HashMap<String,String> entries);
    }
    public interface JsonEntryHandler<K, T> {
        public void onAdded(JSONObject json, K key, T target);

        public void onAddedWithValue(JSONObject json, K key, Object value, T target);

        public void onChanged(JSONObject json, K key, T target);

        public void onChangedWithValue(JSONObject json, K key, Object value, T target);

        public void onRemoved(JSONObject json, K key, T target);

        public void onUnchanged(JSONObject json, K key, T target);

        public void onMissing(JSONObject json, K key, T target);

        public void onMissingWithValue(JSONObject json, K key, Object value, T target);
    }

    /**
     * A Handler that allows to run code on a background thread.
     */
    private static Handler handler;
    /**
     * Creates the handler lazily on first request, starting the HandlerThread before getLooper so
     * a looper exists; synchronized so two concurrent first calls can't start two threads. Every
     * Async method posts to this one looper, so their work runs in post order: a putValueAsync
     * followed by getValueAsync on the same key runs the put first.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(decodeString("", new int[]{}, true).intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    private Keeva keeva;

    public KeevaStore(final Context context, final String applicationID, final String clientKey) {
        // The OR keeps Keeva's static debug flag on once either it or LogUtils.logDebug is true;
        // constructing a store never switches it off.
        KeevaConfig.logDebug = KeevaConfig.logDebug | LogUtils.logDebug;
        keeva = new Keeva(context, applicationID, clientKey);
    }

    public final int countEntries(final String namePattern) {
        return keeva.countForNonEncryptedQuery(namePattern);
    }

    public final HashMap<String,String> getEntries(final String namePattern) {
        return keeva.getForNonEncryptedQuery(namePattern);
    }

    /**
     * Same lookup as getEntries, using the pattern the filter supplies.
     */
    public final HashMap<String,String> getMatching(final KeyFilter filter) {
        return getEntries(filter.getPattern());
    }

    public final void getEntriesAsync(final String namePattern, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The query runs on the background thread; only the finished map is handed to
                // UiHandler.runOnMainThread for the callback.
                final HashMap<String,String> map = getEntries(namePattern);
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onEntries(map);
                    }
                });
            }
        });
    }

    public final HashMap<String,String> getEntriesLimited(final String namePattern, final int limit) {
        return keeva.getForNonEncryptedQuery(namePattern,limit);
    }

    public final String getValue(final String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void getValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String value = getValue(key);
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onValue(value);
                    }
                });
            }
        });
    }

    public final void removeValue(final String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    /**
     * Takes no callback, so a caller can only order later work after the removal by posting it to
     * the same handler.
     */
    public final void removeValueAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                removeValue(key);
            }
        });
    }

    public final void putValue(final String key, final String obj) {
        keeva.putForNonEncryptedKey(key, obj);
    }

    public final void putValueAsync(final String key, final String obj) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putValue(key, obj);
            }
        });
    }


    /*
     * Timestamp based expiration
     */

    public final void putWithTimestamp(final String key, final String value) {
        // The value is written before its timestamp record in two separate puts, so a reader
        // between them can see the new value with an older timestamp or none.
        keeva.putForNonEncryptedKey(key, value);

        // add two separate records, one is the value, the other is the timestamp
        final String lastUpdatedKey = key + decodeString("", new int[]{}, false).intern();
        // Time comes from ListenerCache.getCurrentTimeMillis, the same clock isExpired reads,
        // stored as a decimal string.
        final String lastupdatedValue = Long.toString(ListenerCache.getCurrentTimeMillis());
        keeva.putForNonEncryptedKey(lastUpdatedKey, lastupdatedValue);
    }

    public final void putWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putWithTimestamp(key, value);
            }
        });
    }

    /**
     * Only the timestamp record is consulted, not the value. Example: ttl 60000, stored 1000, now
     * 61000 gives 60000 >= 60000, so expired; at now 60999 it is not. A missing timestamp counts
     * as expired, and a non-numeric one makes Long.parseLong throw NumberFormatException.
     */
    public final boolean isExpired(final String key, final long ttl) {
        final String lastUpdatedKey = key + decodeString("", new int[]{}, false).intern();

        final String lastUpdatedValue = keeva.getForNonEncryptedKey(lastUpdatedKey);
        if (lastUpdatedValue != null) {
            long lastUpdated = Long.parseLong(lastUpdatedValue);
            if (ListenerCache.getCurrentTimeMillis() - lastUpdated >= ttl) {
                return true;
            }
        } else {
            // consider as expired
            return true;
        }

        return false;
    }

    public final void isExpiredAsync(final String key, final long ttl, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean isExpired = isExpired(key, ttl);
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(isExpired);
                    }
                });
            }
        });
    }

    /**
     * Source table that decodeString slices by offset and length.
     */
    private static char[] encodedChars = {};

    /**
     * The generic cast lets any Throwable, checked or not, escape without a throws clause; it
     * never returns, and its RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Rebuilds a string from a slice of the shared character table
    private static String decodeString(String val, int[] params, boolean tmp) {
        try {
            byte[] bytes = val != null ? val.getBytes("ISO-8859-1") : null;
            // params holds, in order, the start offset and length of the slice of encodedChars, a
            // delta subtracted from each char, and a rotation amount.
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int limit = params[3];
            char[] tempEncoded = new char[length];
            System.arraycopy(encodedChars, start, tempEncoded, 0, length);
            // When val is given, its ISO-8859-1 bytes act as one flag per char: each output is
            // twice the table char, plus one if the flag byte is 1, minus the previous output.
            // Example: table chars 3 then 4 with flags 1, 0 give 7, then 8 - 7 = 1.
            if (bytes != null) {
                char[] tempDecoded = new char[length];
                int prev = 0;
                for (int bi = 0; bi < length; bi++) {
                    if (bytes[bi] == 1) {
                        tempDecoded[bi] = (char) ((tempEncoded[bi] << 1) + 1 - prev);
                    } else {
                        tempDecoded[bi] = (char) ((tempEncoded[bi] << 1) - prev);
                    }
                    prev = tempDecoded[bi];
                }
                tempEncoded = tempDecoded;
            }
            // Rotates left by limit: length 5, limit 2 turns abcde into cdeab. The copy into
            // tempDecoded is needed because the rotation writes back into the array it reads from.
            if (limit > 0) {
                char[] tempDecoded = new char[length];
                System.arraycopy(tempEncoded, 0, tempDecoded, 0, length);
                System.arraycopy(tempDecoded, 0, tempEncoded, length - limit, limit);
                System.arraycopy(tempDecoded, limit, tempEncoded, 0, length - limit);
            }
            // Reversal happens after rotation, so the two steps don't commute.
            if (tmp) {
                char[] tempDecoded = new char[length];
                for (int index = 0; index < length; index++) {
                    tempDecoded[index] = tempEncoded[length - index - 1];
                }
                tempEncoded = tempDecoded;
            }
            // Delta is subtracted last, from every char.
            if (delta > 0) {
                for (int index = 0; index < length; index++) {
                    tempEncoded[index] -= params[2];
                }
            }
            return new String(tempEncoded);
        } catch (Throwable tf) {
            // Any failure, such as a slice outside the table or too few flag bytes, is rethrown as
            // the original Throwable.
            throw rethrow(tf);
        }
    }
}
