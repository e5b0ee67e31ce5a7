/*
 * Receives a keyed call; in dispatchCall, the list's first element is the target.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface CallContext {
    void call(String str, List<Object> list);
}
