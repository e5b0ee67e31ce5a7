/*
 * Handles the result of a remote settings fetch and keeps a fetch loop going. On a 2xx status, the
 * JSON payload is copied into the owner's storage, stamped with time values and given to the
 * owner's setData, and then waiting jobs are released. After that the next refresh is scheduled.
 * Other statuses go to onFailure, which retries sooner unless the code is 403. Each retry posts a
 * RetryRunnable that calls load again.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchCallback implements HttpCallback {
    /**
     * The context and settings are kept only so RetryRunnable can pass them back to load.
     */
    final RemoteSettings.DefaultRemoteSettings owner;
    final Context context;
    final TraceSettings settings;
    FetchCallback(RemoteSettings.DefaultRemoteSettings store, Context ctx, TraceSettings ts) {
        this.owner = store;
        this.context = ctx;
        this.settings = ts;
    }

    @Override
    public final void onSuccess(EventRecord record) {
        try {
            int status = record.getDetail().getCode();
            String body = record.getDetail().getMessage();
            // Only 200 to 299 counts as success; any other status, such as 404, falls through to
            // onFailure with the response message.
            if ((status >= 200) && (status <= 299)) {
                JSONObject payload = record.toJson();
                if (payload.optBoolean(decodeString(1, true, "", 212, 3).intern())) {
                    LogUtils.logDebug = true;
                }
                String decoded = decodeString(9, false, "", 194, 19).intern();
                String decodedValue = decodeString(5, true, "", 204, 29).intern();
                LogUtils.LogDebug(decoded, decodedValue + payload);

                // The copy is taken before the time fields are added below, so the persisted JSON
                // holds neither those fields nor the key removed from it, while payload keeps that
                // key.
                JSONObject clone = JsonUtils.copy(payload);
                String hashKey = decodeString(3, true, "", 220, 3).intern();
                clone.remove(hashKey);
                this.owner.storage.putWithTimestampAsync(decodeString(8, false, "", 204, 13).intern(), clone.toString());

                String key = decodeString(2, true, "", 220, 2).intern();
                payload.put(key, ListenerCache.getCurrentTimeMillis());
                payload.put(decodeString(1, true, "", 221, 2).intern(), ListenerCache.getElapsedRealtime());
                if (payload.has(RemoteSettings.DefaultRemoteSettings.decodeKey('\u6E0A', 3, 163).intern())) {
                    try {
                        String tsKey = RemoteSettings.DefaultRemoteSettings.decodeKey('\u6E0A', 3, 163).intern();
                        // Adds half the record timestamp to the existing value: 1000 plus a
                        // timestamp of 400 gives 1200. A JSONException leaves the field unchanged.
                        long val = payload.optLong(tsKey) + record.getTimestamp() / 2;
                        payload.put(tsKey, val);
                    } catch (JSONException ignored) {

                    }
                }

                this.owner.setData(payload);
                // finishAll marks the owner ready on its handler and runs the current, queued and
                // pending jobs. The next fetch follows after getRefreshMs, which defaults to 12
                // hours (43,200,000 ms).
                this.owner.finishAll();
                this.scheduleRetry(owner.getRefreshMs());
                return;
            }

            onFailure(record, body);
        } catch (Exception ex) {
            AppLogger.logError(decodeString(9, false, "", 194, 19).intern(), decodeString(23, false, "", 202, 32).intern(), ex, false);
            owner.finishAll();
            scheduleRetry(owner.getRefreshMs());
        }
    }

    @Override
    public final void onFailure(EventRecord detail, String body) {
        int code = (detail != null) ? detail.getDetail().getCode() : -1;
        String message = decodeString(1, false, "", 199, 34).intern() + code;
        LogUtils.LogError(decodeString(9, false, "", 194, 19).intern(), message);

        // A 403 ends the loop with no retry; other codes retry after getTimeoutMs, 5000 ms by
        // default, and a null detail gives -1, so it retries too.
        if (code != 403) {
            this.scheduleRetry(owner.getTimeoutMs());
        }
    }

    private void scheduleRetry(final int delayMs) {
        final FetchCallback callback = this;

        // This takes the owner's lock, which the synchronized stop also uses when it nulls
        // handler, so once stop has run no further retry is posted.
        synchronized (owner) {
            if (callback.owner.handler != null) {
                UiHandler.postToWorkerDelayed(new RetryRunnable(callback), delayMs);
            }
        }
    }

    // Rebuilds an obfuscated string: shifts each char, rotates by the given amount and optionally reverses
    private static String decodeString(int rotation, boolean reverseOrder, String token, int magic, int length) {
        char[] chars = token != null ? token.toCharArray() : null;

        char[] decoded = new char[length];
        for (int idx = 0; idx < length; idx++) {
            decoded[idx] = (char) (chars[idx] + magic);
            decoded[idx] -= mask;
        }

        if (rotation > 0) {
            int offset = stateA + 81;
            stateB = offset % 128;
            int temp = offset % 2;
            char[] rotated = new char[length];
            System.arraycopy(decoded, 0, rotated, 0, length);
            // This is a left rotation: with length 5 and rotation 2, the chars at 0 and 1 move to
            // the end, and those at 2 to 4 move to the front.
            System.arraycopy(rotated, 0, decoded, length - rotation, rotation);
            System.arraycopy(rotated, rotation, decoded, 0, length - rotation);
        }

        if (reverseOrder) {
            char[] flipped = new char[length];
            for (int pos = 0; (pos < length ? 86 : 15) != 15; ) {
                int next = stateA + 125;
                stateB = next % 128;
                if ((next % 2 != 0) != false) {
                    flipped[pos] = decoded[(length >> pos) / 1];
                    pos += 113;
                } else {
                    flipped[pos] = decoded[length - pos - 1];
                    pos += 1;
                }
            }

            return new String(flipped);
        }

        return new String(decoded);
    }

    private static int stateA = 1;
    private static int stateB;

    private static int mask = 105;
}
