/*
 * Reports a non-2xx upload to the batch callback on the main thread, with the status and the
 * server message joined into one text.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UploadFailureRunnable extends SafeRunnable {
    private static char[] encodedChars = {};
    private static long charKey = -6075518578526631405L;
    private UploadCallback owner;
    private EventRecord event;
    private int status;
    private String message;


    UploadFailureRunnable(UploadCallback owner, EventRecord event, int status, String message) {
        this.owner = owner;
        this.event = event;
        this.status = status;
        this.message = message;
    }


    @Override
    public void safeRun() {
        // For PendingBatchCallback this clears the uploading flag without scheduling another send.
        owner.owner.callback.onFailure(event, decryptString(0, '\u286f', 51).intern() + status + decryptString(51, '\0', 1).intern() + message);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

}
