// Stand-in for the AppLovin SDK: the web view activity, and the listener of its events.
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
