// Stand-in for the Flurry SDK: FlurryFullscreenTakeoverActivity (named only).
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
