package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told by ActivityMonitor when the app comes back to the foreground and, half a second after an
 * activity pauses with no other lifecycle event, when it went to the background.
 */
public interface ActivityLifecycleListener {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
