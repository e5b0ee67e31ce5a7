// Stand-in for the Upsight mediation's AppLovin SDK: only its class is checked for, to detect the SDK.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
