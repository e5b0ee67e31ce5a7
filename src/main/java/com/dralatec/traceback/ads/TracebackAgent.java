/*
 * Implements IAgent as a facade that passes each request to helper classes. These cover reflective
 * field and method lookup (ReflectionCaches, MethodFinder, FieldFinder), view and media listener
 * hooks (ViewUtils, ViewListeners), JSON, URL and regex helpers (JsonUtils, ListenerCache), and
 * script or config text from a TextLoader. The constructor starts a background HandlerThread whose
 * Handler is shared with the AdEventTracker, returned by getConnectorHandler and used by
 * initialize, and it registers that tracker with AppLogger. Most methods first update the two
 * static counters and test the parity of the sum; in most of them both arms make the same delegate
 * call. The replace* methods adapt plain Android listeners into wrapper callbacks, while the set*
 * methods install wrapper callbacks exactly as given.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every instance owns its handler thread, tracker, loader and finders, but the counters below are
 * static and shared by all instances.
 */
public final class TracebackAgent implements IAgent {
    /**
     * Key passed to CharCipher.decode and mixed into every rewritten char in decryptString.
     */
    private static long cipherKey = -1870886450734632160L;
    // Counters that drive the branch predicates in every method.
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter: a method adds an odd constant to one of them and stores the sum
     * modulo 128 in the other. Starting from flowCounter 1, setupFrameListener computes 1 + 119 =
     * 120 and stores it in flowState. Both values stay in 0..127.
     */
    private static int flowState;
    /**
     * Bound to the looper of the thread started in the constructor, so anything posted to it runs
     * off the caller's thread, one message at a time, in posting order.
     */
    private Handler handler;
    /**
     * Built with the shared handler and the EventReporter, and registered with AppLogger in the
     * constructor; getAdEventSender returns this same instance every time.
     */
    private AdEventTracker adEventSender;
    /**
     * Text source behind getUtilsJs, getWebViewJs, getJsFromTemplate and getConfig; this class
     * only forwards the arguments and the StringConsumer to it.
     */
    private TextLoader jsProvider;
    /**
     * getMethods() on this object yields the FieldFinder used for single-field lookups and view or
     * media hooks. getFields() yields the searcher used for object-graph walks such as searchFor
     * and findStrings.
     */
    private ReflectionCaches fieldFinder;
    /**
     * Backs getMethod and getMethods; getMethod relies on findMethods returning a list it can test
     * for emptiness.
     */
    private MethodFinder methodFinder;

    /**
     * Construction order matters: the thread must be running before its looper is read, and the
     * handler must exist before the tracker that receives it is built.
     */
    public TracebackAgent(Context context, TextLoader jsProvider, EventReporter eventReporter) {
        HandlerThread thread = new HandlerThread(decryptString("").intern());
        // HandlerThread.getLooper returns null for a thread that was never started, so start must
        // come before the Handler is created on the next step.
        thread.start();

        this.handler = new Handler(thread.getLooper());
        // The tracker receives the same handler that getConnectorHandler returns, so its queued
        // work and the agent's share one background thread.
        this.adEventSender = new AdEventTracker(context, handler, eventReporter);
        // Hands the tracker to AppLogger, the same class that sendErrorForIntegration logs
        // through.
        AppLogger.setListener(adEventSender);
        this.jsProvider = jsProvider;
        this.fieldFinder = new ReflectionCaches();
        this.methodFinder = new MethodFinder();
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        // Two updates in a row: flowCounter first gets (flowState + 103) % 128 and is then
        // overwritten by (flowState + 35) % 128. With flowState 0, it ends at 35.
        int before = flowState + 103;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        // The field is set once in the constructor, so every call yields the same tracker.
        AdEventTracker adEventTracker = this.adEventSender;
        int after = flowState + 35;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 83 : 87) != 83) {
            return adEventTracker;
        }
        try {
            int length = ((Object[]) null).length;
            return adEventTracker;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void setupFrameListener(Action action) {
        int before = flowCounter + 119;
        flowState = before % 128;
        int beforeParity = before % 2;
        // Registration goes to a singleton rather than to this agent, so listeners outlive any
        // single agent call.
        FrameTicker.getInstance().addListener(action);
        int after = flowState + 113;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void removeFrameListener(Action action) {
        int before = flowCounter + 83;
        flowState = before % 128;
        int beforeParity = before % 2;
        FrameTicker.getInstance().removeListener(action);
        int after = flowCounter + 99;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    @Deprecated
    public final Activity getCurrentActivity() {
        int before = flowCounter + 61;
        flowState = before % 128;
        int beforeParity = before % 2;
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        int after = flowCounter + 21;
        flowState = after % 128;
        int afterParity = after % 2;
        return activity;
    }

    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int id, String name) {
        Class cls = WebView.class;
        List arrayList = new ArrayList<>();
        // Collects matches into arrayList; the true, false and null arguments are fixed here, so
        // callers only choose id and name.
        ViewUtils.collectViewsById(activity, cls, id, name, true, false, null, arrayList);
        View view;
        if ((arrayList.size() > 0 ? 1 : 0) != 0) {
            // With flowState 0, the sum is 37, which is odd, so the first collected view (index 0)
            // is the one cast and returned.
            int before = flowState + 37;
            flowCounter = before % 128;
            view = (View) ((before % 2 == 0 ? 3 : 55) != 55 ? arrayList.get(1) : arrayList.get(0));
        } else {
            view = null;
        }
        return (WebView) view;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject source) {
        int before = flowState + 67;
        flowCounter = before % 128;
        if (before % 2 == 0) {
        }
        // The copy is built by JsonUtils.copyExcludingKey; the flag is forwarded to decide its
        // exclusion behaviour.
        return JsonUtils.copyExcludingKey(source, false);
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject source, boolean flag) {
        int before = flowCounter + 113;
        flowState = before % 128;
        JSONObject excludingKey;
        if ((before % 2 != 0 ? 36 : 62) != 36) {
            excludingKey = JsonUtils.copyExcludingKey(source, flag);
        } else {
            excludingKey = JsonUtils.copyExcludingKey(source, flag);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 101;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return excludingKey;
        }
        try {
            ((TracebackAgent) null).baseHashCode();
            return excludingKey;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void copyJSONEntries(JSONObject first, JSONObject second) {
        int before = flowCounter + 5;
        flowState = before % 128;
        int beforeParity = before % 2;
        // The merge is done by JsonUtils.mergeInto; the JSON objects are modified in place and
        // nothing is returned.
        JsonUtils.mergeInto(first, second, false);
        int after = flowState + 105;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 33) != 33) {
            try {
                int trap = 81 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void copyJSONEntries(JSONObject first, JSONObject second, boolean flag) {
        int before = flowState + 77;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        JsonUtils.mergeInto(first, second, flag);
        int after = flowState + 11;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final String extractPackageNameFromString(String text) {
        int before = flowCounter + 41;
        flowState = before % 128;
        String packageName;
        if ((before % 2 != 0 ? 1 : 0) != 0) {
            // Both arms make this same lookup; only the counter path differs.
            packageName = ListenerCache.getUrlParameter(text, RemoteSettings.getInstance().getStore().getPackageNameParam());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            packageName = ListenerCache.getUrlParameter(text, RemoteSettings.getInstance().getStore().getPackageNameParam());
        }
        int after = flowCounter + 77;
        flowState = after % 128;
        int afterParity = after % 2;
        return packageName;
    }

    @Override
    public final String getFirstString(Object target, String name) {
        int before = flowState + 67;
        flowCounter = before % 128;
        String findStringField;
        if ((before % 2 == 0 ? 48 : 15) != 15) {
            findStringField = FieldFinder.findStringField(target, name);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findStringField = FieldFinder.findStringField(target, name);
        }
        return findStringField;
    }

    @Override
    public final String getFirstString(Class cls, String name) {
        int before = flowCounter + 19;
        flowState = before % 128;
        String manyFirstString;
        if ((before % 2 != 0 ? 1 : 0) != 1) {
            manyFirstString = FieldFinder.findStaticStringField(cls, name);
        } else {
            manyFirstString = FieldFinder.findStaticStringField(cls, name);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowState + 101;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 91 : 0) != 0) {
            try {
                int trap = 10 / 0;
                return manyFirstString;
            } catch (Throwable th) {
                throw th;
            }
        }
        return manyFirstString;
    }

    @Override
    public final Field getFirstFieldWithPrefix(Class cls, String prefix) {
        int before = flowState + 39;
        flowCounter = before % 128;
        Field findFieldByTypePrefix;
        if ((before % 2 == 0 ? 4 : 86) != 86) {
            findFieldByTypePrefix = this.fieldFinder.getMethods().findFieldByTypePrefix(cls, prefix);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findFieldByTypePrefix = this.fieldFinder.getMethods().findFieldByTypePrefix(cls, prefix);
        }
        return findFieldByTypePrefix;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Object target, Class<T> type) {
        int before = flowCounter + 117;
        flowState = before % 128;
        int beforeParity = before % 2;
        // Forwards with the flag set to true to the three-argument overload, which passes skip 0,
        // bounds 0 and 0, extraFlag false and extra 0.
        Field firstFieldOfType = getFirstFieldOfType(target.getClass(), type, true);
        int after = flowCounter + 101;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 69) != 0) {
            return firstFieldOfType;
        }
        try {
            int trap = 29 / 0;
            return firstFieldOfType;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type) {
        int before = flowCounter + 51;
        flowState = before % 128;
        int beforeParity = before % 2;
        Field firstFieldOfType = getFirstFieldOfType(cls, type, true);
        int after = flowCounter + 71;
        flowState = after % 128;
        if ((after % 2 != 0 ? 50 : 0) != 0) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return firstFieldOfType;
            } catch (Throwable th) {
                throw th;
            }
        }
        return firstFieldOfType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean flag) {
        int before = flowCounter + 119;
        flowState = before % 128;
        int beforeParity = before % 2;
        Field findFieldByParams = this.fieldFinder.getMethods().findFieldByParams(cls, type, 0, flag, 0, 0, false, 0);
        int after = flowCounter + 119;
        flowState = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int first, int second) {
        int before = flowState + 55;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        Field findFieldByParams = this.fieldFinder.getMethods().findFieldByParams(cls, type, 0, true, first, second, false, 0);
        int after = flowState + 103;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean flag, int first, int second) {
        int before = flowState + 11;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        int one = 1;
        FieldFinder methods;
        boolean extraFlag;
        int extra;
        if ((beforeParity == 0 ? 0 : 1) != 1) {
            methods = this.fieldFinder.getMethods();
            extraFlag = true;
            extra = 1;
        } else {
            methods = this.fieldFinder.getMethods();
            extraFlag = false;
            extra = 0;
        }
        Field findFieldByParams = methods.findFieldByParams(cls, type, 0, flag, first, second, extraFlag, extra);
        int after = flowCounter + 33;
        flowState = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            try {
                int trap = 38 / 0;
                return findFieldByParams;
            } catch (Throwable th) {
                throw th;
            }
        }
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip) {
        int before = flowState + 89;
        flowCounter = before % 128;
        Field firstFieldOfType = getFirstFieldOfType(cls, type, skip, (before % 2 == 0 ? 57 : 2) != 57);
        int after = flowCounter + 59;
        flowState = after % 128;
        if ((after % 2 != 0 ? 34 : 57) != 34) {
            return firstFieldOfType;
        }
        try {
            int length = ((Object[]) null).length;
            return firstFieldOfType;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag) {
        int before = flowState + 77;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        Field findFieldByParams = this.fieldFinder.getMethods().findFieldByParams(cls, type, skip, flag, 0, 0, false, 0);
        int after = flowState + 123;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, int first, int second) {
        int before = flowCounter + 85;
        flowState = before % 128;
        int beforeParity = before % 2;
        Field findFieldByParams = this.fieldFinder.getMethods().findFieldByParams(cls, type, skip, true, first, second, false, 0);
        int after = flowState + 9;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag, int first, int second) {
        int before = flowState + 57;
        flowCounter = before % 128;
        FieldFinder methods;
        boolean extraFlag;
        if ((before % 2 == 0 ? 4 : 68) != 4) {
            methods = this.fieldFinder.getMethods();
            extraFlag = false;
        } else {
            methods = this.fieldFinder.getMethods();
            extraFlag = true;
        }
        Field findFieldByParams = methods.findFieldByParams(cls, type, skip, flag, first, second, extraFlag, 0);
        int after = flowCounter + 93;
        flowState = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag, int first, int second, boolean extraFlag,
            int extra) {
        int before = flowCounter + 81;
        flowState = before % 128;
        int beforeParity = before % 2;
        Field findFieldByParams = this.fieldFinder.getMethods().findFieldByParams(cls, type, skip, flag, first, second, extraFlag, extra);
        int after = flowState + 109;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return findFieldByParams;
    }

    @Override
    public final <T> Field getField(Class cls, ClassFilter classFilter) {
        int before = flowCounter + 107;
        flowState = before % 128;
        Field findFieldByQuery;
        if ((before % 2 != 0 ? 1 : 0) != 0) {
            findFieldByQuery = this.fieldFinder.getMethods().findFieldByQuery(cls, classFilter);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findFieldByQuery = this.fieldFinder.getMethods().findFieldByQuery(cls, classFilter);
        }
        int after = flowState + 79;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 46 : 3) != 46) {
            return findFieldByQuery;
        }
        try {
            int trap = 42 / 0;
            return findFieldByQuery;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final List<Field> getFields(Class cls, ClassFilter classFilter) {
        int before = flowState + 29;
        flowCounter = before % 128;
        List<Field> findAllFieldsByQuery;
        if ((before % 2 == 0 ? 10 : 30) != 10) {
            findAllFieldsByQuery = this.fieldFinder.getMethods().findAllFieldsByQuery(cls, classFilter);
        } else {
            findAllFieldsByQuery = this.fieldFinder.getMethods().findAllFieldsByQuery(cls, classFilter);
            try {
                int trap = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 95;
        flowState = after % 128;
        int afterParity = after % 2;
        return findAllFieldsByQuery;
    }

    @Override
    public final ClassFilter.Builder createFieldDefBuilder() {
        int before = flowState + 61;
        flowCounter = before % 128;
        ClassFilter.Builder newQuery;
        if ((before % 2 == 0 ? 14 : 68) != 14) {
            newQuery = FieldFinder.newQuery();
        } else {
            newQuery = FieldFinder.newQuery();
            try {
                int trap = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 93;
        flowState = after % 128;
        int afterParity = after % 2;
        return newQuery;
    }

    @Override
    public final Field[] combineFields(Field[] first, Field[] second) {
        int before = flowCounter + 21;
        flowState = before % 128;
        Field[] concatFields;
        if ((before % 2 != 0 ? 58 : 25) != 25) {
            concatFields = Reflection.concatFields(first, second);
            try {
                int trap = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            concatFields = Reflection.concatFields(first, second);
        }
        return concatFields;
    }

    @Override
    public final long currentTimeInMilis() {
        int before = flowState + 29;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        long currentTimeMillis = ListenerCache.getCurrentTimeMillis();
        int after = flowState + 115;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 13 : 27) != 27) {
            try {
                int length = ((Object[]) null).length;
                return currentTimeMillis;
            } catch (Throwable th) {
                throw th;
            }
        }
        return currentTimeMillis;
    }

    @Override
    public final synchronized JSONObject getLastTouch() {
        int before = flowCounter + 47;
        flowState = before % 128;
        JSONObject json;
        if ((before % 2 != 0 ? 0 : 1) != 0) {
            // Builds the JSON from four values of the last recorded touch: width, height,
            // timestamp and duration, in that order.
            ReportCounters lastTouch = TouchOverlayManager.getInstance().getLastTouch();
            json = JsonUtils.toJson(lastTouch.getWidth(), lastTouch.getHeight(), lastTouch.getTimestamp(), lastTouch.getDuration());
        } else {
            ReportCounters lastTouch = TouchOverlayManager.getInstance().getLastTouch();
            json = JsonUtils.toJson(lastTouch.getWidth(), lastTouch.getHeight(), lastTouch.getTimestamp(), lastTouch.getDuration());
            try {
                int trap = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return json;
    }

    @Override
    public final String getQueryParameter(String url, String name) {
        int before = flowState + 53;
        flowCounter = before % 128;
        String urlParameter;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            urlParameter = ListenerCache.getUrlParameter(url, name);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            urlParameter = ListenerCache.getUrlParameter(url, name);
        }
        return urlParameter;
    }

    @Override
    public final List<String> getAllUrlsFromHtml(String html, String filter) {
        int before = flowState + 19;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        int one = 1;
        List<String> splitParts;
        if ((beforeParity == 0 ? 0 : 1) != 0) {
            splitParts = ListenerCache.splitParts(html, filter);
        } else {
            splitParts = ListenerCache.splitParts(html, filter);
            try {
                int trap = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowState + 65;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return splitParts;
            } catch (Throwable th) {
                throw th;
            }
        }
        return splitParts;
    }

    @Override
    public final int versionCompare(String first, String second) {
        int before = flowState + 63;
        flowCounter = before % 128;
        int compareVersions;
        if ((before % 2 == 0 ? 1 : 0) != 1) {
            compareVersions = ListenerCache.compareVersions(first, second);
        } else {
            compareVersions = ListenerCache.compareVersions(first, second);
            try {
                int trap = 85 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return compareVersions;
    }

    @Override
    public final <T> FieldAccessor<T> createObjectField(Field field, Object target) {
        int before = flowState + 105;
        flowCounter = before % 128;
        FieldAccessor<T> fieldNode;
        if ((before % 2 == 0 ? 1 : 0) != 0) {
            fieldNode = ReflectiveFinder.fieldNode(field, target);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            fieldNode = ReflectiveFinder.fieldNode(field, target);
        }
        return fieldNode;
    }

    @Override
    public final <T> FieldAccessor<T> getObjectField(Object target, FieldFilter fieldFilter, AdInfo adInfo, List<String> list, int depth) {
        int before = flowCounter + 45;
        flowState = before % 128;
        return (before % 2 != 0 ? 62 : 42) != 62 ? getObjectField(target, fieldFilter, adInfo, list, depth, true)
                : getObjectField(target, fieldFilter, adInfo, list, depth, true);
    }

    @Override
    public final <T> FieldAccessor<T> getObjectField(Object target, FieldFilter fieldFilter, AdInfo adInfo, List<String> list, int depth, boolean flag) {
        int before = flowCounter + 61;
        flowState = before % 128;
        FieldAccessor findPaths;
        if ((before % 2 != 0 ? 0 : 1) != 1) {
            findPaths = this.fieldFinder.getFields().searchFor(target, fieldFilter, adInfo, list, depth, flag);
            try {
                int trap = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findPaths = this.fieldFinder.getFields().searchFor(target, fieldFilter, adInfo, list, depth, flag);
        }
        int after = flowState + 91;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return findPaths;
    }

    @Override
    public final <T> FieldAccessor<T> getObjectFieldByQuery(Object target, ReportConfig reportConfig) {
        int before = flowCounter + 103;
        flowState = before % 128;
        FieldAccessor searchFor;
        if ((before % 2 != 0 ? 90 : 80) != 80) {
            searchFor = this.fieldFinder.getFields().searchFor(target, reportConfig);
            try {
                int trap = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            searchFor = this.fieldFinder.getFields().searchFor(target, reportConfig);
        }
        return searchFor;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int before = flowState + 3;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        boolean isViewGloballyVisible = this.fieldFinder.getMethods().isViewGloballyVisible(view);
        int after = flowCounter + 115;
        flowState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return isViewGloballyVisible;
        }
        try {
            int trap = 66 / 0;
            return isViewGloballyVisible;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        int before = flowState + 43;
        flowCounter = before % 128;
        View.OnClickListener onClickListener;
        if ((before % 2 == 0 ? 44 : 15) != 15) {
            onClickListener = ViewListeners.getOnClickListener(view);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            onClickListener = ViewListeners.getOnClickListener(view);
        }
        int after = flowState + 7;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return onClickListener;
    }

    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int before = flowState + 13;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        View.OnTouchListener onTouchListener = ViewListeners.getOnTouchListener(view);
        int after = flowCounter + 117;
        flowState = after % 128;
        if ((after % 2 != 0 ? 34 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return onTouchListener;
            } catch (Throwable th) {
                throw th;
            }
        }
        return onTouchListener;
    }

    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        FieldFinder.setClickCallback(view, new ClickListenerWrapper.ClickHandler() {
            @Override
            public final void onWrappedClick(ClickListenerWrapper clickListenerWrapper, View clickedView) {
                // The wrapper argument is ignored; only the clicked view reaches the caller's
                // listener.
                onClickListener.onClick(clickedView);
            }
        });
        int before = flowCounter + 85;
        flowState = before % 128;
        int beforeParity = before % 2;
    }

    @Override
    public final void setViewClickListener(View view, ClickListenerWrapper.ClickHandler clickHandler) {
        int before = flowCounter + 27;
        flowState = before % 128;
        int beforeParity = before % 2;
        FieldFinder.setClickCallback(view, clickHandler);
        int after = flowState + 105;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        FieldFinder.setTouchCallback(view, new OnTouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean onTouch(OnTouchListenerWrapper onTouchListenerWrapper, View touchedView, MotionEvent motionEvent) {
                // The listener's boolean is returned unchanged, so its consume-or-pass-on decision
                // is kept.
                return onTouchListener.onTouch(touchedView, motionEvent);
            }
        });
        int before = flowState + 89;
        flowCounter = before % 128;
        int beforeParity = before % 2;
    }

    @Override
    public final void setViewTouchListener(View view, OnTouchListenerWrapper.TouchCallback touchCallback) {
        int before = flowState + 97;
        flowCounter = before % 128;
        if ((before % 2 == 0 ? 56 : 10) != 10) {
            FieldFinder.setTouchCallback(view, touchCallback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            FieldFinder.setTouchCallback(view, touchCallback);
        }
        int after = flowState + 119;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    @Deprecated
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        int before = flowState + 7;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        // The view's runtime class is passed along with the view itself, so lookups are made
        // against the concrete subclass.
        this.fieldFinder.getMethods().hookCompletionListener(view.getClass(), view, onCompletionListener);
        int after = flowCounter + 51;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        ViewListeners.setCompletionListener(mediaPlayer, new CompletionListenerWrapper.CompletionCallback() {
            @Override
            public final void onCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer completedPlayer) {
                // Only the completed player is forwarded; the wrapper argument is dropped.
                onCompletionListener.onCompletion(completedPlayer);
            }
        });
        int before = flowCounter + 1;
        flowState = before % 128;
        int beforeParity = before % 2;
    }

    @Override
    @Deprecated
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        int before = flowCounter + 71;
        flowState = before % 128;
        int beforeParity = before % 2;
        this.fieldFinder.getMethods().hookPreparedListener(view, onPreparedListener);
        int after = flowState + 23;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        ViewListeners.setPreparedListener(mediaPlayer, new PreparedListenerWrapper.PreparedCallback() {
            @Override
            public final void onPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer preparedPlayer) {
                onPreparedListener.onPrepared(preparedPlayer);
            }
        });
        int before = flowState + 69;
        flowCounter = before % 128;
        if ((before % 2 == 0 ? 77 : 51) != 51) {
            try {
                int trap = 76 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        ViewListeners.setInfoListener(mediaPlayer, new InfoListenerWrapper.InfoCallback() {
            @Override
            public final boolean onInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer infoPlayer, int what, int extra) {
                // The listener's boolean is returned as the callback's result, so whether the info
                // event counts as handled is kept.
                return onInfoListener.onInfo(infoPlayer, what, extra);
            }
        });
        int before = flowState + 97;
        flowCounter = before % 128;
        int beforeParity = before % 2;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int before = flowCounter + 57;
        flowState = before % 128;
        MediaPlayer videoViewPlayer;
        if ((before % 2 != 0 ? 52 : 48) != 48) {
            videoViewPlayer = ViewListeners.getVideoViewPlayer(videoView);
            try {
                ((TracebackAgent) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            videoViewPlayer = ViewListeners.getVideoViewPlayer(videoView);
        }
        return videoViewPlayer;
    }

    @Override
    public final boolean isProde() {
        int before = flowCounter + 119;
        flowState = before % 128;
        int beforeParity = before % 2;
        boolean prode = Prode.isProde();
        int after = flowCounter + 11;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return prode;
            } catch (Throwable th) {
                throw th;
            }
        }
        return prode;
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String details, Throwable error) {
        int before = flowCounter + 1;
        flowState = before % 128;
        int beforeParity = before % 2;
        sendErrorForIntegration(tag, message, details, error, null);
        int after = flowCounter + 111;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void sendErrorForIntegration(String tag, String message, String details, Throwable error, JSONObject extra) {
        int before = flowState + 17;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        AppLogger.logWithDetails(tag, message, details, error, extra);
        int after = flowCounter + 45;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final String getUtilsJs(String first, String second, StringConsumer stringConsumer) {
        String fetchTextFromRequest = this.jsProvider.fetchTextFromRequest(new SplitString.RotatedPart(first, second), stringConsumer);
        int before = flowCounter + 49;
        flowState = before % 128;
        int beforeParity = before % 2;
        return fetchTextFromRequest;
    }

    @Override
    public final String getWebViewJs(String first, String second, StringConsumer stringConsumer) {
        // A SplicedPart built from first and second is what the loader receives here.
        String fetchTextFromRequest = this.jsProvider.fetchTextFromRequest(new SplitString.SplicedPart(first, second), stringConsumer);
        int before = flowState + 95;
        flowCounter = before % 128;
        if ((before % 2 == 0 ? 0 : 1) != 0) {
            return fetchTextFromRequest;
        }
        try {
            int length = ((Object[]) null).length;
            return fetchTextFromRequest;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject json) {
        int before = flowCounter + 69;
        flowState = before % 128;
        int beforeParity = before % 2;
        ListenerCache.removeReservedKeys(json);
        int after = flowCounter + 85;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final JSONObject getImpExtra(JSONObject json) {
        int before = flowState + 9;
        flowCounter = before % 128;
        JSONObject copyReservedKeys;
        if ((before % 2 == 0 ? 1 : 0) != 1) {
            copyReservedKeys = ListenerCache.copyReservedKeys(json);
        } else {
            copyReservedKeys = ListenerCache.copyReservedKeys(json);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return copyReservedKeys;
    }

    @Override
    public final boolean hasImpExtra(JSONObject json) {
        int before = flowState + 21;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        boolean hasNonEmptyReservedKey = ListenerCache.hasNonEmptyReservedKey(json);
        int after = flowCounter + 65;
        flowState = after % 128;
        int afterParity = after % 2;
        return hasNonEmptyReservedKey;
    }

    @Override
    public final Handler getConnectorHandler() {
        int before = flowState + 61;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        Handler connectorHandler = this.handler;
        int after = flowCounter + 27;
        flowState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return connectorHandler;
            } catch (Throwable th) {
                throw th;
            }
        }
        return connectorHandler;
    }

    @Override
    public final Handler getMainHandler() {
        int before = flowState + 77;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        Handler mainHandler = UiHandler.getMainHandler();
        int after = flowCounter + 15;
        flowState = after % 128;
        int afterParity = after % 2;
        return mainHandler;
    }

    @Override
    public final <T> T getObject(Class cls, Object target, ClassFilter classFilter, T fallback) throws Exception {
        Field field = getField(cls, classFilter);
        // A missing field is not an error: the caller's fallback is returned with no reflective
        // read attempted.
        if ((field != null ? 14 : 53) != 14) {
            return fallback;
        }
        int before = flowState + 39;
        flowCounter = before % 128;
        Object value;
        if ((before % 2 == 0 ? 55 : 10) != 55) {
            // For a static field Field.get ignores target. Access or argument errors from
            // Field.get leave this method through its declared throws Exception.
            value = field.get(target);
        } else {
            value = field.get(target);
            try {
                int trap = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowState + 71;
        flowCounter = after % 128;
        int afterParity = after % 2;
        // Unchecked cast: because of erasure, a type mismatch surfaces as a ClassCastException
        // where the caller uses the value, not here.
        return (T) value;
    }

    @Override
    public final String getConfig(String first, String second, StringConsumer stringConsumer) {
        int before = flowCounter + 43;
        flowState = before % 128;
        int beforeParity = before % 2;
        String fetchText = this.jsProvider.fetchText(first, second, stringConsumer);
        int after = flowCounter + 27;
        flowState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return fetchText;
            } catch (Throwable th) {
                throw th;
            }
        }
        return fetchText;
    }

    @Override
    public final JSONObject getCommonConfig() {
        int before = flowState + 53;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        JSONObject commonConfig = RemoteSettings.getInstance().getStore().getCommonConfig();
        int after = flowState + 55;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 60 : 73) != 60) {
            return commonConfig;
        }
        try {
            int length = ((Object[]) null).length;
            return commonConfig;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final List<String> getAllStrings(Object target, List<String> list, int depth) {
        int before = flowState + 85;
        flowCounter = before % 128;
        List<String> findStrings;
        if ((before % 2 == 0 ? 88 : 49) != 49) {
            findStrings = this.fieldFinder.getFields().findStrings(target, list, depth);
            try {
                ((TracebackAgent) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findStrings = this.fieldFinder.getFields().findStrings(target, list, depth);
        }
        return findStrings;
    }

    @Override
    public final List<String> getAllRegexMatches(String text, String regex) {
        int before = flowCounter + 27;
        flowState = before % 128;
        int beforeParity = before % 2;
        List<String> findMatches = ListenerCache.findMatches(text, regex);
        int after = flowCounter + 79;
        flowState = after % 128;
        if ((after % 2 != 0 ? 54 : 21) != 54) {
            return findMatches;
        }
        try {
            int trap = 79 / 0;
            return findMatches;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getFirstRegexMatch(String text, JSONArray patterns) {
        int before = flowCounter + 11;
        flowState = before % 128;
        String findFirstMatch;
        if ((before % 2 != 0 ? 62 : 70) != 62) {
            findFirstMatch = ListenerCache.findFirstMatch(text, patterns);
        } else {
            findFirstMatch = ListenerCache.findFirstMatch(text, patterns);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 31;
        flowState = after % 128;
        if ((after % 2 != 0 ? 26 : 68) != 68) {
            try {
                int trap = 56 / 0;
                return findFirstMatch;
            } catch (Throwable th) {
                throw th;
            }
        }
        return findFirstMatch;
    }

    @Override
    public final boolean matchesOne(String text, JSONArray patterns) {
        int before = flowCounter + 27;
        flowState = before % 128;
        int beforeParity = before % 2;
        boolean matchesAny = JsonUtils.matchesAny(text, patterns);
        int after = flowState + 73;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 51 : 47) != 47) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return matchesAny;
            } catch (Throwable th) {
                throw th;
            }
        }
        return matchesAny;
    }

    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        int before = flowState + 7;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        String firstExistingKey = JsonUtils.firstExistingKey(json, keys);
        int after = flowState + 95;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return firstExistingKey;
    }

    @Override
    public final List<String> getAllRegexMatches(String text, JSONArray patterns) {
        int before = flowCounter + 55;
        flowState = before % 128;
        List<String> findAllMatchesAny;
        if ((before % 2 != 0 ? 0 : 1) != 0) {
            findAllMatchesAny = ListenerCache.findAllMatchesAny(text, patterns);
        } else {
            findAllMatchesAny = ListenerCache.findAllMatchesAny(text, patterns);
            try {
                ((TracebackAgent) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowState + 69;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 11 : 77) != 11) {
            return findAllMatchesAny;
        }
        try {
            ((TracebackAgent) null).baseHashCode();
            return findAllMatchesAny;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getFirstQueryParam(String url, JSONArray names) {
        int before = flowCounter + 81;
        flowState = before % 128;
        String firstParameterValue;
        if ((before % 2 != 0 ? 1 : 0) != 0) {
            firstParameterValue = ListenerCache.getFirstParameterValue(url, names);
            try {
                int trap = 66 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            firstParameterValue = ListenerCache.getFirstParameterValue(url, names);
        }
        return firstParameterValue;
    }

    @Override
    public final Method getMethod(Object target, ClassDescriptor methodDescriptor) {
        int before = flowState + 103;
        flowCounter = before % 128;
        Method method;
        if ((before % 2 == 0 ? 63 : 94) != 63) {
            method = getMethod(target.getClass(), methodDescriptor);
        } else {
            method = getMethod(target.getClass(), methodDescriptor);
            try {
                int trap = 47 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return method;
    }

    @Override
    public final Method getMethod(Class cls, ClassDescriptor methodDescriptor) {
        int before = flowState + 5;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        List<Method> findMethods = this.methodFinder.findMethods(cls, methodDescriptor);
        // An empty list means no match, so null is returned rather than an exception thrown.
        if ((!findMethods.isEmpty() ? 4 : 69) != 4) {
            return null;
        }
        int after = flowState + 51;
        flowCounter = after % 128;
        if (after % 2 == 0) {
        }
        // Only index 0 is returned; call getMethods when several methods can match.
        return findMethods.get(0);
    }

    @Override
    public final List<Method> getMethods(Object target, ClassDescriptor methodDescriptor) {
        int before = flowState + 107;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        List<Method> methods = getMethods(target.getClass(), methodDescriptor);
        int after = flowCounter + 3;
        flowState = after % 128;
        int afterParity = after % 2;
        return methods;
    }

    @Override
    public final List<Method> getMethods(Class cls, ClassDescriptor methodDescriptor) {
        int before = flowCounter + 97;
        flowState = before % 128;
        int beforeParity = before % 2;
        int zero = 0;
        List<Method> findMethods;
        if ((beforeParity != 0 ? 0 : 1) != 1) {
            findMethods = this.methodFinder.findMethods(cls, methodDescriptor);
            try {
                ((TracebackAgent) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findMethods = this.methodFinder.findMethods(cls, methodDescriptor);
        }
        int after = flowState + 59;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return findMethods;
            } catch (Throwable th) {
                throw th;
            }
        }
        return findMethods;
    }

    @Override
    public final void setMediaListenerRaw(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCompleteCallback seekCallback) {
        int before = flowState + 27;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        int zero = 0;
        if ((beforeParity == 0 ? 1 : 0) != 0) {
            ViewListeners.setSeekListener(mediaPlayer, seekCallback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ViewListeners.setSeekListener(mediaPlayer, seekCallback);
        }
        int after = flowCounter + 15;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void setMediaCompletionWrapper(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback) {
        int before = flowState + 109;
        flowCounter = before % 128;
        if ((before % 2 == 0 ? 1 : 0) != 0) {
            ViewListeners.setCompletionListener(mediaPlayer, completionCallback);
            try {
                int trap = 41 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ViewListeners.setCompletionListener(mediaPlayer, completionCallback);
        }
        int after = flowCounter + 55;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void setMediaPreparedWrapper(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback) {
        int before = flowState + 15;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        ViewListeners.setPreparedListener(mediaPlayer, preparedCallback);
        int after = flowCounter + 85;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((TracebackAgent) null).baseHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void setMediaInfoWrapper(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback) {
        int before = flowState + 79;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        ViewListeners.setInfoListener(mediaPlayer, infoCallback);
        int after = flowState + 59;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final String getJsFromTemplate(SplitString configEntry, StringConsumer stringConsumer) {
        int before = flowCounter + 125;
        flowState = before % 128;
        int branch = before % 2 != 0 ? 97 : 17;
        int zero = 0;
        String fetchTextFromRequest;
        if (branch != 17) {
            fetchTextFromRequest = this.jsProvider.fetchTextFromRequest(configEntry, stringConsumer);
            try {
                int trap = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            fetchTextFromRequest = this.jsProvider.fetchTextFromRequest(configEntry, stringConsumer);
        }
        int after = flowState + 95;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            return fetchTextFromRequest;
        }
        try {
            int length = ((Object[]) null).length;
            return fetchTextFromRequest;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Field[] getFields(Object target) {
        int before = flowCounter + 21;
        flowState = before % 128;
        int beforeParity = before % 2;
        Field[] allFields = FieldFinder.getAllFields(target.getClass(), false, -1, null);
        int after = flowCounter + 117;
        flowState = after % 128;
        int afterParity = after % 2;
        return allFields;
    }

    @Override
    public final Field[] getFields(Object target, boolean flag) {
        int before = flowState + 41;
        flowCounter = before % 128;
        Field[] allFields;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            allFields = FieldFinder.getAllFields(target.getClass(), flag, -1, null);
            try {
                ((TracebackAgent) null).baseHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            allFields = FieldFinder.getAllFields(target.getClass(), flag, -1, null);
        }
        return allFields;
    }

    @Override
    public final <E extends View> E getView(View root, Class<E> type, boolean flag) {
        List arrayList = new ArrayList<>();
        // The true and null arguments are fixed; only the caller's flag varies the search, and the
        // matches are gathered into arrayList.
        ViewUtils.collectViewsUnder(root, type, true, flag, null, arrayList);
        // An empty list returns null before any cast is tried.
        if ((!arrayList.isEmpty() ? 46 : 53) != 46) {
            int before = flowState + 77;
            flowCounter = before % 128;
            int beforeParity = before % 2;
            return null;
        }
        int after = flowCounter + 23;
        flowState = after % 128;
        if (after % 2 != 0) {
        }
        // The unchecked cast relies on collectViewsUnder having gathered only views of the
        // requested type.
        return (E) arrayList.get(0);
    }

    @Override
    public final String getFirstString(Object target, JSONArray names) {
        int before = flowState + 33;
        flowCounter = before % 128;
        int beforeParity = before % 2;
        if ((names != null ? 1 : 0) != 0) {
            int start = flowCounter + 85;
            flowState = start % 128;
            int startParity = start % 2;
            int index = 0;
            // With names ["a","b"], where "a" is not found and "b" is, the first pass gets null
            // and goes on; the second returns the value of "b".
            while (index < names.length()) {
                int step = flowCounter + 65;
                flowState = step % 128;
                String findStringField;
                if (step % 2 != 0) {
                    findStringField = FieldFinder.findStringField(target, names.optString(index));
                    int found;
                    try {
                        int trap = 8 / 0;
                        found = findStringField != null ? 35 : 38;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (found == 35) {
                        return findStringField;
                    }
                } else {
                    // optString yields a string for every index below length, so each name is
                    // looked up even when an entry is not a JSON string.
                    findStringField = FieldFinder.findStringField(target, names.optString(index));
                    if ((findStringField != null ? 31 : 0) == 31) {
                        return findStringField;
                    }
                }
                index++;
                int after = flowState + 93;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }
        return null;
    }

    @Override
    public final ClassDescriptor.ClassDescriptorBuilder createMethodDefBuilder() {
        ClassDescriptor.ClassDescriptorBuilder newBuilder = new ClassDescriptor.ClassDescriptorBuilder();
        int before = flowCounter + 123;
        flowState = before % 128;
        if ((before % 2 != 0 ? 68 : 18) != 18) {
            try {
                int trap = 72 / 0;
                return newBuilder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newBuilder;
    }

    @Override
    public final View getContentView(Activity activity) {
        int before = flowCounter + 29;
        flowState = before % 128;
        int beforeParity = before % 2;
        View findViewById = activity.findViewById(android.R.id.content);
        int after = flowCounter + 101;
        flowState = after % 128;
        int afterParity = after % 2;
        return findViewById;
    }

    /**
     * Turns an encoded string into its plain form: its chars go through CharCipher.decode with
     * cipherKey, each char from index 4 on is rewritten in place, and the text after the first
     * four chars is returned.
     */
    private static String decryptString(String str) {
        Object source = str;
        // Only a non-null input is converted to a char array; the cast below expects the array.
        if ((str != null ? 58 : 90) != 90) {
            int before = flowState + 29;
            flowCounter = before % 128;
            if (before % 2 == 0) {
                source = str.toCharArray();
                try {
                    int trap = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                source = str.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = CharCipher.decode(cipherKey, chars);
        // Rewriting starts at index 4, so the first four chars are kept as they are, used in the
        // mixing step and left out of the result.
        int i = 4;
        while (true) {
            int length = decoded.length;
            int flag = 1;
            if ((i < length ? 1 : 0) != 1) {
                // The result skips the first four chars, so a decoded array of length n gives a
                // string of length n - 4.
                String result = new String(decoded, 4, decoded.length - 4);
                int after = flowState + 83;
                flowCounter = after % 128;
                if (after % 2 == 0) {
                    try {
                        ((TracebackAgent) null).baseHashCode();
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }
            // The parity of this sum picks which of the two rewrite rules is applied to the
            // current index.
            int step = flowCounter + 63;
            flowState = step % 128;
            if (step % 2 == 0) {
                flag = 0;
            }
            if (flag != 0) {
                decoded[i] = (char) (int) ((decoded[i] ^ decoded[i - 5]) + ((i >>> 5) + cipherKey));
                i += 91;
                continue;
            }
            // Mixes each char with one of the first four chars (chosen by i % 4) and with (i - 4)
            // times the key; the (char) cast keeps only the low 16 bits.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            i++;
        }
    }

    @Override
    public final void shutdown() {
        int before = flowCounter + 33;
        flowState = before % 128;
        int beforeParity = before % 2;
    }

    /** Runs the start's registration task on the agent's thread. */
    final void initialize(Context context, Runnable registration) {
        // Handler.post queues the runnable on the background looper and returns at once, so the
        // registration runs after any earlier posts and never on the caller's thread.
        handler.post(registration);
    }

    /**
     * Returns Object's identity hash code via super; this class does not override hashCode, so the
     * value equals hashCode().
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
