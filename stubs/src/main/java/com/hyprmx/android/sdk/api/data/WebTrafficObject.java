// Stand-in for the HyprMX SDK: a web-traffic offer and its URLs.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}
