package com.dralatec.traceback;

/** Receives the advertising id (or its fallback) once it has been read. */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
