/*
 * Hands downloaded text to the caller's consumer. LoadTask stores the text first and then posts
 * this task to the main thread, so the consumer runs there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class CacheWriteTask extends SafeRunnable {
    private LoadTask outerTask;
    private StringConsumer callback;
    private String name;
    private String text;

    CacheWriteTask(LoadTask outerTask, StringConsumer callback, String name, String text) {
        this.outerTask = outerTask;
        this.callback = callback;
        this.name = name;
        this.text = text;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        // Only the text reaches the consumer; the name passed with it is not part of the call.
        callback.accept(text);
    }
}
