// Stand-in for the Millennial Media SDK: the app's registration info.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}
