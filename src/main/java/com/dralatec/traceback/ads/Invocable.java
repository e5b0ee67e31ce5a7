package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Runs a named command; AdapterBase returns null for unknown names or failures.
 */
public interface Invocable {
    Object invoke(String str, List<Object> list, CallContext callContext, ChainedScope chainedScope);
}
