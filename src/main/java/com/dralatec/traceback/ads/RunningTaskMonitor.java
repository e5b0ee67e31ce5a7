/*
 * Polls the running-task list and passes the top activity of each task whose base activity is in
 * this app's package to handleComponent; unlike AppTaskMonitor it carries no API-level annotation.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class RunningTaskMonitor extends TaskMonitor {
    public RunningTaskMonitor(Context context, StartStopListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        // The argument caps the list, so at most ten tasks are examined per poll.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : runningTasks) {
            if (task != null && isOwnPackage(task.baseActivity.getPackageName()))
                handleComponent(task.topActivity);
        }
    }
}
