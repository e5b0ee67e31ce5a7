package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Config extends DralatecTraceback {

    private static char[] stringTable;
    private static long stringKey;

    // Loads the encoded string table and the key used by ds().
    static void init() {
        try {
            char[] encoded = new char[1656];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(encoded, 0, 1656);
            stringTable = encoded;
            stringKey = -8896077728182251325L;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    static{
        init();
    }


    // Decodes a string from the string table.
    static String ds(int offset, int count, final char key) {
        char[] mem = new char[count];
        for (int i=0; i < count; i++)
            mem[i] = (char)(stringTable[offset + i] ^ i * stringKey ^ key);
        return new String(mem);
    }


    private static Config instance = null;
    private Config() {  }
    public static Config getInstance() {
        synchronized (Config.class) {
            if (instance == null) {
                instance = new Config();
            }
        }
        return instance;
    }

    Context context;
    boolean initialized = false;
    private boolean started = false;
    private boolean consentGiven = false;
    private boolean debugEnabled = false;
    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;
    EventReporter eventReporter;
    TracebackAgent serviceHub;
    DataFetcher dataFetcher;
    private ObjectEventReporter crossPromoHandler = null;
    private AdEventReporter adsEventHandler = null;
    private JsonReporter purchaseTracker = null;
    private LogBatchSender tagManager = null;
    private TraceSettings userInfo = new TraceSettings();
    TagFormatter extraUserIdStore = new TagFormatter();
    DralatecAdsCustomData adsCustomData;
    TextLoader eventTracker;
    KeevaStore keevaStore;
    JsonEnricher jsonEnricher;
    ConnectorStatusListener connectorStatusListener;
    AdListener adListener;
    String appKey;
    DralatecConfig initOptions;
    JSONObject reportExtras = new JSONObject();

    @Override
    public void initialize(Application application, String flutterAppKey) {
        startInit(application, null, flutterAppKey, null);
    }

    @Override
    public void initialize(Application application, String flutterAppKey, DralatecConfig config) {
        startInit(application, null, flutterAppKey, config);
    }

    @Override
    public void initialize(Activity activity, String flutterAppKey) {
        startInit(activity.getApplication(), activity, flutterAppKey, null);
    }

    @Override
    public void initialize(Activity activity, String flutterAppKey, DralatecConfig config) {
        startInit(activity.getApplication(), activity, flutterAppKey, config);
    }

    private void startInit(Application application, Activity activity, String flutterAppKey, @Nullable DralatecConfig config) {
        if (config == null) {
            config = new DralatecConfig.Builder().build();
        }

        initOptions = config;
        initListener = config.getInitListener();
        sdkConfigListener = config.getSdkConfigListener();
        String userId = config.getUserId();
        boolean attemptAdvertisingId = false;
        if (!config.isUserIdSet()) {
            attemptAdvertisingId = true;
        }

        initializeCore(application, activity, flutterAppKey, userId, attemptAdvertisingId, config.isTestMode(),
                config.isCollectAdvertisingId(), config.shouldValidateVersions(),
                config.shouldSendAttributionData(), config.shouldLoadConnectorsAfterConfig());
    }

    private void initializeCore(
            final Application application, final Activity activity, final String flutterAppKey,
            String userId, boolean getAdvertisingId, boolean testMode, boolean collectAdvertisingID,
            boolean validateSDKVersions, boolean trackInstall, boolean loadAllAtOnce) {

        String TAG = ds(0, 16, '\uC3F9').intern();

        if (isStarted()) {
            LogUtils.ExtLogError(TAG, ds(16, 48, '\u999D').intern());
            UiHandler.runOnMainThread(new StopServicesTask(this,false));
            return;
        }
        if (this.initialized) {
            LogUtils.LogDebug(TAG, ds(64, 39, '\u0000').intern());
            UiHandler.runOnMainThread(new StopServicesTask(this,false));
            return;
        }
        if (getAdvertisingId && !collectAdvertisingID) {
            LogUtils.ExtLogError(TAG, ds(103, 80, '\u0000').intern());
            UiHandler.runOnMainThread(new StopServicesTask(this,false));
            return;
        }
        if (TextUtils.isEmpty(userId) && !getAdvertisingId) {
            LogUtils.ExtLogError(TAG, ds(183, 51, '\u0000').intern());
            UiHandler.runOnMainThread(new StopServicesTask(this,false));
            return;
        }

        ActivityLifecycleTracker.getInstance().init(application, activity);
        FrameTicker.getInstance().start();
        TouchOverlayManager.getInstance().attach();

        if (getAdvertisingId) {
            getUserInfo().setPaused(true);
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public void onUidReady(String uid) {
                    initializeCore(application, activity, flutterAppKey, uid, false,
                            testMode, collectAdvertisingID, validateSDKVersions,
                            trackInstall, loadAllAtOnce);
                }
            });
            return;
        }

        if (TextUtils.isEmpty(flutterAppKey)) {
            LogUtils.ExtLogError(TAG, ds(234, 49, '\u0000').intern());
            UiHandler.runOnMainThread(new StopServicesTask(this,false));
            return;
        }

        UiHandler.postToWorker(new ListenerBridge(this, flutterAppKey, application, testMode,
                activity, collectAdvertisingID, validateSDKVersions, trackInstall, loadAllAtOnce, userId));
    }

    final synchronized TraceSettings getUserInfo() {
        return userInfo;
    }

    @Override
    public synchronized void shutdown() {
        stopServices(false);
    }

    @Override
    public void setUserConsent(boolean consentGiven) {
        getUserInfo().setEnabled(consentGiven);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback) {
        new Thread(new UidFetchTask(this, context, callback)).start();
    }

    synchronized void stopServices(boolean InResume) {
        String TAG = ds(0, 16, '\uC3F9').intern();
        try {
            if (!isStarted()) {
                if (!initialized) {
                    LogUtils.ExtLogError(TAG, ds(320, 60, '\u0000').intern());
                    return;
                }
                if (!InResume) {
                    eventReporter.sendEvent(ds(380, 11, '\u584C').intern(), new JSONObject());
                }

                LogUtils.LogDebug(TAG, ds(391, 38, '\uBBE5').intern() + InResume);
                started = true;

                RemoteSettings.getInstance().stop();
                LocalBroadcaster.getInstance(context).unregisterAll();
                serviceHub.shutdown();
                dataFetcher.pause();
                eventReporter.stop();

            } else {
                LogUtils.ExtLogError(TAG, ds(283, 37, '\u0000').intern());
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, ds(429, 19, '\u9156').intern(), e, true);
        }
    }

    public final synchronized boolean isStarted() {
        return started;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (!isValidUserId(userId)) {
                return;
            }

            boolean known = true;
            if (userId.equals(getUserInfo().getToken())) {
                known = false;
            }

            boolean foreground = ActivityLifecycleTracker.getInstance().isInForeground();
            if (known && foreground) {
                eventReporter.reportOpen();
            }
            applyUserId(context, userId, known, true, foreground);
        } catch (Exception e) {
            AppLogger.logError(ds(0, 16, '\uC3F9').intern(), ds(448, 21, '\u0000').intern() + userId, e, true);
        }
    }

    @Override
    public void addExtraUserId(String extraId) {
        if (isValidUserId(extraId)) {
            final String key = getUserInfo().getToken() + ds(1507, 16, '\u0000').intern() + extraId;
            keevaStore.getValueAsync(key, new KeevaStore.StringCallback() {
                @Override
                public void onValue(String value) {
                    if (value == null) {
                        JsonEventSender.send(extraId, eventReporter);
                        keevaStore.putValueAsync(key, extraId);
                    }
                }
            });
        }
    }

    private boolean isValidUserId(String userId) {
        boolean validation = false;
        String TAG = ds(0, 16, '\uC3F9').intern();
        if (isStarted()) {
            LogUtils.ExtLogError(TAG, ds(469, 52, '\u14E8').intern());
        } else if (!initialized) {
            LogUtils.ExtLogError(TAG, ds(521, 65, '\u10E8').intern());
        } else if (TextUtils.isEmpty(userId)) {
            LogUtils.ExtLogError(TAG, ds(586, 34, '\u0000').intern());
        } else {
            validation = true;
        }
        return validation;
    }

    final void applyUserId(Context context, String userId, boolean needsServiceSetup, boolean fromRemote, boolean triggeredInBg) {
        String TAG = ds(0, 16, '\uC3F9').intern();

        String oldToken = getUserInfo().getToken();
        getUserInfo().setToken(userId);
        if (userId == null) {
            LogUtils.ExtLogError(TAG, ds(620, 93, '\u0000').intern());
        } else if (userId.equals(ds(713, 17, '\u0000').intern())) {
            LogUtils.ExtLogError(TAG, ds(730, 40, '\u0000').intern() + userId + ds(770, 77, '\u0000').intern());
        } else if (!userId.matches(ds(847, 17, '\uCE8D').intern())) {
            LogUtils.ExtLogError(TAG, ds(864, 15, '\u0000').intern() + userId + ds(879, 128, '\u6368').intern());
        } else {
            LogUtils.ExtLogInfo(TAG, ds(1007, 24, '\u35B8').intern() + userId);
        }

        RemoteSettings.getInstance().load(context, getUserInfo());

        if (needsServiceSetup) {
            serviceHub.initialize(context, new RegistrationTask(this, fromRemote, oldToken, triggeredInBg));
        }
    }

    public final synchronized void setDebugMode(boolean enabled) {
        String TAG = ds(0, 16, '\uC3F9').intern();

        if (isStarted()) {
            LogUtils.ExtLogError(TAG, ds(1150, 60, '\u0000').intern());
            return;
        }
        if (initialized) {
            LogUtils.ExtLogError(TAG, ds(1210, 48, '\u907C').intern());
            return;
        }
        debugEnabled = enabled;
    }

    public final synchronized boolean isDebugMode() {
        return debugEnabled;
    }

    private synchronized void setConsentGiven(boolean consent) {
        consentGiven = consent;
    }

    final synchronized boolean isConsentGiven() {
        return consentGiven;
    }

    @Override
    public void setAdListener(AdListener listener) {
        if (!isStarted()) {
            adListener = listener;
        } else {
            LogUtils.ExtLogError(ds(0, 16, '\uC3F9').intern(), ds(1295, 53, '\u2A05').intern());
        }
    }

    @Override
    public void overrideCountryCode(String code) {
        getUserInfo().setUrl(code);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        if (!isStarted() && initialized) {
            LogBatchSender.sendFilteredLogs(tags, eventReporter);
        } else {
            LogUtils.ExtLogError(ds(0, 16, '\uC3F9').intern(), ds(1348, 46, '\uCDE3').intern());
        }
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        if (!isStarted() && initialized) {
            LogBatchSender.sendLogs(tags, eventReporter);
        } else {
            LogUtils.ExtLogError(ds(0, 16, '\uC3F9').intern(), ds(1394, 49, '\u0000').intern());
        }
    }

    @Override
    public void onInAppPurchaseCompleted(String productId, double price, String currency) {
        if (isStarted() || !initialized) {
            LogUtils.ExtLogError(ds(0, 16, '\uC3F9').intern(), ds(1443, 64, '\u0000').intern());
            return;
        }
        JsonReporter.reportEvent(productId, price, currency, eventReporter);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String placement) {
        ObjectEventReporter reporter = getCrossPromoHandler();
        if (reporter != null) {
            reporter.logObject(ad, type, placement);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String placement) {
        ObjectEventReporter reporter = getCrossPromoHandler();
        if (reporter != null) {
            reporter.trackObject(ad, type, placement);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String placement) {
        ObjectEventReporter reporter = getCrossPromoHandler();
        if (reporter == null) {
            return;
        }
        reporter.pushObject(ad, type, placement);
    }

    private synchronized ObjectEventReporter getCrossPromoHandler() {
        if (crossPromoHandler == null && context != null) {
            crossPromoHandler = new ObjectEventReporter(serviceHub.getAdEventSender());
        }
        return crossPromoHandler;
    }

    public final void addCustomTag(String prefix) {
        extraUserIdStore.setPrefix(prefix);
    }

    public final void removeCustomTag(String suffix) {
        extraUserIdStore.setSuffix(suffix);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        adsCustomData = customData;
    }

    @Override
    public void onAdDisplayed(String name, Advertising.AdType type, JSONObject metadata) {
        if (isAdAllowed(name, type)) {
            getAdsEventHandler().reportEvent(name, type, metadata);
        }
    }

    @Override
    public void onAdClicked(String name, Advertising.AdType type, JSONObject metadata) {
        if (isAdAllowed(name, type)) {
            getAdsEventHandler().logEvent(name, type, metadata);
        }
    }

    @Override
    public void onVideoCompleted(String name, Advertising.AdType type, JSONObject metadata) {
        if (isAdAllowed(name, type)) {
            getAdsEventHandler().trackEvent(name, type, metadata);
        }
    }

    @Override
    public void onAdClosed(String name, Advertising.AdType type, JSONObject metadata) {
        if (isAdAllowed(name, type)) {
            getAdsEventHandler().pushEvent(name, type, metadata);
        }
    }

    private synchronized AdEventReporter getAdsEventHandler() {
        if (adsEventHandler == null) {
            adsEventHandler = new AdEventReporter(serviceHub.getAdEventSender());
        }
        return adsEventHandler;
    }

    private boolean isAdAllowed(String name, Advertising.AdType type) {
        String TAG = ds(0, 16, '\uC3F9').intern();

        if (isStarted()) {
            LogUtils.ExtLogError(TAG, ds(1523, 48, '\u14E4').intern());
            return false;
        }
        if (!initialized) {
            LogUtils.LogDebug(TAG, ds(1571, 35, '\u0016').intern());
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            LogUtils.LogDebug(TAG, ds(1606, 34, '\u0000').intern());
            return false;
        }
        if (type != null && type != Advertising.AdType.UNKNOWN) {
            return true;
        }
        LogUtils.LogDebug(TAG, ds(1640, 16, '\u0000').intern() + type);
        return false;
    }

    void postMainThreadTask() {
        UiHandler.runOnMainThread(new MainThreadConfigTask(this));
    }

    // Moves a single stored value from the main store into a separate store.
    void migrateStoredValue(Context context) {
        String value = keevaStore.getValue(ds(1031, 10, '\u6CEA').intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        new KeevaStore(context, ds(1041, 25, '\u0000').intern(), ds(1066, 24, '\uC625').intern())
                .putValue(ds(1031, 10, '\u6CEA').intern(), value);
        keevaStore.removeValue(ds(1031, 10, '\u6CEA').intern());
    }

    // Moves all matching entries from the main store into a separate store.
    void migrateStoredEntries(Context context) {
        Map<String, String> entries = keevaStore.getMatching(KeyFilter.from(ds(1090, 1, '\uE68F').intern()));
        if (entries.isEmpty()) {
            return;
        }
        KeevaStore target = new KeevaStore(context, ds(1091, 30, '\uCA84').intern(), ds(1121, 29, '\u0000').intern());
        for (String key : entries.keySet()) {
            target.putValue(key, entries.get(key));
            keevaStore.removeValue(key);
        }
    }

    void registerConfigReceiver(Context context) {
        context.registerReceiver(new ConfigReceiver(this), new IntentFilter(ds(1258, 37, '\u0000').intern()));
    }

    void postStopServicesTask(boolean result) {
        UiHandler.runOnMainThread(new StopServicesTask(this, result));
    }

    // Accessors of the start's helpers (RegistrationTask, ValidationTask, the forwarders).
    static boolean checkStarted(Config config) {
        return config.isStarted();
    }

    /** The app key is refused or the back end answered 403: the SDK shuts down. */
    static void handleInvalidState(Config config) {
        config.postStopServicesTask(false);
    }

    static Context getContext(Config config) {
        return config.context;
    }

    static AdListener getAdListener(Config config) {
        return config.adListener;
    }

    static ConnectorStatusListener getConnectorStatusListener(Config config) {
        return config.connectorStatusListener;
    }

    static DralatecAdsCustomData getCustomData(Config config) {
        return config.adsCustomData;
    }

    static EventReporter getEventReporter(Config config) {
        return config.eventReporter;
    }

    static KeevaStore getExtraUserIdStore(Config config) {
        return config.keevaStore;
    }

    static String getAppKey(Config config) {
        return config.appKey;
    }

    static DralatecConfig getInitOptions(Config config) {
        return config.initOptions;
    }

    static JSONObject getReportExtras(Config config) {
        return config.reportExtras;
    }
}
