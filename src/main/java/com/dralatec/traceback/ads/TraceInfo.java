package com.dralatec.traceback.ads;

import android.util.Log;

// The trace attached to a traced event: the stack of the call that produced it.
final class TraceInfo {
    private TraceInfo() { }

    static Object get() {
        return Log.getStackTraceString(new Throwable());
    }
}
