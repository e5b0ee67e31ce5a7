// Stand-in for the MobFox SDK: only its class is checked for, to detect the SDK.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
