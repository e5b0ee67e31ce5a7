/*
 * Main-thread runnable that reports a failed fetch to the HttpCallback's onFailure. The message is
 * a stored text decoded by the class's own routine, followed by the response's detail code.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorReportRunnable extends SafeRunnable {
    private EventRecord response;
    private HttpCallback listener;
    private FetchTask task;

    ErrorReportRunnable(FetchTask task, EventRecord response,
                        HttpCallback listener) {
        this.task = task;
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        // A null response yields -1. FetchTask only posts this runnable when the supplier returned
        // null, so that path always appends -1.
        int responseSize = response != null ?
                response.getDetail().getCode() : -1;
        // The decode arguments fix the rotation at 50 with reversal on, the shift at 111 and the
        // length at 69; the source must hold at least 69 chars.
        listener.onFailure(response, decode(50, true,
                "", 111, 69).intern()
                + responseSize);
    }

    // Undoes the char shift, the rotation by i and, if requested, the reversal of the stored text.
    private static String decode(int i, boolean reverse, String source, int j, int k) {
        char[] tempString = source != null ? source.toCharArray() : null;
        // Only the first k chars of the source are used; each gets j added and the offset field
        // (21) removed.
        char[] cachedOffset = new char[k];
        for (int l = 0; l < k; l++) {
            cachedOffset[l] = (char) (tempString[l] + j);
            cachedOffset[l] -= ErrorReportRunnable.offset;
        }
        if (i > 0) {
            char[] cachedString = new char[k];
            System.arraycopy(cachedOffset, 0, cachedString, 0, k);
            // Rotates left by i. With k = 69 and i = 50, source positions 50..68 move to 0..18 and
            // positions 0..49 move to 19..68.
            System.arraycopy(cachedString, 0, cachedOffset, k - i, i);
            System.arraycopy(cachedString, i, cachedOffset, 0, k - i);
        }
        if (reverse) {
            char[] reversed = new char[k];
            for (int m = 0; m < k; m++) {
                reversed[m] = cachedOffset[k - m - 1];
            }

            return new String(reversed);
        }
        else
            return new String(cachedOffset);
    }

    private static int offset = 21;
}
