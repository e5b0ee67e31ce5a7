/*
 * Handles the entries that TimedCache.loadAll reads back: it cuts the fixed key prefix off each
 * key to get a package name, then passes the names to the package reader's installed-package
 * filter. The raw entries and an empty result map go along to PackageFilterCallback, which fills
 * the map.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class FilterCallback implements KeevaStore.MapCallback {
    final TimedCache owner;
    final TimedCache.ResultCallback callback;

    FilterCallback(TimedCache owner, TimedCache.ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onEntries(HashMap<String, String> skipped) {
        final HashMap<String, JSONObject> result = new HashMap<String, JSONObject>();
        List<String> uninstallChecks = new ArrayList<String>();
        Iterator<String> iterator = skipped.keySet().iterator();
        // strip the key prefix to get the package names
        while (iterator.hasNext())
            uninstallChecks.add(iterator.next().substring(com.dralatec.traceback.ads.TimedCache.decodeString('\0', 19, 188).intern().length()));
        // The raw entries are passed on so the callback can find each returned name's JSON again
        // under its prefixed key.
        this.owner.storage.filterInstalledPackages(uninstallChecks, new PackageFilterCallback(this, skipped, result));
    }
}
