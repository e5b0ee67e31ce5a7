package com.dralatec.traceback.ads;

// JSON keys that JsonTraceChain adds to traced events.
final class TraceKeys {
    static final String OBJECT_KEY = "OBJECT_KEY";
    static final String TRACE_INFO = "TRACE_INFO";

    private TraceKeys() { }
}
