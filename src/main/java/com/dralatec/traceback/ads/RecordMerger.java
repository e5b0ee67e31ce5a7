package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merges the app-level facts that every stored event must carry (the app version and the launch
 * number) into an event that lacks them. An event keeps the values it already has, so an event
 * stored in an earlier launch or by an earlier app version still says where it came from.
 */
final class RecordMerger {
    static final String APP_VERSION = "APP_VERSION";
    static final String LAUNCH = "LAUNCH";

    private final JSONObject base = new JSONObject();

    RecordMerger(Context context, int launchCount) {
        try {
            try {
                base.put(APP_VERSION, context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // the version stays unknown
            }
            base.put(LAUNCH, launchCount);
        } catch (JSONException e) {
            LogUtils.LogError(RecordMerger.class.getSimpleName(), e.getMessage(), e);
        }
    }

    // Adds each missing fact; true when the event was changed.
    boolean mergeJson(JSONObject event) {
        boolean changed = false;
        java.util.Iterator<String> keys = base.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!event.has(key)) {
                try {
                    event.put(key, base.get(key));
                    changed = true;
                } catch (JSONException e) {
                    LogUtils.LogError(RecordMerger.class.getSimpleName(), e.getMessage(), e);
                }
            }
        }
        return changed;
    }
}
