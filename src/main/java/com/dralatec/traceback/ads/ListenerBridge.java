package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start's worker task (posted by Config.initializeCore): creates the data fetcher, the remote
 * settings, the event reporter, the text loader, the agent and the providers registry, registers
 * the forwarders, submits the app-key check and applies the user id, which runs the registration.
 */
final class ListenerBridge extends SafeRunnable {
    final Config outer;
    private final String appKey;
    private final Application application;
    private final boolean testMode;
    private final Activity activity;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean trackInstall;
    private final boolean loadAllAtOnce;
    private final String userId;

    ListenerBridge(Config outer, String appKey, Application application, boolean testMode, Activity activity,
                   boolean collectAdvertisingId, boolean validateVersions, boolean trackInstall,
                   boolean loadAllAtOnce, String userId) {
        this.outer = outer;
        this.appKey = appKey;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.collectAdvertisingId = collectAdvertisingId;
        this.validateVersions = validateVersions;
        this.trackInstall = trackInstall;
        this.loadAllAtOnce = loadAllAtOnce;
        this.userId = userId;
    }

    @Override
    public void safeRun() {
        Context context = application.getApplicationContext();
        outer.context = context;
        outer.appKey = appKey;
        outer.keevaStore = new KeevaStore(context, StringDecoder.storeName, StringDecoder.storeKey);
        outer.migrateStoredValue(context);
        outer.migrateStoredEntries(context);

        outer.dataFetcher = new DataFetcher(context);
        RemoteSettings settings = RemoteSettings.getInstance();
        settings.initialize(context, outer.dataFetcher, outer.extraUserIdStore, testMode);
        boolean foreground = ActivityLifecycleTracker.getInstance().isInForeground();
        outer.eventReporter = new EventReporter(context, outer.getUserInfo(), outer.extraUserIdStore, foreground, appKey);
        outer.eventTracker = new TextLoader(context, outer.dataFetcher, appKey);
        settings.apply(outer.eventTracker);
        outer.jsonEnricher = StorageFactory.create(context, outer.eventReporter);

        TracebackAgent agent = new TracebackAgent(context, outer.eventTracker, outer.eventReporter);
        outer.serviceHub = agent;
        agent.getAdEventSender().setAdListener(new AdListenerForwarder(this));
        outer.eventReporter.addUnauthorizedCallback(new ActionForwarder(this));
        outer.eventReporter.addListener(new EventForwarder(this));
        settings.submit(new ValidationTask(this, appKey));

        if (trackInstall) {
            AttributionCallback attribution = new AttributionCallback() {
                @Override
                public void onAttributionReceived(String source, Map<String, String> data, String advertiserId) {
                    JSONObject event = new JSONObject(data);
                    try {
                        event.put(EventKeys.advertiserIdKey, advertiserId);
                    } catch (JSONException e) {
                        AppLogger.logError(source, advertiserId, e);
                    }
                    outer.eventReporter.sendEvent(source, event);
                }
            };
            for (Reporter reporter : new Reporter[]{new AdjustAttributionTracker(), new SingularAttributionTracker(), new PrefsReporter()}) {
                reporter.report(context, attribution);
            }
        }

        for (Map.Entry<SdkAdapter, AdapterBase> entry : ProbeRegistry.createBridges(agent).entrySet()) {
            final AdHandlerListener connector = new AdHandlerListener(agent, entry.getValue());
            if (entry.getKey().getConfig() != null) {
                agent.getJsFromTemplate(entry.getKey().getConfig(), new StringConsumer() {
                    @Override
                    public void accept(String script) {
                        try {
                            connector.loadOperations(script);
                        } catch (JSONException e) {
                            AppLogger.logError(connector.getConnectorTag(), script, e);
                        }
                    }
                });
            }
            connector.getEventDispatcher().register(entry.getKey().getSdkName(), entry.getValue());
            connector.getDataStore().addBuiltins(new ListenerFactory());
            connector.getDataStore().addBuiltins(new ErrorIntegration());
            connector.getDataStore().addBuiltins(new SessionTracking());
        }

        outer.initialized = true;
        outer.postMainThreadTask();
        outer.applyUserId(context, userId, true, false, !foreground);
    }
}
