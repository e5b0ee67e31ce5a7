// Stand-in for the HyprMX SDK: HyprMXRequiredInformationActivity (named only).
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
