// Stand-in for the Facebook Audience Network SDK: the SDK's build constants.
package com.facebook.ads;

public class BuildConfig {
    public static String VERSION_NAME;
}
