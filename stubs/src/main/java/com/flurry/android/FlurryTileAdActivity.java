// Stand-in for the Flurry SDK: FlurryTileAdActivity (named only).
package com.flurry.android;

public class FlurryTileAdActivity {
}
