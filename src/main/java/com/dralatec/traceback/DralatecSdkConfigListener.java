package com.dralatec.traceback;

/** The host app's SDK-config listener, handed over in {@link DralatecConfig}. */
public interface DralatecSdkConfigListener {
}
