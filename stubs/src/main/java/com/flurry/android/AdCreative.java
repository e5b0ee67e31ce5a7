// Stand-in for the Flurry SDK: an ad creative.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
