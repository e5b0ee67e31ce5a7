package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Supplies the fields that a reflective search looks at on an ad object. */
public interface AdInfo {
    Field[] getFields(Object thisObject);
}
