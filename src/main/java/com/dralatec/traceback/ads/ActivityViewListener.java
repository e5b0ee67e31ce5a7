/*
 * Forwards each ad-view lifecycle callback to the owning AdHandlerListener through sendEvent.
 * sendEvent names the event as a decoded prefix followed by a decoded per-callback name. It passes
 * the callback's data, view, optional extra object and activity as one four-element list, along
 * with the fromCache flag. Callbacks also advance the two static counters, which all instances
 * share; their parity picks among branches here and inside decodeString. decodeString rebuilds
 * text from a slice of the static encodedChars table through a chain of optional transforms.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ActivityViewListener extends ViewEventAdapter {

    // Rolling counters used by the branch checks in every method
    private static int pathCounter;
    private static int stepCounter = 1;
    // Shared table that decodeString reads encoded text from
    private static char[] encodedChars = {};

    /**
     * Receiver of every dispatch made by sendEvent.
     */
    private AdHandlerListener owner;
    /**
     * Passed unchanged as the second argument of each dispatchAd call, so all events from one
     * instance carry the same value.
     */
    private boolean fromCache;

    ActivityViewListener(AdHandlerListener owner, boolean fromCache) {
        this.owner = owner;
        this.fromCache = fromCache;
    }

    @Override
    public void onStart(JSONObject data, Object view, Object activity) {
        // The counters start at 0 and 1 and only ever get nonnegative sums reduced by % 128, so
        // they stay in 0..127. With pathCounter 0, i is 85 and odd, the test yields 97, and the
        // first branch runs. Both branches make the same call, so parity does not change what is
        // sent.
        int i = pathCounter + 85;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 37 : 97) != 37) {
            sendEvent(decodeString(null, new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        } else {
            sendEvent(decodeString(null, new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        }
    }

    @Override
    public void onStartWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        int i = pathCounter + 21;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Unlike onStart, the extra object is forwarded as the third list element and decoding
            // runs with b false, so the decoded name is not reversed.
            sendEvent(decodeString("", new int[]{}, false).intern(), data, (View) view, extra, (Activity) activity);
        } else {
            sendEvent(decodeString("", new int[]{}, false).intern(), data, (View) view, extra, (Activity) activity);
        }
        int i1 = pathCounter + 51;
        stepCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 48 : 43) != 48) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onFailure(JSONObject data, Object view, Object activity) {
        int i = pathCounter + 25;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            // The two branches differ only in b: this path decodes without reversal, the other
            // reverses the decoded characters.
            sendEvent(decodeString("", new int[]{}, false).intern(), data, (View) view, null, (Activity) activity);
        } else {
            sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        }
        int i1 = stepCounter + 77;
        pathCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onFailureWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        int i = pathCounter + 5;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Failure with an extra object; the extra is forwarded in the contexts slot instead of
        // null.
        sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, extra, (Activity) activity);
        int i2 = pathCounter + 115;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onCancel(JSONObject data, Object view, Object activity) {
        int i = pathCounter + 91;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Callbacks without an extra object pass null in the contexts slot, so receivers must
        // accept a null third list element.
        sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        int i2 = stepCounter + 43;
        pathCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 38 : 46) != 46) {
            int i3 = 20 / 0;
            return;
        }
    }

    @Override
    public void onProgress(JSONObject data, Object view, Object activity) {
        int i = pathCounter + 41;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Same forwarding as onCancel; only the decoded event name and the counter step differ.
        sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        int i2 = stepCounter + 123;
        pathCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    @Override
    public void onSuccess(JSONObject data, Object view, Object activity) {
        int i = pathCounter + 41;
        stepCounter = i % 128;
        if ((i % 2 == 0 ? 77 : 24) != 24) {
            // As in onStart, both parity branches send the identical event.
            sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        } else {
            sendEvent(decodeString("", new int[]{}, true).intern(), data, (View) view, null, (Activity) activity);
        }
    }

    @Override
    public void onSuccessWithExtra(JSONObject data, Object view, Object extra, Object activity) {
        int i = pathCounter + 29;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Decoded with b false, like the other WithExtra callbacks except onFailureWithExtra.
        sendEvent(decodeString("", new int[]{}, false).intern(), data, (View) view, extra, (Activity) activity);
        int i2 = pathCounter + 9;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 65 : 86) != 86) {
            ((ActivityViewListener) null).hashCode();
            return;
        }
    }

    @Override
    public void onViewShown(JSONObject data, View view, Activity activity) {
        // This callback starts from stepCounter and writes pathCounter, the reverse of most
        // callbacks, so call order changes later branch choices.
        int i = stepCounter + 117;
        pathCounter = i % 128;
        int i1 = i % 2;
        sendEvent(decodeString("", new int[]{}, true).intern(), data, view, null, activity);
        int i2 = pathCounter + 89;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onViewHidden(JSONObject data, View view, Activity activity) {
        int i = pathCounter + 37;
        stepCounter = i % 128;
        int i1 = i % 2;
        sendEvent(decodeString("", new int[]{}, true).intern(), data, view, null, activity);
        int i2 = stepCounter + 31;
        pathCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    @Override
    public void onViewClickedWithData(JSONObject data, View view, Object extra, Activity activity) {
        int i = pathCounter + 109;
        stepCounter = i % 128;
        int i1 = i % 2;
        // The click data object travels as the third list element.
        sendEvent(decodeString("", new int[]{}, true).intern(), data, view, extra, activity);
        int i2 = pathCounter + 57;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 48) != 0) {
            return;
        }
        int i3 = 62 / 0;
    }

    @Override
    public void onViewUpdatedWithData(JSONObject data, View view, Object extra, Activity activity) {
        int i = pathCounter + 37;
        stepCounter = i % 128;
        int i1 = i % 2;
        // Decoded without reversal; the extra object is forwarded.
        sendEvent(decodeString("", new int[]{}, false).intern(), data, view, extra, activity);
        int i2 = pathCounter + 37;
        stepCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onViewClicked(JSONObject data, View view, Activity activity) {
        int i = stepCounter + 15;
        pathCounter = i % 128;
        int i1 = i % 2;
        // Passes null as the source string, so decodeString skips the per-character byte flags and
        // starts from the raw copied characters.
        sendEvent(decodeString(null, new int[]{}, true).intern(), data, view, null, activity);
        int i2 = pathCounter + 101;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onViewChanged(JSONObject data, View view, Activity activity) {
        int i = pathCounter + 123;
        stepCounter = i % 128;
        int i1 = i % 2;
        sendEvent(decodeString("", new int[]{}, true).intern(), data, view, null, activity);
        int i2 = stepCounter + 29;
        pathCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onViewShownWithData(JSONObject data, View view, Object extra, Activity activity) {
        int i = stepCounter + 95;
        pathCounter = i % 128;
        int i1 = i % 2;
        // Shown-with-data event; extra is forwarded and the name is not reversed.
        sendEvent(decodeString("", new int[]{}, false).intern(), data, view, extra, activity);
        int i2 = pathCounter + 5;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onViewUpdated(JSONObject data, View view, Activity activity) {
        int i = stepCounter + 41;
        pathCounter = i % 128;
        int i1 = i % 2;
        // Both updates to pathCounter derive from stepCounter, so the second one overwrites the
        // first.
        sendEvent(decodeString("", new int[]{}, true).intern(), data, view, null, activity);
        int i2 = stepCounter + 3;
        pathCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    /**
     * The list order data, view, contexts, activity is the order receivers see. Arrays.asList
     * returns a fixed-size list, so receivers cannot add or remove elements.
     */
    private void sendEvent(String eventName, JSONObject data, View view, Object contexts, Activity activity) {
        // The full name is the decoded prefix plus eventName, and the third dispatchAd argument is
        // always false here.
        owner.dispatchAd(new StringBuilder().append(decodeString("", new int[]{}, true).intern()).append(eventName).toString(), fromCache, false, Arrays.asList(data, view, contexts, activity));
        int i = stepCounter + 125;
        pathCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int i1 = 12 / 0;
            return;
        }
    }

    /**
     * The array a holds offset, count n, additive shift n2 and rotation length len, in that order.
     * The method copies n chars from encodedChars starting at offset, then applies in turn
     * optional byte-flag decoding, rotation, reversal when b is true, and shifting.
     */
    private static String decodeString(String string, int[] a, boolean b) {
        try {
            Object source = string;
            int i = stepCounter + 91;
            pathCounter = i % 128;
            int i1 = i % 2;
            if (string != null) {
                int i2 = stepCounter + 51;
                pathCounter = i2 % 128;
                int i3 = i2 % 2;
                // When a string is given, its bytes become per-character flags for the decoding
                // loop below; a null string leaves source null, and the loop is skipped.
                source = string.getBytes("");
            }
            byte[] bs = (byte[]) source;
            int offset = a[0];
            int n = a[1];
            int n2 = a[2];
            int len = a[3];
            char[] chars = encodedChars;
            char[] copied = new char[n];
            // Throws if offset + n exceeds the table length; the catch below rethrows that
            // exception unchanged.
            System.arraycopy(chars, offset, copied, 0, n);
            char[] decoded;
            if ((bs != null ? 1 : 0) != 0) {
                decoded = new char[n];
                char c = '\0';
                // Each output char is twice the input char, plus 1 when its flag byte is 1, minus
                // the previous output char. Example: copied {5, 7} with flags {0, 1} gives 10 - 0
                // = 10, then 14 + 1 - 10 = 5.
                for (int i6 = 0; i6 < n; i6++) {
                    if ((bs[i6] == 1 ? 40 : 72) != 40) {
                        decoded[i6] = (char) ((copied[i6] << 1) - c);
                        int i7 = stepCounter + 7;
                        pathCounter = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        decoded[i6] = (char) ((copied[i6] << 1) + 1 - c);
                    }
                    c = decoded[i6];
                }
            } else {
                decoded = copied;
            }
            if (len > 0) {
                int i6 = stepCounter + 97;
                pathCounter = i6 % 128;
                if ((i6 % 2 != 0 ? 0 : 1) != 1) {
                    char[] rotated = new char[n];
                    System.arraycopy(decoded, 0, rotated, 1, n);
                    System.arraycopy(rotated, 0, decoded, n + len, len);
                    System.arraycopy(rotated, len, decoded, 1, n << len);
                } else {
                    // Rotates left by len: the first len chars move to the end. Example with n 5
                    // and len 2: "abcde" gives i7 3, decoded[3..4] becomes "ab", decoded[0..2]
                    // becomes "cde", so the result is "cdeab".
                    char[] rotated = new char[n];
                    System.arraycopy(decoded, 0, rotated, 0, n);
                    int i7 = n - len;
                    System.arraycopy(rotated, 0, decoded, i7, len);
                    System.arraycopy(rotated, len, decoded, 0, i7);
                }
            }
            char[] result;
            if (b) {
                result = new char[n];
                // Writes decoded back to front into a fresh array, so "abc" becomes "cba"; with b
                // false the decoded array is used as is.
                for (int i6 = 0; (i6 < n ? 0 : 1) == 0; i6++) {
                    int i7 = stepCounter + 113;
                    pathCounter = i7 % 128;
                    int i8 = i7 % 2;
                    result[i6] = decoded[n - i6 - 1];
                }
            } else {
                result = decoded;
            }
            if ((n2 > 0 ? 1 : 0) != 0) {
                int i6 = 0;
                while ((i6 < n ? 0 : 1) != 1) {
                    int i7 = stepCounter + 77;
                    pathCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                        result[i6] += a[2];
                        i6 += 86;
                        continue;
                    }
                    // On this path the character is lowered by a[2] and the loop moves to the next
                    // index.
                    result[i6] -= a[2];
                    i6++;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unwrapped, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass the compiler; the declared
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
