/*
 * Implementations deliver attribution data for a context to a callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface Reporter {
    void report(Context context, AttributionCallback callback);
}
