package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.DralatecTraceback;

/** The example host: an app that starts the SDK with its app key, as a host app does. */
public class ExampleHostApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DralatecTraceback.getInstance().initialize(this, "example-app-key");
    }
}
