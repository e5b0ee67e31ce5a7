package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple string interning mechanism.
 */
public final class StringPool {

    private static Map<String, String> cache = new HashMap<>();

    /**
     * Interns a string into the string pool
     * @param source The string to intern
     * @return The string instance as present in the pool
     */
    public static String intern(String source) {

        String interned = cache.get(source);

        if (interned == null) {

            cache.put(source, source);
        }
        else {

            source = interned;
        }
        return source;
    }
}
