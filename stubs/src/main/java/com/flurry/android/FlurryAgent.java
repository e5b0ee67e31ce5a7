// Stand-in for the Flurry SDK: the analytics agent.
package com.flurry.android;

public class FlurryAgent {
    private static String releaseVersion;

    public static String getReleaseVersion() {
        return releaseVersion;
    }
}
