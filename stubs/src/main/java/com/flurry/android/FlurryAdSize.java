// Stand-in for the Flurry SDK: where an ad shows.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP, BANNER_BOTTOM, FULLSCREEN
}
