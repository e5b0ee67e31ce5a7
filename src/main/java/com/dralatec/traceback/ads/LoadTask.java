/*
 * Downloads text for a cache key in the background and stores it. doInBackground performs an HTTP
 * GET. It may replace the body with an AES decryption of one JSON field, and it rejects text that
 * the charset cannot encode. The text is then written to the store with a timestamp and handed to
 * the consumer on the main thread through CacheWriteTask. When the worker is idle, or the request
 * fails or does not return 200, the work passes to a ReconnectListener instead.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;

import org.json.JSONObject;

final class LoadTask extends AsyncTask<Object, Object, Object> {
    /**
     * This XOR mask is mixed into every char that decodeString produces, and it is set once in the
     * static initializer.
     */
    private static long keyMask;
    final CacheCallback cacheCallback;

    LoadTask(CacheCallback cacheCallback) {
        this.cacheCallback = cacheCallback;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        try {
            // The parameters must be URL, cache key and consumer, in that order; a wrong type or a
            // short array throws, and the outer handler logs it.
            String url = (String) params[0];
            String cacheKey = (String) params[1];
            StringConsumer callback = (StringConsumer) params[2];
            // An idle worker means no request is made now; ReconnectListener resubmits to the
            // worker and repeats the expiry check.
            if (!cacheCallback.loader.config.getWorker().isBusy()) {
                cacheCallback.loader.config.getWorker().postToWorker(new ReconnectListener(this, url, cacheKey, callback));
                return null;
            }
            try {
                EventRecord response = HttpHelper.get(url);
                // Only HTTP 200 counts as success; a null response or any other code falls through
                // to the hand-off below.
                if (response != null && response.getDetail().getCode() == 200) {
                    String responseBody = HttpHelper.extractPayload(response);
                    JSONObject data = new JSONObject(responseBody);
                    String v = data.optString(decodeString("").intern());
                    // A non-empty field replaces the body with its AES decryption, which uses
                    // TextLoader.decodedConstant and two other fields of the same JSON object.
                    if (!TextUtils.isEmpty(v)) {
                        responseBody = ListenerCache.decryptAes(v, TextLoader.decodedConstant, data.optString(decodeString("").intern()), data.optString(decodeString("").intern()));
                    }
                    Charset charset = Charset.forName(decodeString("").intern());
                    // Text the charset cannot encode is logged and dropped, so nothing is cached
                    // or delivered.
                    if (!charset.newEncoder().canEncode(responseBody)) {
                        AppLogger.logError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(url).append(decodeString("").intern()).toString(), null, false);
                        return null;
                    }
                    // An empty body is neither cached nor delivered. The store is written before
                    // the main-thread post, so the consumer runs only after the value is stored.
                    if (!TextUtils.isEmpty(responseBody)) {
                        cacheCallback.loader.store.putWithTimestamp(cacheKey, responseBody);
                        UiHandler.postToMainThread(new CacheWriteTask(this, callback, cacheKey, responseBody));
                    }
                    return null;
                }
                if (!cacheCallback.loader.config.getWorker().isBusy()) {
                    cacheCallback.loader.config.getWorker().postToWorker(new ReconnectListener(this, url, cacheKey, callback));
                }
                return null;
            } catch (Exception e) {
                // After an exception, a busy worker means the error is only logged; otherwise the
                // retry goes to ReconnectListener.
                if (cacheCallback.loader.config.getWorker().isBusy()) {
                    AppLogger.logError(decodeString("").intern(), new StringBuilder().append(decodeString("").intern()).append(url).toString(), e, false);
                    return null;
                }
                cacheCallback.loader.config.getWorker().postToWorker(new ReconnectListener(this, url, cacheKey, callback));
                return null;
            }
        } catch (Exception e) {
            AppLogger.logError(decodeString("").intern(), decodeString("").intern(), e, false);
            return null;
        }
    }

    // The first char is the key; each following char is XOR-decoded with its index.
    private static String decodeString(String param0) {
        char[] data = param0 != null ? param0.toCharArray() : null;
        char key = data[0];
        char[] chars = new char[data.length - 1];
        for (int i = 1; i < data.length; i++) {
            // Each output char is data[i] XOR (i * key) XOR keyMask, cut to 16 bits; for example,
            // with key 2 the third char is XORed with 6 before the mask is applied.
            chars[i - 1] = (char) (data[i] ^ i * key ^ keyMask);
        }
        return new String(chars);
    }

    static {
        keyMask = -4892977511732567695L;
    }
}
