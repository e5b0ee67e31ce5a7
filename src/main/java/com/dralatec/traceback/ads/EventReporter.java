/*
 * Collects app events, stores them through ItemCache and uploads them in batches on a dedicated
 * handler thread. Events enter through sendEvent or queueEvent and are turned into JSON by
 * EventPoster. They come back through ReportListener, which stores them and calls scheduleSend.
 * scheduleSend counts the stored items, and ScheduleCallback then posts uploadPending to the
 * handler; uploadPending loads one batch, filters it and sends it through sendRecords,
 * UploadListener and UploadCallback. The paused and uploading flags are read and written under
 * this object's lock and gate every upload: nothing is sent until pause() has run, and only one
 * batch is in flight at a time.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * Read only by the static decryptString, where each output char mixes one entry of this array
     * with charKey and a per-call char.
     */
    private static char[] encodedChars = {};
    private static long charKey = 1019594130797908428L;

    /**
     * True while one batch is being loaded or sent. uploadPending starts a new batch only when it
     * is false, and the batch callbacks reset it.
     */
    private boolean uploading;
    private Context context;
    /**
     * Lists installed applications. reportOpen, reportClose and flush route their session events
     * through it, so each event carries the installed package count.
     */
    private PackageInfoReader appInfoLoader;
    TagFormatter serverConfig;

    /**
     * Persistent event store, opened with a file name and key read from the KeevaStore. Upload
     * batches are read from it, and sent records are passed back to putItem.
     */
    ItemCache eventStorage;
    EventPoster eventGenerator;
    DataFetcher httpClient;
    /**
     * uploadPending goes ahead only while this is true. pause(), submitted as a job to
     * RemoteSettings, sets it, and stop() clears it.
     */
    private boolean paused;
    /**
     * Bound to the looper of a dedicated HandlerThread, so ScheduleRunnable, and with it
     * uploadPending, runs off the main thread.
     */
    Handler handler;
    RecordMerger recordMerger;
    /**
     * When true, the next return to the foreground reports a session open. flush sets it and the
     * foreground callback clears it.
     */
    private boolean pendingResume;
    /**
     * Passed to RemoteSettings.needsUpdate when deciding which stored records join an upload
     * batch.
     */
    private String sessionKey;
    private Task foregroundCallback;

    /**
     * Guarded by this object's lock; ReportListener copies the list under that lock before
     * notifying on the main thread.
     */
    List<EventListener> listeners = new ArrayList<>();
    /**
     * Read under this object's lock by UploadCallback, which posts each callback to the main
     * thread when the server answers 403.
     */
    List<Callback> unauthorizedCallbacks = new ArrayList<>();
    private ActivityMonitor activityMonitor;
    /**
     * This initializer runs before the constructor body installs its own handler, so it holds the
     * previously installed default handler, which the new one delegates to.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Installs a crash handler, opens storage, bumps a persisted launch counter and creates the
     * upload thread, then registers lifecycle, settings and foreground hooks. The order matters:
     * scheduleSend(true) needs eventStorage and handler to be set already.
     */
    public EventReporter(Context context, TraceSettings trackerDefinition,
                         TagFormatter serverConfig, boolean pendingResume, String sessionKey) {

        // Setup the uncaught exception handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private char[] handlerChars = {};
            private long handlerKey = -6252067702378039489L;

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                AppLogger.logWithStack(decryptString(16, '\u1e32', 0).intern(), decryptString(18, '\0', 16).intern(), decryptString(9, '\0', 34).intern(), ex);
                // Flushing first queues a session close and schedules pending sends before the
                // previous handler takes over.
                flush();
                defaultExceptionHandler.uncaughtException(thread, ex);
            }

            // Decodes an obfuscated string constant.
            private String decryptString(int length, char key, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Each char is the stored char XORed with i times handlerKey and with the
                    // per-call char; the cast keeps only the low 16 bits.
                    chars[i] = (char) (int) (handlerChars[offset + i] ^ i * handlerKey ^ key);
                }
                return new String(chars);
            }
        });

        this.serverConfig = serverConfig;
        this.context = context;
        appInfoLoader = new PackageInfoReader(context);
        String mapFile = decryptString(25, '\uf249', 0).intern();
        String mapKey = decryptString(24, '\u9885', 25).intern();
        KeevaStore map = new KeevaStore(context, mapFile, mapKey);
        String dbFile = decryptString(8, '\uc451', 49).intern();
        String dbKey = decryptString(6, '\uf428', 57).intern();
        // The store reads its file name and key from map, so map must be built first.
        eventStorage = new ItemCache(dbFile, dbKey, map);

        // Launch counter kept as a string in map. An empty or absent value gives 1 and a stored 4
        // gives 5, and the new value is written back. A non-numeric stored value makes parseInt
        // throw, which aborts the constructor.
        String genCountString = map.getValue(decryptString(10, '\0', 305).intern());
        int cueCount = 1;
        if (!TextUtils.isEmpty(genCountString)) {
            cueCount += Integer.parseInt(genCountString);
        }
        map.putValue(decryptString(10, '\0', 305).intern(), String.valueOf(cueCount));

        // Generated once and persisted, so later constructions reuse the same identifier.
        String genId = map.getValue(decryptString(16, '\0', 315).intern());
        if (TextUtils.isEmpty(genId)) {
            genId = UUID.randomUUID().toString();
            map.putValue(decryptString(16, '\0', 315).intern(), genId);
        }

        eventGenerator = new EventPoster(context, trackerDefinition, cueCount, genId);
        httpClient = new DataFetcher(context);
        paused = false;
        String threadName = decryptString(14, '\u05db', 63).intern();
        HandlerThread uploadThread = new HandlerThread(threadName);
        // HandlerThread.getLooper returns null for a thread that has not been started, so start
        // must come first.
        uploadThread.start();
        Looper looper = uploadThread.getLooper();
        handler = new Handler(looper);
        recordMerger = new RecordMerger(context, cueCount);
        // Stores the negation of the argument: passing false makes the first return to the
        // foreground call reportOpen.
        this.pendingResume = !pendingResume;
        this.sessionKey = sessionKey;

        // Counts the stored items and posts an upload with no delay; uploadPending still returns
        // early until pause() has run.
        scheduleSend(true);

        // Registered with the worker of httpClient, which runs execute to schedule a delayed send.
        // stop() removes it again.
        foregroundCallback = new Task() {
            @Override
            public void execute() {
                scheduleSend(false);
            }
        };
        httpClient.getWorker().addTask(foregroundCallback);

        // Track the current activity.
        ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener() {
            private char[] tableChars = {};
            private int charOffset = 235;
            private boolean fromBytes = true;
            private boolean fromChars = true;

            @Override
            public void onForeground(Activity activity) {
                sendEvent(decryptString(null, 127, null, "").intern(), buildActivityInfo(activity));
            }

            @Override
            public void onBackground(Activity activity) {
                sendEvent(decryptString(null, 127, null, "").intern(), buildActivityInfo(activity));
            }

            // A JSONException is only logged, so in that case an empty object is sent.
            private JSONObject buildActivityInfo(Activity activity) {
                JSONObject json = new JSONObject();
                try {
                    json.put(decryptString(null, 127, null, "").intern(), activity.getClass().getName());
                } catch (JSONException e) {
                    LogUtils.LogError(decryptString(null, 127, null, "").intern(), decryptString(null, 127, null, "").intern());
                }
                return json;
            }

            // Decodes an obfuscated string constant.
            private String decryptString(int[] codes, int shift, String text, String raw) {
                byte[] bytes = null;
                if (raw != null) {
                    try {
                        bytes = raw.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = tableChars;
                int offset = charOffset;
                if (fromBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                    }
                    return new String(result);
                }
                if (fromChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }

        };

        activityMonitor = new ActivityMonitor(lifecycleListener);

        // Going to the background flushes, which also sets pendingResume, so the next return to
        // the foreground reports a session open exactly once.
        ActivityLifecycleTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                flush();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                if (EventReporter.this.pendingResume) {
                    reportOpen();
                }
                EventReporter.this.pendingResume = false;
            }

        });

        // pause() enables uploading and schedules an immediate send once RemoteSettings runs this
        // job.
        RemoteSettings.getInstance().submit(new Job() {
            @Override
            public void run() {
                pause();
            }
        });

        // Sends an event with empty details on show and on hide.
        ActivityLifecycleTracker.getInstance().setDelegate(new StartStopListener() {
            private long cipherKey = 6575058074336926268L;

            @Override
            public void onShow() {
                sendEvent(decryptString("").intern(), new JSONObject());
            }

            @Override
            public void onHide() {
                sendEvent(decryptString("").intern(), new JSONObject());
            }

            // Decodes an obfuscated string constant.
            private String decryptString(String s) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = CharCipher.decode(cipherKey, chars);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
                }
                return new String(decoded, 4, decoded.length - 4);
            }

        });
    }

    /**
     * Turns uploading off by clearing paused, drops queued handler work, pauses the HTTP client,
     * detaches the foreground task and unregisters the activity monitor. The handler thread itself
     * is not quit.
     */
    public final synchronized void stop() {
        paused = false;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

        httpClient.pause();

        if (foregroundCallback != null) {
            httpClient.getWorker().removeTask(foregroundCallback);
        }

        activityMonitor.unregister();
        activityMonitor = null;
    }

    /**
     * Sets the flag that uploadPending requires and asks for an immediate send.
     */
    private synchronized void pause() {
        paused = true;
        scheduleSend(true);
    }

    public final synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public final synchronized void addUnauthorizedCallback(Callback callback) {
        unauthorizedCallbacks.add(callback);
    }

    /**
     * Asynchronous: the event is sent only after the installed application list loads, with the
     * list size as its details.
     */
    public final void reportOpen() {
        EventCallback cb = new SessionOpenCallback(this);

        appInfoLoader.listInstalledApplications(new InstalledAppsCallback(this, cb));
    }

    /**
     * Like reportOpen, but the event is sent through SessionCloseCallback.
     */
    public final void reportClose() {
        EventCallback cb = new SessionCloseCallback(this);

        appInfoLoader.listInstalledApplications(new InstalledAppsCallback(this, cb));
    }

    /**
     * Marks a resume as pending, reports a session close, then replaces any queued handler work
     * with an immediate send. Any exception is logged rather than thrown, which matters because
     * the crash handler calls this.
     */
    public final void flush() {
        try {
            pendingResume = true;
            EventCallback cb = new SessionCloseCallback(this);

            appInfoLoader.listInstalledApplications(new InstalledAppsCallback(this, cb));

            // scheduleSend clears the handler queue again once the count arrives; clearing here
            // first stops already-posted uploads from running before then.
            synchronized (this) {
                if (handler != null) {
                    // remove any task
                    handler.removeCallbacksAndMessages(null);
                }

                scheduleSend(true);
            }
        } catch (Exception e) {
            AppLogger.logError(decryptString(16, '\0', 77).intern(), decryptString(26, '\u1adf', 93).intern(), e, false);
        }

    }

    /**
     * Puts name, version and platform, adds deviceId only when it is non-empty, then merges
     * details on top. A JSONException is logged and the partly filled object is returned.
     */
    public static JSONObject buildEvent(String name, String version,
                                        String platform, String deviceId,
                                        JSONObject details) {
        JSONObject json = new JSONObject();
        try {
            json.put(decryptString(5, '\0', 119).intern(), name);
            json.put(decryptString(5, '\u7d37', 124).intern(), version);
            json.put(decryptString(6, '\u560a', 129).intern(), platform);
            if (!TextUtils.isEmpty(deviceId)) {
                json.put(decryptString(5, '\0', 135).intern(), deviceId);
            }
            if (null != details) {
                JsonUtils.merge(json, details);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(16, '\0', 77).intern(), decryptString(26, '\u2d50', 140).intern(), e);
        }
        return json;
    }

    /**
     * Same as queueEvent with no extra events object.
     */
    public final void sendEvent(String category, JSONObject details) {
        queueEvent(category, details, null);
    }

    /**
     * Drops any category listed in getFallbackUrls; otherwise hands the event to EventPoster with
     * the current online state, and ReportListener receives the generated JSON. Exceptions are
     * logged and swallowed, so callers never see a failure.
     */
    public final void queueEvent(final String category, JSONObject details, final JSONObject events) {
        LogUtils.LogDebug(decryptString(16, '\0', 77).intern(),
                decryptString(22, '\u8447', 166).intern()
                        + category
                        + decryptString(17, '\ud104', 188).intern() + details);

        try {
            if (getSessionInfo().getFallbackUrls().contains(category)) {
                LogUtils.LogDebug(decryptString(16, '\0', 77).intern(),
                        decryptString(29, '\ue72e', 205).intern()
                                + category + decryptString(21, '\0', 234).intern());
                return;
            }

            LogUtils.LogDebug(decryptString(16, '\0', 77).intern(), decryptString(32, '\0', 255).intern() + category);

            eventGenerator.postEvent(
                    category,
                    details,
                    events,
                    httpClient.getWorker().isOnline(),
                    new ReportListener(this));

        } catch (Exception e) {
            AppLogger.logError(decryptString(16, '\0', 77).intern(), decryptString(18, '\u6ce1', 287).intern(), e, false);
        }
    }

    private synchronized boolean isUploading() {
        return uploading;
    }

    final synchronized void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Each call reads the current store from RemoteSettings, so values can change between calls.
     */
    final synchronized TracebackConfig getSessionInfo() {
        return RemoteSettings.getInstance().getStore();
    }

    private synchronized boolean isPaused() {
        return paused;
    }

    /**
     * Work continues in ScheduleCallback once ItemCache reports the stored item count.
     */
    final synchronized void scheduleSend(boolean immediate) {
        eventStorage.countItems(new ScheduleCallback(this, immediate));
    }

    /**
     * Runs on the handler thread through ScheduleRunnable. It starts a batch only when paused is
     * set, a session id exists and no batch is in flight. The flag is set before the asynchronous
     * load, so a second call cannot start another batch.
     */
    final synchronized void uploadPending() {
        if (!isPaused()) {
            return;
        }

        if (TextUtils.isEmpty(eventGenerator.getSessionInfo().getSessionId())) {
            return;
        }

        if (!isUploading()) {
            // Set the flag for uploading is in progress.
            setUploading(true);
            LogUtils.LogDebug(decryptString(16, '\0', 77).intern(), decryptString(25, '\0', 331).intern());

            // Serves both as the loader callback for the batch and as the upload result callback
            // handed to sendRecords.
            final class PendingBatchCallback implements HttpCallback, ItemCache.ItemsCallback {

                @Override
                public void onItemsLoaded(List<JsonPayload> items) {
                    try {
                        if (items == null || items.isEmpty()) {
                            // We are done, no items to process.
                            setUploading(false);
                            return;
                        }

                        // The priority queue yields records in the natural order of JsonRecord, so
                        // the batch is sent sorted rather than in load order.
                        Queue<JsonRecord> records = new PriorityQueue<>();

                        for (JsonPayload packet : items) {
                            records.add(new JsonRecord(packet));
                        }

                        List<JsonRecord> list = new ArrayList<>();

                        JsonRecord rec = records.poll();
                        while (null != rec) {
                            // Records for which needsUpdate is false stay out of this batch and go
                            // to putItem, the same call UploadCallback makes for records after a
                            // successful upload.
                            if (!RemoteSettings.getInstance().needsUpdate(rec.getLabel(), sessionKey)) {
                                eventStorage.putItem(rec.getSource());
                            } else {
                                // A record with empty text gets the current session id as its
                                // label before it is sent.
                                if (TextUtils.isEmpty(rec.getText())) {
                                    rec.setLabel(eventGenerator.getSessionInfo().getSessionId());
                                }

                                list.add(rec);
                            }
                            rec = records.poll();
                        }

                        if (!list.isEmpty()) {
                            sendRecords(list, this);
                        }
                    } catch (Exception e) {
                        setUploading(false);
                    }
                }

                @Override
                public void onSuccess(EventRecord item) {
                    // Schedules another send, immediate when at least a full batch still remains;
                    // onFailure only clears the flag and waits for the next scheduleSend.
                    setUploading(false);
                    scheduleSend(false);
                }

                @Override
                public void onFailure(EventRecord item, String message) {
                    setUploading(false);
                }
            }

            eventStorage.getEntriesAsync(getSessionInfo().getBatchSize(), new PendingBatchCallback());

        }
    }

    /**
     * Builds one JSON array from the records and posts it; UploadListener then sends it and routes
     * the result to callback.
     */
    private void sendRecords(List<JsonRecord> records, HttpCallback callback) {
        JSONArray array = new JSONArray();
        Iterator<JsonRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            JsonRecord record = iterator.next();
            JSONObject json = record.getJson();
            // Adds a field copied from EventKeys.TIME when it is missing; optLong yields 0 if the
            // time is missing too.
            if (!json.has(decryptString(3, '\0', 356).intern())) {
                try {
                    json.put(decryptString(3, '\0', 356).intern(), json.optLong(EventKeys.TIME));
                } catch (JSONException e) {
                    // The record is sent without the field.
                }
            }
            // When mergeJson reports a change, the record is saved back to storage with no
            // completion callback.
            if (recordMerger.mergeJson(json)) {
                eventStorage.saveItem(record.getSource(), null);
            }
            array.put(json);
        }
        eventGenerator.postEvents(array, httpClient.getWorker().isOnline(), new UploadListener(this, array, records, callback));
    }

    /**
     * Uses the report URL while RemoteSettings is enabled and the alternate URL otherwise.
     */
    String getUploadAddress() {
        if (RemoteSettings.getInstance().isEnabled()) {
            return getSessionInfo().getReportUrl();
        }
        return getSessionInfo().getAlternateReportUrl();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Receives the details built by InstalledAppsCallback, which hold the installed package count.
     */
    interface EventCallback {
        void onEvent(JSONObject details);
    }

}
