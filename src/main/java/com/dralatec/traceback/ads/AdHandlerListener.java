package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A connector: the script side of one bridge. It holds the bridge's operations and global scope,
 * and runs operations on the connector thread (the agent's handler thread) or the UI thread.
 * Its operations are the script's functions (called by name from other operations) and its event
 * handlers, named for the thread an event reaches it on.
 */
public class AdHandlerListener {
    private final IAgent agent;
    private final AdapterBase bridge;
    private final ChainedScope globalScope = new ChainedScope(new HashMap<String, Object>(), null);
    private final Settings settings = new Settings();
    private final DataStore dataStore = new DataStore();
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final OuterEventCallback adEventListener = new OuterEventCallback(this);

    /** The script's operations by name: its functions, and its event handlers under a thread prefix. */
    static final class Settings {
        private final Map<String, Operation> operations = new HashMap<>();

        void addOperation(Operation operation) {
            operations.put(operation.getName(), operation);
        }

        Operation findFunction(String name) {
            return operations.get(name);
        }
    }

    /** The builtins that scripts call as global functions: public methods of the registered objects. */
    static final class DataStore {
        private final List<Object> builtins = new java.util.ArrayList<>();

        void addBuiltins(Object owner) {
            builtins.add(owner);
        }

        Object callFunction(AdHandlerListener handler, String name, List<Object> args, ChainedScope scope) {
            try {
                for (Object owner : builtins) {
                    for (Method method : owner.getClass().getMethods()) {
                        if (!method.getName().equals(name)) {
                            continue;
                        }
                        if (method.getParameterTypes().length == 3) {
                            return method.invoke(owner, handler, args, scope);
                        }
                        if (method.getParameterTypes().length == 2) {
                            return method.invoke(owner, handler, args);
                        }
                    }
                }
                AppLogger.logError(handler.getConnectorTag(), name, null);
            } catch (ReflectiveOperationException e) {
                AppLogger.logError(handler.getConnectorTag(), name, e);
            }
            return null;
        }
    }

    /** The objects that scripts reach by name: the bridge and the builtins. */
    static final class EventDispatcher {
        private final Map<String, Object> objects = new HashMap<>();

        void register(String name, Object object) {
            objects.put(name, object);
        }

        Object dispatch(String name) {
            return objects.get(name);
        }
    }

    public AdHandlerListener(IAgent agent, AdapterBase bridge) {
        this.agent = agent;
        this.bridge = bridge;
    }

    public IAgent getAgent() {
        return agent;
    }

    public String getConnectorTag() {
        return bridge.getConnectorTag();
    }

    /** The call context that bridge wrappers report SDK callbacks to. */
    public CallContext getAdEventListener() {
        return adEventListener;
    }

    Operation findOperation(String name) {
        return settings.findFunction(name);
    }

    Settings getSettings() {
        return settings;
    }

    DataStore getDataStore() {
        return dataStore;
    }

    EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /** Loads the script's operations: a JSON object of operations by name. */
    void loadOperations(String script) throws JSONException {
        JSONObject operations = new JSONObject(script);
        Iterator<String> names = operations.keys();
        while (names.hasNext()) {
            String name = names.next();
            settings.addOperation(new Operation(getConnectorTag(), name, operations.getJSONObject(name)));
        }
    }

    /**
     * Runs the script's handler of the event for the thread it is dispatched on: the caller's
     * thread, else the connector thread, else the UI thread; each has its own name prefix.
     */
    void dispatchAd(String name, boolean onCallerThread, boolean onConnectorThread, List<Object> args) {
        String prefix = onCallerThread ? StringDecoder.callerThreadPrefix
                : onConnectorThread ? StringDecoder.connectorThreadPrefix : StringDecoder.uiThreadPrefix;
        Operation handler = settings.findFunction(prefix + name);
        if (handler != null) {
            handler.invoke(globalScope, this, args);
        }
    }

    static void dispatchAd(AdHandlerListener listener, String name, boolean onCallerThread, boolean onConnectorThread, List args) {
        listener.dispatchAd(name, onCallerThread, onConnectorThread, args);
    }

    ChainedScope getGlobalScope() {
        return globalScope;
    }

    /** Runs the task now when already on the connector thread, else posts it there. */
    public void runOnConnectorThread(Runnable task) {
        Handler handler = agent.getConnectorHandler();
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public void postOnConnectorThread(Runnable task) {
        agent.getConnectorHandler().post(task);
    }

    /** Posts a callback message to the connector thread, or else to the UI thread. */
    void onCallbackReceived(Runnable message, boolean onConnectorThread) {
        if (onConnectorThread) {
            postOnConnectorThread(message);
        } else {
            agent.getMainHandler().post(message);
        }
    }

    /** Whether the activity is one of the classes a script names. */
    static boolean hasTarget(Activity activity, List<String> classNames) {
        return activity != null && classNames.contains(activity.getClass().getName());
    }
}
