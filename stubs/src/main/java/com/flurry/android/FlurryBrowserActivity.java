// Stand-in for the Flurry SDK: FlurryBrowserActivity (named only).
package com.flurry.android;

public class FlurryBrowserActivity {
}
