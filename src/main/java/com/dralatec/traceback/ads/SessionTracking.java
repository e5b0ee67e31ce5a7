package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * The builtins that let a script follow activities, pages and WebViews: each hands the
 * connector's lifecycle and web adapters to the connector's SessionManager, which runs the
 * script's handlers on their events. Arguments: the session's JSON object, then whether the
 * handlers run on the caller's thread, then what the call names below.
 */
public final class SessionTracking extends BridgeBase {
    private final SessionManager sessions = new SessionManager();

    /** Follows an activity; the third argument lists the activity classes whose lifecycle the script handles. */
    @SuppressWarnings("unchecked")
    public Object trackActivity(AdHandlerListener handler, List<Object> args) {
        List<String> activities = (List<String>) (List<?>) getNestedList(args, 2);
        sessions.recordActivityEvent(castArg(args, 0, JSONObject.class),
                new CallbackDispatcher(handler, castArg(args, 1, Boolean.class)),
                new AdHandlerListener$3(handler, activities));
        return null;
    }

    /** Tells the script when the app comes back to the foreground or goes to the background on one of the listed activities. */
    @SuppressWarnings("unchecked")
    public Object trackForeground(AdHandlerListener handler, List<Object> args) {
        return new ActivityMonitor(new ActivityReporter(handler, (List<String>) (List<?>) getNestedList(args, 0)));
    }

    public Object trackWebView(AdHandlerListener handler, List<Object> args) {
        sessions.recordViewEvent(castArg(args, 0, JSONObject.class),
                new WebViewReporter(handler, castArg(args, 1, Boolean.class)));
        return null;
    }

    /** Follows a page; an optional third argument names the operation that answers a long click on it. */
    public Object trackPage(AdHandlerListener handler, List<Object> args) {
        Operation longClick = args.size() > 2 ? findMethodFromArgs(handler, args, 2) : null;
        sessions.recordPageEvent(castArg(args, 0, JSONObject.class),
                new ActivityViewListener(handler, castArg(args, 1, Boolean.class)),
                longClick == null ? null : new AdHandlerListener$1(handler, longClick));
        return null;
    }

    public Object updatePage(AdHandlerListener handler, List<Object> args) {
        sessions.recordPageUpdate(castArg(args, 0, JSONObject.class),
                new ActivityViewListener(handler, castArg(args, 1, Boolean.class)));
        return null;
    }

    public Object stopTracking(AdHandlerListener handler, List<Object> args) {
        sessions.stopAllActivities();
        sessions.clearViewSessions();
        sessions.flushSessions();
        return null;
    }
}
