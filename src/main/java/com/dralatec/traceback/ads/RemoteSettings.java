package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteSettings extends JsonDataHolder {

    private static RemoteSettings instance;

    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new DefaultRemoteSettings();
        }
        return instance;
    }

    private RemoteSettings() { }

    public abstract void stop();

    public abstract SessionInfo getPrefs();

    public abstract TracebackFlags getMetrics();

    public abstract TracebackConfig getStore();

    public abstract void setCurrent(Job job);

    public abstract void enqueue(Job job);

    public abstract void submit(Job job);

    public abstract void load(Context context, TraceSettings settings);

    public abstract void initialize(Context context, DataFetcher fetcher, TagFormatter builder, boolean enabled);

    public abstract boolean isFlagSet();

    public abstract boolean isEnabled();

    public abstract boolean isLoaded();

    public abstract boolean isReady();

    public abstract boolean needsUpdate(String key, String value);

    public abstract double getDefaultScale();

    public abstract int getTimeout();

    public abstract int getRetryLimit();

    public abstract Map<String, StringFilter> getEntries();

    public abstract void apply(TextLoader settings);

    static final class DefaultRemoteSettings extends RemoteSettings {
        private final boolean active = true;
        private final boolean debugFlag = false;

        private final double defaultScale = 5;
        private final int cacheTtl = (int) TimeUnit.HOURS.toMillis(24);
        private final int timeout = (int) TimeUnit.SECONDS.toMillis(5);
        private final int refreshInterval = (int) TimeUnit.HOURS.toMillis(12);

        private TracebackFlags metrics;
        private TracebackConfig store;
        private SessionInfo session;
        private boolean loading;
        private boolean enabled;
        private DataFetcher provider;
        private TagFormatter formatter;
        private List<Job> runningList;
        private List<Job> pendingList;
        private Job currentItem;
        KeevaStore storage;
        Handler handler;

        @Override
        public final void initialize(Context context, DataFetcher fetcher, TagFormatter builder, boolean enabled) {
            this.storage = new KeevaStore(context, decodeKey('\uCC4E', 28, 0).intern(), decodeKey('\u0000', 20, 28).intern());
            this.provider = fetcher;
            this.loading = false;
            this.enabled = enabled;
            this.formatter = builder;
            this.handler = new Handler(Looper.getMainLooper());

            ConfigStore aLayer = new ConfigStore();
            this.metrics = new TracebackFlags(aLayer);
            this.store = new TracebackConfig(aLayer);
            this.session = new SessionInfo(aLayer);
            setData(loadSettingsJson());

            setParent(aLayer);
            runningList = new ArrayList<Job>();
            pendingList = new ArrayList<Job>();
        }

        @Override
        public final TracebackFlags getMetrics() {
            return metrics;
        }

        @Override
        public final TracebackConfig getStore() {
            return store;
        }

        @Override
        public final SessionInfo getPrefs() {
            return session;
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }


        @Override
        public final synchronized void stop() {
            handler.removeCallbacksAndMessages(null);
            handler = null;

            final DefaultRemoteSettings self = this;
            UiHandler.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    self.runningList.clear();
                    self.pendingList.clear();
                    self.currentItem = null;
                }
            });
        }

        @Override
        public final synchronized void setData(JSONObject data) {
            super.setData(data);

            metrics.setData(data);
            store.setData(data);
            session.setData(data);
        }

        public final synchronized void setLoading(boolean value) {
            loading = value;
        }

        @Override
        public final synchronized boolean isReady() {
            return loading;
        }

        @Override
        public final void apply(TextLoader settings) {
            getParent().loadFrom(settings);
        }

        private JSONObject loadSettingsJson() {
            String data = storage.getValue(decodeKey('\u0000', 13, 48).intern());

            if (data != null) {
                try {
                    return new JSONObject(data);
                } catch (JSONException ignored) { }
            }

            return new JSONObject();
        }

        @Override
        public final void load(final Context context, final TraceSettings settings) {
            setLoading(false);

            JSONObject params = new JSONObject();
            try {
                params = new DeviceInfoBuilder2(context, settings)
                        .buildInfo(new JSONObject(), provider.getWorker().isOnline(), true, false);
            } catch (JSONException ex) {
                LogUtils.LogError(decodeKey('\u7568', 19, 61).intern(), decodeKey('\u0000', 25, 80).intern(), ex);
            }

            provider.fetch(formatter.combine(decodeKey('\uCC2E', 6, 105).intern()), params, new FetchCallback(this, context, settings));
        }

        final synchronized void finishAll() {
            if (handler != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        setLoading(true);
                        if (currentItem != null) {
                            currentItem.run();
                        }
                        for (Job item : new ArrayList<Job>(runningList)) {
                            item.run();
                        }
                        runningList.clear();
                        for (Job item : new ArrayList<Job>(pendingList)) {
                            item.run();
                        }
                    }
                });
            }
        }

        @Override
        public final void submit(final Job job) {
            if (handler != null) {
                final DefaultRemoteSettings self = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.pendingList.add(job);
                        if (self.isReady()) {
                            job.run();
                        }
                    }
                });
            }
        }

        @Override
        public final void enqueue(final Job job) {
            if (handler != null) {
                final DefaultRemoteSettings self = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        if (self.isReady()) {
                            job.run();
                        } else {
                            self.runningList.add(job);
                        }
                    }
                });
            }
        }

        @Override
        public final void setCurrent(final Job job) {
            if (handler != null) {
                final DefaultRemoteSettings self = this;
                handler.post(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.currentItem = job;
                        if (self.isReady()) {
                            job.run();
                        }
                    }
                });
            }
        }

        @Override
        public final boolean isFlagSet() {
            return getData().optBoolean(decodeKey('\u0000', 3, 111).intern(), false);
        }

        @Override
        public final double getDefaultScale() {
            return getData().optDouble(decodeKey('\u0000', 3, 114).intern(), defaultScale);
        }

        @Override
        public final int getRetryLimit() {
            int fallback = 500;

            ConfigStore values = getParent();
            if (values != null) {
                fallback = values.getDelay();
            }

            return fallback;
        }

        @Override
        public final boolean isLoaded() {
            return getData().optBoolean(decodeKey('\u0000', 3, 117).intern(), true);
        }

        @Override
        public final int getTimeout() {
            return getData().optInt(decodeKey('\u5B9C', 3, 120).intern(), cacheTtl);
        }

        public final int getTimeoutMs() {
            return getData().optInt(decodeKey('\uA1B3', 3, 123).intern(), timeout);
        }

        public final int getRefreshMs() {
            return getData().optInt(decodeKey('\u354A', 3, 126).intern(), refreshInterval);
        }

        @Override
        public final Map<String, StringFilter> getEntries() {
            Map map = new HashMap<String, StringFilter>();

            try {
                String value = getData().optString(decodeKey('\u0386', 3, 129).intern());
                if (!TextUtils.isEmpty(value)) {
                    map = JsonUtils.mapObject(new JSONObject(value), new JsonUtils.ValueMapper() {
                        @Override
                        public StringFilter valueFor(JSONObject obj, String name) {
                            return new StringFilter(obj.optJSONObject(name));
                        }
                    });
                }
            } catch (JSONException ex) {
                AppLogger.logError(decodeKey('\u7568', 19, 61).intern(), decodeKey('\u0000', 31, 132).intern(), ex, false);
            }

            return map;
        }

        @Override
        public final boolean needsUpdate(String name, String value) {
            if (name != null) {
                StringFilter filter = getEntries().get(name);
                if (filter != null) {
                    if (filter.matches(value)) {
                        return false;
                    }
                }
            }

            return true;
        }

        private static char[] keyChars = {};
        private static long keySeed = 6074958139982253731L;

        // Rebuilds an obfuscated string from a slice of keyChars
        static String decodeKey(char base, int length, int offset) {
            char[] result = new char[length];

            for (int index = 0; index < length; index++) {
                result[index] = (char) (keyChars[offset + index] ^ index * keySeed ^ base);
            }

            return new String(result);
        }
    }
}
