/*
 * Reads a saved string from shared preferences and, on the main thread, reports it once to an
 * attribution callback, then clears it. handleIntent stores that string from an intent extra, but
 * only while nothing is stored yet. report only delivers something after a value has been saved,
 * and each saved value is delivered at most once. The same decoded key serves as the preference
 * key and the intent extra name. The param map holds the raw string plus the key/value pairs
 * parsed from it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class PrefsReporter implements Reporter {

    @Override
    public final void report(final Context context,
                             final AttributionCallback callback) {
        SharedPreferences prefs = ListenerCache.getPreferences(context);
        // The value is read on the calling thread and captured by the runnable, so the callback
        // sees the value as it was when report was called.
        final String stored = prefs.getString(decodeString(7, true, "", 209, 8).intern(), null);
        UiHandler.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // When nothing is stored the callback is never invoked.
                if (stored != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(this.decodeText("").intern(),
                            stored);
                    // putAll runs after the raw entry, so a parsed pair with the same key replaces
                    // the raw string.
                    params.putAll(parseParams(stored));
                    callback.onAttributionReceived(this.decodeText("").intern(), params, null);
                    // Putting null removes the preference entry, so a later handleIntent can store
                    // a new value.
                    saveToPrefs(context, null);
                }
            }

            // Decodes a keyed string; the first four chars of the transformed array are the key block.
            private String decodeText(String s) {
                long key = 7401903549699281903L;
                char[] charArray = (s != null ? s.toCharArray() : null);
                char[] decoded = CharCipher.decode(key, charArray);
                // Only the chars after the four-char key block are transformed. Each is also XORed
                // with (index - 4) * key truncated to a char, so the mask changes with position.
                for (int index = 4; index < decoded.length; index++) {
                    decoded[index] = (char) ((decoded[index] ^ decoded[index % 4]) ^
                            ((index - 4) * key));
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        });
    }

    private static Map<String, String> parseParams(String query) {
        Map<String, String> params = new HashMap<>();
        // split takes a regular expression, so the decoded delimiter is read as a pattern.
        String[] pairs = query.split(decodeString(1, true, "", 140, 1).intern());
        for (String pair : pairs) {
            try {
                String[] kv = pair.split(decodeString(1, false, "", 163, 1).intern());
                // A pair without a separator, or one like "a=" whose trailing empty part split
                // drops, leaves kv with one element. kv[1] then throws, and the catch logs and
                // skips only that pair.
                params.put(kv[0], kv[1]);
            } catch (Exception e) {
                LogUtils.LogError(decodeString(9, false, "", 199, 33).intern(),
                        decodeString(14, true, "", 195, 23).intern() + pair, e);
            }
        }
        return params;
    }

    private static void saveToPrefs(Context context,
                                    String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        ListenerCache.getPreferences(context).edit()
                .putString(decodeString(7, true, "", 209, 8).intern(), value).apply();
    }

    public static void handleIntent(Context context, Intent intent) {
        if (intent != null) {
            try {
                String stored = ListenerCache.getPreferences(context).getString(decodeString(7, true, "", 209, 8).intern(), null);
                // The first stored value wins; later intents are ignored until report clears it.
                if (stored != null) {
                    return;
                }
                String tbFollowUp = intent.getStringExtra(decodeString(7, true, "", 209, 8).intern());
                if (tbFollowUp != null) {
                    saveToPrefs(context, tbFollowUp);
                }
            } catch (Throwable th) {
                LogUtils.LogError(decodeString(9, false, "", 199, 33).intern(), decodeString(22, true, "", 200, 33).intern());
                LogUtils.LogError(decodeString(9, false, "", 199, 33).intern(), decodeString(1, false, "", 198, 8).intern(), th);
            }
        }
    }

    // Shifts each char by the offset, then optionally rotates and reverses the result.
    private static String decodeString(int rotation, boolean reverse, String encoded, int length, int size) {
        char[] source = (encoded != null ? encoded.toCharArray() : null);
        char[] decoded = new char[size];
        int index = 0;
        while (!(index >= size)) {
            // Each char is shifted up by length and then down by xorKey, for example 97 + 140 -
            // 102 = 135.
            decoded[index] = (char) (source[index] + length);
            decoded[index] = (char) (decoded[index] - xorKey);
            index++;
        }
        // Rotates left by rotation places: with size 5 and rotation 2, "abcde" becomes "cdeab".
        if (!(!(rotation > 0))) {
            char[] copy = new char[size];
            System.arraycopy(decoded, 0, copy, 0, size);
            System.arraycopy(copy, 0, decoded, size - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, size - rotation);
        }
        if (reverse) {
            char[] reversed = new char[size];
            for (int i = 0; i < size; i++) {
                reversed[i] = decoded[(size - i) - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    /**
     * The value is subtracted rather than XORed, and the field is a mutable static shared by every
     * call.
     */
    private static int xorKey = 102;
}
