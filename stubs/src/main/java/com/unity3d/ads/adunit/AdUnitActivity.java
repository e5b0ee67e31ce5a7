// Stand-in for the Unity Ads SDK: only its class is checked for, to detect the SDK.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
