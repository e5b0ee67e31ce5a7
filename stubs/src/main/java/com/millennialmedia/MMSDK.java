// Stand-in for the Millennial Media SDK: the SDK's entry point and the app's info.
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
