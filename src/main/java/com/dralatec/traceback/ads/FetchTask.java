/*
 * Background task that runs one request from DataFetcher. It takes the callback and the result
 * supplier as parameters. While the worker reports no connection, it parks a ResultCallback on the
 * worker so the request is rerun later. Otherwise it calls the supplier and logs the payload. It
 * then sends success or failure to the main thread.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;

final class FetchTask extends AsyncTask<Object, Object, Object> {
    private static char key1 = '\u607e';
    private static char key3 = '\u2b6a';
    private static char key0 = '\u11f6';
    private static char key2 = '\u7de1';

    final DataFetcher fetcher;

    FetchTask(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The parameters must be an HttpCallback and a ResultSupplier, in that order; anything
        // else fails with a ClassCastException.
        HttpCallback callback = (HttpCallback) params[0];
        DataFetcher.ResultSupplier supplier =
                (DataFetcher.ResultSupplier) params[1];
        if (!fetcher.worker.isConnected()) {
            // The request is deferred, not dropped: ResultCallback resubmits it through
            // DataFetcher.runTask when the worker fires its listeners.
            fetcher.worker.addListener(new ResultCallback(this, callback, supplier));
            return null;
        }

        try {
            final EventRecord response = supplier.get();
            // A null record counts as a failure; ErrorReportRunnable reports it with code -1.
            if (response == null) {
                UiHandler.runOnMainThread(
                        new ErrorReportRunnable(this, response, callback));
                return null;
            }
            String data = HttpHelper.extractPayload(response);
            LogUtils.LogDebug(DataFetcher.TAG, decode("").intern() + data);
            UiHandler.runOnMainThread(new CallbackRunnable(this, callback, response));

        } catch (Exception exception) {
            // Unlike the other two outcomes, this onFailure call runs directly on the background
            // thread rather than through UiHandler.
            callback.onFailure(null, decode("").intern() + exception
                    .getLocalizedMessage());
        }
        return null;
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
}
