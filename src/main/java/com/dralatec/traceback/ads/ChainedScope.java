package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A script scope: its own variables over a parent scope. A lookup walks up the chain; an
 * assignment updates the nearest scope that holds the name, else defines it here.
 */
public final class ChainedScope {
    private final Map<String, Object> variables;
    private final ChainedScope parent;

    public ChainedScope(Map<String, Object> variables, ChainedScope parent) {
        this.variables = variables;
        this.parent = parent;
    }

    public ChainedScope(ChainedScope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public ChainedScope getRoot() {
        return parent == null ? this : parent.getRoot();
    }

    public Object getVariable(String name) {
        for (ChainedScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return scope.variables.get(name);
            }
        }
        return null;
    }

    public void put(String name, Object value) {
        for (ChainedScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        variables.put(name, value);
    }
}
