/*
 * Creates one FieldFinder and one ReflectiveFinder per instance and returns the same objects on
 * every call, so all callers of one instance share them.
 */
package com.dralatec.traceback.ads;

public final class ReflectionCaches {

    private FieldFinder methods = new FieldFinder();

    private ReflectiveFinder fields = new ReflectiveFinder();

    public final FieldFinder getMethods() {
        return methods;
    }

    public final ReflectiveFinder getFields() {
        return fields;
    }
}
