// Stand-in for the HyprMX SDK: HyprMXLearnMoreController (named only).
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
