// Stand-in for the OpenX SDK: only its class is checked for, to detect the SDK.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
