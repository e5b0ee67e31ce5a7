package com.dralatec.traceback.ads;

import java.util.List;

/** Argument helpers for the objects that scripts call into (bridges, builtins, reflection helpers). */
public abstract class BridgeBase {

    /** The argument at index, cast to the type the handler expects (null stays null). */
    static <T> T castArg(List<Object> list, int index, Class<T> type) {
        return type.cast(list.get(index));
    }

    /** The argument at index as a list (the arguments a script passes on to an operation). */
    @SuppressWarnings("unchecked")
    static List<Object> getNestedList(List<Object> list, int index) {
        return (List<Object>) list.get(index);
    }

    /** The script operation named by the argument at index, or null where the connector has none. */
    static Operation findMethodFromArgs(AdHandlerListener handler, List<Object> list, int index) {
        return handler.findOperation(castArg(list, index, String.class));
    }
}
