package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A connector: the script side of one bridge. It holds the bridge's operations and global scope,
 * and runs operations on the connector thread (the agent's handler thread) or the UI thread.
 */
public class AdHandlerListener {
    private final IAgent agent;
    private final AdapterBase bridge;
    private final ChainedScope globalScope = new ChainedScope(new HashMap<String, Object>(), null);
    private final Map<String, Operation> operations = new HashMap<>();
    private final OuterEventCallback adEventListener = new OuterEventCallback(this);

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
        return operations.get(name);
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
