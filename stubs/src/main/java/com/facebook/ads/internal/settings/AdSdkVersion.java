// Stand-in for the Facebook Audience Network SDK: the SDK's version constant.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String BUILD;
}
