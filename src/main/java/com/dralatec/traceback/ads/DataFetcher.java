package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

/**
 * Creates background tasks that run requests once the worker reports a connection.
 */
public final class DataFetcher {
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;

    static String TAG;

    private Context appContext;
    private boolean started = false;

    ConnectivityReceiver worker;

    static {
        initKeys();
        TAG = decode("").intern();
    }

    public DataFetcher(Context context) {
        appContext = context.getApplicationContext();
        worker = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getWorker() {
        return worker;
    }

    /**
     * Unregisters the worker; later calls to {@link #runTask} are refused.
     */
    public final void pause() {
        worker.unregister();
        started = true;
    }

    /**
     * Posts the given JSON to the given URL in the background.
     *
     * @param json json to send
     * @param callback a listener that will perform callbacks
     */
    @TargetApi(3)
    public final void fetch(final String url, final JSONObject json, final HttpCallback callback) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(TAG, decode("").intern());
            return;
        }

        runTask(callback, new ResultSupplier() {
            @Override
            public final EventRecord get() {
                return HttpHelper.postJson(json, url);
            }
        });
    }

    final void runTask(HttpCallback callback, ResultSupplier supplier) {
        if (started) {
            LogUtils.LogError(TAG, decode("").intern());
            return;
        }
        ListenerCache.executeTask(new FetchTask(this),
                callback, supplier);
    }

    // Decrypts the text two chars at a time; the first decrypted char holds the length.
    private static String decode(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; index < chars.length; index += 2) {
            pair[0] = chars[index];
            pair[1] = chars[index + 1];
            CharCipher2.decodePair(pair, key0, key1, key2, key3);
            out[index] = pair[0];
            out[index + 1] = pair[1];
        }
        char length = out[0];
        return new String(out, 1, length);
    }

    static void initKeys() {
        key3 = '\uecbf';
        key1 = '\ub2a1';
        key2 = '\ub69d';
        key0 = '\u9cb5';
    }

    interface ResultSupplier {
        EventRecord get();
    }
}
