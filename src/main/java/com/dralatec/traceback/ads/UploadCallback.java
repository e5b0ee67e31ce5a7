/*
 * Interprets the HTTP result of one batch upload and hands it back, on the main thread, to the
 * callback given to sendRecords. A 2xx status counts as success: each record of the batch goes to
 * putItem, then onSuccess follows. Any other status goes to onFailure, and a 403 first also
 * notifies each unauthorized callback. Transport failures pass their message through unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;

final class UploadCallback implements HttpCallback {
    private static int[] keyTable = {};
    final UploadListener owner;

    UploadCallback(UploadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(EventRecord response) {
        int status = response.getDetail().getCode();
        String messageReport = response.getDetail().getMessage();

        // Example: 200 and 299 are healthy, while 199, 300 and 403 are not.
        boolean eventHealthy = !(status < 200 || status > 299);

        if (eventHealthy) {
            LogUtils.LogDebug(decryptString(new int[]{}, 16).intern(), decryptString(new int[]{}, 37).intern() + owner.array);
        } else if (status == 403) {
            // Holding the reporter's lock keeps addUnauthorizedCallback from changing the list
            // during the loop.
            synchronized (owner.reporter) {
                for (Callback callback : owner.reporter.unauthorizedCallbacks) {
                    UiHandler.runOnMainThread(new UnauthorizedRunnable(this, callback));
                }
            }
        } else {
            LogUtils.LogDebug(decryptString(new int[]{}, 16).intern(), decryptString(new int[]{}, 51).intern()
                    + status
                    + decryptString(new int[]{}, 1).intern()
                    + messageReport);
        }

        if (eventHealthy) {
            for (JsonRecord rec : (List<JsonRecord>) this.owner.list) {
                this.owner.reporter.eventStorage.putItem(rec.getSource());
            }

            UiHandler.runOnMainThread(new UploadSuccessRunnable(this, response));
        } else {
            UiHandler.runOnMainThread(new UploadFailureRunnable(this, response, status, messageReport));
        }

    }

    @Override
    public void onFailure(EventRecord record, String message) {
        UiHandler.runOnMainThread(new UploadMessageRunnable(this, record, message));
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] keys = keyTable.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.process(block, keys, false);
            int pos = i << 1;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
        }
        return new String(result, 0, length);
    }
}
