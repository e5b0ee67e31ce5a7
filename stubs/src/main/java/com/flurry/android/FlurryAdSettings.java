// Stand-in for the Flurry SDK: FlurryAdSettings (named only).
package com.flurry.android;

public class FlurryAdSettings {
}
