package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

// J15, the reflection toolkit that scripts use: fields found by type, exact or assignable.
public class ReflectionToolkitTest {
    static class Sample {
        Object anything;
        CharSequence text;
        String name;
        StringBuilder builder;
    }

    private static List<String> names(List<Field> fields) {
        List<String> names = new ArrayList<>();
        for (Field field : fields) {
            names.add(field.getName());
        }
        names.sort(null);
        return names;
    }

    @Test
    public void findsFieldsAssignableToTheTypeUnlessExactMatchIsAsked() {
        FieldFinder finder = new FieldFinder();
        ClassFilter assignable = new ClassFilter.Builder().setClass(CharSequence.class).build();
        ClassFilter exact = new ClassFilter.Builder().setClass(CharSequence.class).disableCheckSupers().build();

        assertEquals(List.of("builder", "name", "text"), names(finder.findAllFieldsByQuery(Sample.class, assignable)));
        assertEquals(List.of("text"), names(finder.findAllFieldsByQuery(Sample.class, exact)));
    }
}
