/*
 * Delegates field lookup to FieldFinder.getAllFields, passing the object's runtime class, true, -1
 * and the list given at construction.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

final class FieldsProvider implements AdInfo {

    private List list;

    FieldsProvider(List list) {
        this.list = list;
    }

    @Override
    public final Field[] getFields(Object thisObject) {
        return FieldFinder.getAllFields(thisObject.getClass(), true, -1, list);
    }
}
