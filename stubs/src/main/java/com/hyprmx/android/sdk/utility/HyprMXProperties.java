// Stand-in for the HyprMX SDK: HyprMXProperties (named only).
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
