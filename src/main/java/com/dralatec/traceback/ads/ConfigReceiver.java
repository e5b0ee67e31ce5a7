/*
 * On each config broadcast, asks the shared RemoteSettings to load again with the current user
 * info taken from config.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reloads the remote settings when the config broadcast arrives. */
final class ConfigReceiver extends BroadcastReceiver {
    private final Config config;

    ConfigReceiver(Config config) {
        this.config = config;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The user info is read on every broadcast, so later changes to config are picked up.
        RemoteSettings.getInstance().load(context, config.getUserInfo());
    }
}
