// Stand-in for Fyber's Inneractive SDK: the internal browser activity and its listener.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
