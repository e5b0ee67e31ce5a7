// Stand-in for the Unity Ads (legacy) SDK: only its class is checked for, to detect the SDK.
package com.unity3d.ads2;

public class UnityAds {
}
