package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Takes a listener, a name, arguments and a scope, and returns a result.
 */
public interface FunctionHandler {
    Object handle(AdHandlerListener adHandlerListener, String str, List<Object> list, ChainedScope chainedScope);
}
