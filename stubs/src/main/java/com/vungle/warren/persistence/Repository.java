// Stand-in for the Vungle SDK: 6.x: the store of placements and ads, by id.
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Repository {
    private final Map<String, Object> items = new HashMap<>();

    public <T> FutureResult<T> load(String id, Class<T> type) {
        Object item = items.get(id);
        return new FutureResult<>(type.isInstance(item) ? type.cast(item) : null);
    }

    public static class FutureResult<T> {
        private final T value;

        FutureResult(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
