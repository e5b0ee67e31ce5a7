package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

// Field accessor interface
public interface FieldAccessor<T> {

    // Get field
    Field getField();

    // Get field value
    T get();

    // Set field value
    void set(T value);
}
