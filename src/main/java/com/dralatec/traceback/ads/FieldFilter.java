package com.dralatec.traceback.ads;

// Field filter (predicate) interface
public interface FieldFilter {

    // Test
    boolean test(FieldAccessor field);
}
