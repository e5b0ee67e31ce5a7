// Stand-in for the AppTracker (Leadbolt) SDK: only its class is checked for, to detect the SDK.
package com.apptracker.android.track;

public class AppTracker {
}
