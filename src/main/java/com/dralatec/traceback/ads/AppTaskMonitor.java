/*
 * Polls this app's own tasks through getAppTasks, which needs API 23, and hands the top activity
 * of each task rooted in this package to the shared TaskMonitor logic.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(api = 23)
public final class AppTaskMonitor extends TaskMonitor {
    public AppTaskMonitor(Context context, StartStopListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.AppTask> allTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : allTasks) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            // getTaskInfo and its baseActivity can both be null, so they are checked before the
            // package is compared.
            if (taskInfo != null && taskInfo.baseActivity != null && isOwnPackage(taskInfo.baseActivity.getPackageName()))
                handleComponent(taskInfo.topActivity);
        }
    }
}
