package com.dralatec.traceback;

/** The host app's initialization listener, handed over in {@link DralatecConfig}. */
public interface DralatecInitListener {
}
