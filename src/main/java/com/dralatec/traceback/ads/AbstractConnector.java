/*
 * Base class for ad connectors that keeps an application context, an agent, a list of ad
 * listeners, a WebView script and a per-connector JSON config. Both loaders first apply a default
 * string, then the string the agent returns at once, then every later string the agent passes to
 * its consumer callback. Empty strings never replace the script or the config, and JSON that fails
 * to parse leaves the config as it was. The merged config is rebuilt on each call from the agent's
 * common config with this connector's config applied over it. Shutdown releases every listener on
 * the calling thread and empties the list later on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractConnector implements SessionService {
    public static final String TAG = "DRALATEC DralatecConnectorInternal";

    /**
     * Only the application context is kept, so a connector built from an Activity does not keep
     * that Activity alive.
     */
    private Context appContext;
    private List<ConnectorAdListener> adListeners;
    /**
     * Last non-empty script; stays null until one arrives, and setWebViewJs keeps empty values
     * from clearing it.
     */
    private String webViewJs;

    private IAgent agent;

    /**
     * Overrides for this connector; it starts as an empty object, so until valid JSON arrives the
     * merged config is built only from the agent's common config.
     */
    private JSONObject extraConfig;
    // Parity counters that pick the branch taken below; the alternate branches fault when reached.
    private static int rotatingIndexA = 1;
    private static int decodeShift = 14;
    private static int rotatingIndexB;
    private static boolean useShiftDecode = true;
    private static boolean useReversedDecode = true;
    private static char[] decodeTable = {};

    protected AbstractConnector(Context appContext, IAgent agent) {
        this.appContext = appContext.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<>();
        this.extraConfig = new JSONObject();
    }

    public Context getContext() {
        rotatingIndexA = (rotatingIndexB + 37) % 128;
        Context context = this.appContext;
        rotatingIndexB = (rotatingIndexA + 69) % 128;
        return context;
    }

    public IAgent getAgent() {
        rotatingIndexA = (rotatingIndexB + 103) % 128;
        IAgent iAgent;
        if (rotatingIndexA % 2 != 0) {
            iAgent = this.agent;
        } else {
            iAgent = this.agent;
            int length = ((Object[]) null).length;
        }
        rotatingIndexB = (rotatingIndexA + 97) % 128;
        if (!(rotatingIndexB % 2 != 0)) {
            return iAgent;
        }
        ((AbstractConnector) null).superHashCode();
        return iAgent;
    }

    /**
     * There is no null or duplicate check, so a listener added twice is notified twice and
     * released twice on shutdown.
     */
    public void addAdListener(ConnectorAdListener adListener) {
        rotatingIndexB = (rotatingIndexA + 31) % 128;
        this.adListeners.add(adListener);
        rotatingIndexB = (rotatingIndexA + 115) % 128;
        if (rotatingIndexB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void loadWebViewJs(String webViewJs) {
        rotatingIndexA = (rotatingIndexB + 1) % 128;
        setWebViewJs(webViewJs);
        rotatingIndexB = (rotatingIndexA + 105) % 128;
    }

    /**
     * The default is stored first, so a script is there even if the agent returns nothing and
     * never calls back. The agent's direct return value replaces it only when non-empty and
     * notifies no one. Only strings sent later through the consumer notify every listener.
     */
    public void loadWebViewJs(String defaultWebViewJs, String userId, String configId) {
        setWebViewJs(defaultWebViewJs);
        AbstractConnector self = this;
        setWebViewJs(getAgent().getWebViewJs(userId, configId, new StringConsumer() {
            @Override
            public final void accept(String s) {
                self.setWebViewJs(s);
                // Walks the live listener list, not a copy.
                for (ConnectorAdListener adListener : self.adListeners) {
                    adListener.onWebViewJsUpdated();
                }
            }
        }));
        rotatingIndexA = (rotatingIndexB + 111) % 128;
        if (rotatingIndexA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Synchronized with setWebViewJs, so a callback thread and a caller see one whole value;
     * returns null if no non-empty script was ever set.
     */
    protected final synchronized String getWebViewJs() {
        rotatingIndexA = (rotatingIndexB + 41) % 128;
        String webViewJs = this.webViewJs;
        rotatingIndexB = (rotatingIndexA + 57) % 128;
        if (rotatingIndexB % 2 != 0) {
            int i = 8 / 0;
            return webViewJs;
        }
        return webViewJs;
    }

    /**
     * Follows the same default, then direct result, then callback order as the script loader, but
     * no listener is told when the config changes.
     */
    public void loadRemoteConfig(String defaultConfig, String userId, String configId) {
        parseRemoteConfig(defaultConfig);
        AbstractConnector self = this;
        parseRemoteConfig(getAgent().getConfig(userId, configId, new StringConsumer() {
            @Override
            public final void accept(String s) {
                self.parseRemoteConfig(s);
            }
        }));
        rotatingIndexA = (rotatingIndexB + 63) % 128;
    }

    /**
     * The result starts from the agent's copyJSONObject of the common config, and extraConfig is
     * then passed with it to copyJSONEntries. It is built again on every call, so a config
     * delivered later shows up on the next call.
     */
    protected final synchronized JSONObject getMergedConfig() {
        JSONObject mergedConfig;
        rotatingIndexB = (rotatingIndexA + 3) % 128;
        if (rotatingIndexB % 2 == 0) {
            mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
            getAgent().copyJSONEntries(mergedConfig, this.extraConfig);
        } else {
            mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
            getAgent().copyJSONEntries(mergedConfig, this.extraConfig);
            int length = ((Object[]) null).length;
        }
        return mergedConfig;
    }

    @Override
    public void shutdown() {
        rotatingIndexB = (rotatingIndexA + 81) % 128;
        Iterator<ConnectorAdListener> it;
        if (rotatingIndexB % 2 != 0) {
            it = this.adListeners.iterator();
            int length = ((Object[]) null).length;
        } else {
            it = this.adListeners.iterator();
        }
        while (it.hasNext()) {
            rotatingIndexB = (rotatingIndexA + 55) % 128;
            if (rotatingIndexB % 2 == 0) {
                ConnectorAdListener next = it.next();
                next.unregisterFromAllEvents();
                next.release();
            } else {
                ConnectorAdListener next2 = it.next();
                next2.unregisterFromAllEvents();
                next2.release();
                ((AbstractConnector) null).superHashCode();
            }
            rotatingIndexB = (rotatingIndexA + 87) % 128;
        }
        AbstractConnector self = this;
        UiHandler.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    /**
     * Returns getName() unchanged, with nothing added to it.
     */
    public String getFullSdkVersion() {
        rotatingIndexA = (rotatingIndexB + 53) % 128;
        String name = getName();
        rotatingIndexB = (rotatingIndexA + 19) % 128;
        return name;
    }

    /**
     * Builds a new empty list on each call, so a caller may change it freely; subclasses override
     * this to expose fields.
     */
    public List<String> getAdFields() {
        ArrayList<String> list = new ArrayList<>(0);
        rotatingIndexB = (rotatingIndexA + 117) % 128;
        return list;
    }

    /**
     * Null or empty input returns early, so once a script is set it can be replaced but never
     * emptied.
     */
    private synchronized void setWebViewJs(String webViewJs) {
        rotatingIndexB = (rotatingIndexA + 59) % 128;
        if (rotatingIndexB % 2 == 0) {
            if (TextUtils.isEmpty(webViewJs)) {
                return;
            }
        } else {
            boolean empty = TextUtils.isEmpty(webViewJs);
            int length = ((Object[]) null).length;
            if (empty) {
                return;
            }
        }
        this.webViewJs = webViewJs;
        rotatingIndexA = (rotatingIndexB + 53) % 128;
    }

    /**
     * A successful parse replaces the whole object rather than merging into it. Null or empty
     * input is ignored, and on a JSONException the error is logged and the previous config stays.
     */
    private synchronized void parseRemoteConfig(String json) {
        rotatingIndexB = (rotatingIndexA + 123) % 128;
        if (!TextUtils.isEmpty(json)) {
            try {
                this.extraConfig = new JSONObject(json);
            } catch (JSONException e) {
                AppLogger.logError(decryptString(null, 127, null, "").intern(), decryptString(null, 127, null, "").intern(), e, false);
                return;
            }
            rotatingIndexB = (rotatingIndexA + 31) % 128;
            if (rotatingIndexB % 2 != 0) {
                ((AbstractConnector) null).superHashCode();
            }
        }
    }

    // Decodes an obfuscated string through the lookup table.
    private static String decryptString(int[] iArr, int i, String str, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = null;
            if (str != null) {
                rotatingIndexA = (rotatingIndexB + 91) % 128;
                charArray = str.toCharArray();
            }
            char[] cArr = decodeTable;
            int i2 = decodeShift;
            // This path reads the bytes last to first: output position k takes byte length-1-k,
            // looks it up in decodeTable at that byte plus i, and subtracts decodeShift.
            if (useShiftDecode) {
                int length = bytes.length;
                char[] cArr2 = new char[length];
                rotatingIndexA = (rotatingIndexB + 77) % 128;
                int i3 = 0;
                while (i3 < length) {
                    rotatingIndexB = (rotatingIndexA + 117) % 128;
                    if (rotatingIndexB % 2 != 0) {
                        cArr2[i3] = (char) (cArr[bytes[length * 0 - i3] % i] / i2);
                        i3 += 100;
                        continue;
                    }
                    cArr2[i3] = (char) (cArr[bytes[(length - 1) - i3] + i] - i2);
                    i3++;
                }
                return new String(cArr2);
            }
            // Same reversed lookup as above, but it reads the chars of str and subtracts i from
            // the index.
            if (useReversedDecode) {
                int length2 = charArray.length;
                char[] cArr3 = new char[length2];
                rotatingIndexA = (rotatingIndexB + 99) % 128;
                for (int i6 = 0; i6 < length2; i6++) {
                    cArr3[i6] = (char) (cArr[charArray[(length2 - 1) - i6] - i] - i2);
                }
                return new String(cArr3);
            }
            // Used when neither flag is set; it reads the int array in reverse.
            int length3 = iArr.length;
            char[] cArr4 = new char[length3];
            for (int i7 = 0; i7 < length3; i7++) {
                rotatingIndexA = (rotatingIndexB + 27) % 128;
                cArr4[i7] = (char) (cArr[iArr[(length3 - 1) - i7] - i] - i2);
            }
            return new String(cArr4);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without declaring them; the
            // RuntimeException return type lets the call be written after throw.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
