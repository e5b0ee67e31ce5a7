package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity lifecycle callbacks that ActivityLifecycleTracker hands to its listeners, plus the
 * two app-wide events: the app went to the background, the app came back to the foreground.
 */
public interface ActivityCallbacks {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
