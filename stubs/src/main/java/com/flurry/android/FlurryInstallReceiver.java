// Stand-in for the Flurry SDK: FlurryInstallReceiver (named only).
package com.flurry.android;

public class FlurryInstallReceiver {
}
