package com.dralatec.traceback;

/** The host app's listener for ads shown and closed. */
public interface AdListener {
    void adDisplayed(String advertisingName, Advertising.AdType adType);

    void adClosed(String advertisingName, Advertising.AdType adType);
}
