/*
 * Tracks which activities of the app are started and forwards each platform lifecycle event to
 * registered ActivityCallbacks listeners, adding app-level notifications when the app goes to the
 * background or comes back to the foreground. getInstance builds one tracker per process and picks
 * the lifecycle-callback variant on API 14 and up, or a process-list variant below it. The modern
 * variant keeps the current activity and a weak set of started activities as shared state, and
 * starts a task monitor on pause and stops it on resume or stop. init must run before events
 * arrive, since it registers the callbacks.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This class is the base implementation for classes that track Activity and
 * application lifecycle.
 *     <p>
 *     Concrete classes in this file use the lifecycle APIs available on the
 *     device to track the Activity and application lifecycle.
 */
public abstract class ActivityLifecycleTracker implements StartStopListener {

    /**
     * Registered listeners; a HashSet, so adding the same listener twice keeps a single entry and
     * one remove drops it.
     */
    private Set<ActivityCallbacks> listeners;
    /**
     * Set from the last stopped activity's isChangingConfigurations(); while true, the start and
     * stop counting below suppresses the foreground and background notifications.
     */
    boolean changingConfig;

    private LockObject lock;
    /**
     * Receives onHide and onShow; may be null, in which case those calls do nothing.
     */
    private StartStopListener delegate;

    /**
     * Built in init or lazily in onActivityPaused; the tracker passes itself to it as the
     * StartStopListener.
     */
    protected TaskMonitor monitor;
    
    /**
     * Process-wide singleton, created on the first getInstance call and never replaced afterwards.
     */
    private static ActivityLifecycleTracker instance;

    private static long decodeKey = 8893979225193259613L;

    private ActivityLifecycleTracker() {
    	listeners = new HashSet<ActivityCallbacks>();
    	changingConfig = false;
        lock = new LockObject();
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker; the API level is
     * checked once, at creation.
     */
    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new ModernLifecycleTracker();
            } else {
                instance = new LegacyLifecycleTracker();
                LogUtils.LogDebug(decodeString("").intern(),
                       decodeString("").intern());
            }
        }
        return instance;
    }
    
    public final void setDelegate(StartStopListener delegate) {
        this.delegate = delegate;
    }
	
    /**
     * Listener changes lock the tracker, the same lock getListeners takes, so a snapshot never
     * sees a half-applied change.
     */
    public final synchronized void addListener(ActivityCallbacks listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy so callers can iterate outside the lock, and a listener that adds or removes
     * listeners during a callback does not disturb the loop.
     */
    protected final synchronized List<ActivityCallbacks> getListeners() {
    	return new ArrayList<ActivityCallbacks>(listeners);
    }

    /**
     * onHide and onShow only relay to the delegate, so with no delegate set these events are
     * dropped.
     */
    @Override
    public final void onHide() {
    	if (delegate != null) {
            delegate.onHide();
        }
    }

    @Override
    public final void onShow() {
    	if (delegate != null) {
            delegate.onShow();
        }
    }

    // Decodes a hidden string; its first four characters seed the XOR and are dropped.
    private static String decodeString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] decoded = StringDecoder.decode(decodeKey, chars);
        // Index 4 is the first output character: it is combined with decoded[0] and a zero
        // multiple of the key, index 5 with decoded[1] and one key, and so on, wrapping every
        // four.
        int i = 4;
        while (i < decoded.length) {
            // The long product (i - 4) * decodeKey is cut to its low 16 bits by the char cast.
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Must be called before lifecycle events are expected; each subclass decides how much of the
     * arguments it keeps.
     */
    public abstract void init(Application app, Activity activity);

    public abstract Activity getCurrentActivity();

    public abstract boolean isInForeground();
    
    /**
     * Modern implementation of {@link ActivityLifecycleTracker}.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class ModernLifecycleTracker
                    extends ActivityLifecycleTracker
                    implements Application.ActivityLifecycleCallbacks {
        
        /**
         * Weak references keep the tracker from holding the application or an activity in memory.
         */
        private WeakReference<Application> application;
        private WeakReference<Activity> currentActivity;
        /**
         * Used as a set of started activities; WeakHashMap drops an entry once its activity is
         * garbage collected, which also lowers the count isInForeground reads.
         */
        private Map<Activity, Boolean> startedActivities;

        private ModernLifecycleTracker() {
            super();
            startedActivities = new WeakHashMap<Activity, Boolean>();
        }

        @Override
        public final void init(Application app, Activity activity) {
        	// Only the first call with a null application field does the setup; later calls return
        	// without changing anything.
        	synchronized (this) {
	            if (application == null) {
	                application = new WeakReference<Application>(app);
	
	                Context appContext = app.getApplicationContext();
	                // API 23 and up gets AppTaskMonitor, older levels RunningTaskMonitor;
	                // onActivityPaused repeats the same choice.
	                if (Build.VERSION.SDK_INT >= 23) {
	                    monitor = new AppTaskMonitor(appContext, this);
	                } else {
	                    monitor = new RunningTaskMonitor(appContext, this);
	                }
	
	                // An activity passed in counts as already started, so isInForeground is true
	                // right after init even though no onActivityStarted has fired for it.
	                if (activity != null) {
	                    currentActivity = new WeakReference<Activity>(activity);
	                    DeviceInfo.addDisplayMetrics(activity);
	                    synchronized (this) {
	                        startedActivities.put(activity, true);
	                    }
	                }
	
	                // Registered last, so callbacks only arrive once the fields above are set.
	                app.registerActivityLifecycleCallbacks(this);
	            }
        	}
        }

        @Override
        public final Activity getCurrentActivity() {
            if (currentActivity == null) {
                return null;
            }
            return currentActivity.get();
        }

        /**
         * True while at least one activity is between start and stop, e.g. two started and one
         * stopped gives size 1 and true.
         */
        @Override
        public final synchronized boolean isInForeground() {
            return startedActivities.size() > 0;
        }
        
        // ActivityLifecycleCallbacks

        @Override
        public final void onActivityResumed(Activity activity) {
            // Each log call uses the same 37-character slice as its first argument.
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(), decryptChars('\ufbac', 18, 37).intern() + activity);
            try {
                currentActivity = new WeakReference<Activity>(activity);
                DeviceInfo.addDisplayMetrics(activity);

                // An exception from any listener ends the loop, so later listeners miss this
                // event; it is logged and does not reach the platform.
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\u8ec0', 26, 55).intern(), e, false);
            }
            // Stopped outside the try block, so it stops even when a listener failed.
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\u3cde', 17, 81).intern() + activity);
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\0', 25, 98).intern(), e, false);
            }
            // Covers pauses that arrive while no monitor exists yet.
            if (monitor == null) {
                Context appContext = activity.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    monitor = new AppTaskMonitor(appContext, this);
                } else {
                    monitor = new RunningTaskMonitor(appContext, this);
                }
            }
            // The monitor runs from a pause until the next resume or stop, the window in which the
            // app may be leaving the screen.
            monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\ua244', 18, 123).intern() + activity);
            try {
                // Locking the class monitor lets notifyAll wake any thread that waits on
                // ActivityLifecycleTracker.class for a current activity; only the first created
                // activity is recorded here.
                synchronized(ActivityLifecycleTracker.class) {
                    if (currentActivity == null) {
                        currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.addDisplayMetrics(activity);
                        ActivityLifecycleTracker.class.notifyAll();
                    }
                }
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\0', 26, 141).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\0', 18, 167).intern() + activity);
            try {
                // Only fills an empty slot; onActivityResumed overwrites it with the activity
                // actually shown.
                if (currentActivity == null) {
                    currentActivity = new WeakReference<Activity>(activity);
                    DeviceInfo.addDisplayMetrics(activity);
                }
                synchronized (this) {
                    startedActivities.put(activity, true);
                }
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // Activities whose local class name equals the slice at offset 185 are counted but
                // never trigger foreground notifications, and onActivityStopped never removes
                // them.
                if (!activity.getLocalClassName().equals(decryptChars('\0', 43, 185).intern())) {
                    synchronized (this) {
                        // The first activity started from an empty set gives size 1: with
                        // changingConfig false listeners hear onAppReturnedToForeground; after a
                        // rotation (changingConfig true) the restart is treated as continuing.
                        if (startedActivities.size() == 1 && !changingConfig) {
                            notifyReturnedToForeground(activity);
                            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                                    decryptChars('\0', 17, 228).intern());
                        } else {
                            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                                              decryptChars('\u0c31', 16, 245).intern());
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\u6d7f', 26, 261).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\uc4f7', 18, 287).intern() + activity);
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Read before the count changes so the rotation case below sees it; the flag keeps
                // this value until the next stop.
                changingConfig = activity.isChangingConfigurations();
                // -1 marks that nothing was removed, so no background or log decision follows.
                int size = -1;

                synchronized (this) {
                    if (startedActivities.containsKey(activity)
                        && !activity.getLocalClassName().equals(decryptChars('\0', 43, 185).intern())) {
                        startedActivities.remove(activity);
                        size = startedActivities.size();
                    }
                }
                if (size >= 0) {
                    // Removing the last started activity gives size 0: without a configuration
                    // change listeners hear onAppSentToBackground; during one the app is treated
                    // as still visible.
                    if (size == 0 && !changingConfig) {
                        notifySentToBackground(activity);
                        LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(), decryptChars('\0', 17, 305).intern());
                    } else {
                        LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                                          decryptChars('\u0c31', 16, 245).intern());
                    }
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\uf303', 26, 322).intern(), e, false);
            }
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\ud1e9', 28, 348).intern() + activity);
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\u4b38', 36, 376).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(decryptChars('\0', 37, 0).intern(),
                    decryptChars('\0', 20, 412).intern() + activity);
            try {
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                AppLogger.logError(decryptChars('\0', 37, 0).intern(), decryptChars('\0', 28, 432).intern(), e, false);
            }
        }

        // Notify Listeners

        private void notifySentToBackground(Activity activity) {
            // Uses the snapshot, so listener changes during notification take effect next time.
            for (ActivityCallbacks listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        private void notifyReturnedToForeground(Activity activity) {
            for (ActivityCallbacks listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        // Decodes len characters of keyTable starting at offset.
        private static String decryptChars(char seed, int len, int offset) {
        	char[] plain = new char[len];
            int i = 0;
            while (i < len) {
                // Each character is the table entry at offset+i XORed with the low 16 bits of i *
                // xorKey and with seed; the call sites lay slices end to end, e.g. offset 0 length
                // 37, then 37 length 18, then 55 length 26.
                plain[i] = (char) (keyTable[offset + i] ^ (i * xorKey) ^ seed);
                i++;
            }
            return new String(plain);
        }

        private static long xorKey = -4399893801290212211L;
        private static char[] keyTable = {};
    }

    /**
     * Implementation of {@link ActivityLifecycleTracker} for devices with API
     * level lower than 14.
     */
    static final class LegacyLifecycleTracker extends ActivityLifecycleTracker {

        /**
         * Set by init; isInForeground dereferences it, so init must run first.
         */
        private Context appContext;

        private LegacyLifecycleTracker() {
            super();
        }

        @Override
        public final synchronized void init(Application app, Activity activity) {
            if (app != null) {
                appContext = app.getApplicationContext();
            } else if (activity != null) {
                appContext = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // This variant does not track activities, so it has no current activity to report.
            return null;
        }

        @Override
        public final boolean isInForeground() {
            // The decoded eight-character name is passed to getSystemService and the result is
            // cast to ActivityManager.
            ActivityManager activityManager =
                    (ActivityManager) appContext.getSystemService(
                            unscrambleString(8, "", (byte)7).intern());
            List<ActivityManager.RunningAppProcessInfo> procInfos =
                    activityManager.getRunningAppProcesses();
            if (procInfos != null) {
                final String packageName = appContext.getPackageName();
                for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                    // A process counts only when it is at foreground importance and its name
                    // equals the package name, so a foreground process of another app does not
                    // match.
                    if (processInfo.importance
                            != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        continue;
                    }
                    if (processInfo.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }

        // Decodes the input pairwise through a key-sized grid over table.
        private static String unscrambleString(int limit, String input, byte sh) {
            // Works on character pairs over a grid of width key; here key is 3.
            char[] a = (input == null) ? null : input.toCharArray();
            char[] c = LegacyLifecycleTracker.table;
            int n = LegacyLifecycleTracker.key;
            char[] r = new char[limit];

            // An odd length shifts the last character down by sh alone and leaves an even count
            // for the pair loop; the call above uses limit 8, so it decodes four pairs with no
            // tail.
            if (limit % 2 != 0) {
                r[--limit] = (char) (a[limit] - sh);
            }

            if (limit > 1) {
                for (int i = 0; i < limit; i += 2) {
                    char ch1 = a[i];
                    char ch2 = a[i+1];
                    // Equal characters in a pair are only shifted down by sh, like the odd tail.
                    if (ch1 == ch2) {
                        r[i] = (char) (ch1 - sh);
                        r[i+1] = (char) (ch2 - sh);
                        continue;
                    }
                    int d1 = IntMath.divide(ch1, n);
                    int m1 = IntMath.remainder(ch1, n);
                    int d2 = IntMath.divide(ch2, n);
                    int m2 = IntMath.remainder(ch2, n);
                    // Same column: each row index is stepped by IntMath.previousIndex before the
                    // table lookup.
                    if (m1 == m2) {
                        d1 = IntMath.previousIndex(d1, n);
                        d2 = IntMath.previousIndex(d2, n);
                        r[i] = c[IntMath.multiplyAdd(d1, m1, n)];
                        r[i+1] = c[IntMath.multiplyAdd(d2, m2, n)];
                    } else if (d1 == d2) {
                        m1 = IntMath.previousIndex(m1, n);
                        m2 = IntMath.previousIndex(m2, n);
                        r[i] = c[IntMath.multiplyAdd(d1, m1, n)];
                        r[i+1] = c[IntMath.multiplyAdd(d2, m2, n)];
                    } else {
                        r[i] = c[IntMath.multiplyAdd(d1, m2, n)];
                        r[i+1] = c[IntMath.multiplyAdd(d2, m1, n)];
                    }
                }
            }
            return new String(r);
        }

        /**
         * Evaluates to 3, the grid width used by unscrambleString.
         */
        private static char key = 58 - 55;
        private static char[] table = {};
    }
}
