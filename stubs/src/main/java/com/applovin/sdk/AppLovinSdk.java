// Stand-in for the AppLovin SDK: the SDK entry point (named only).
package com.applovin.sdk;

public class AppLovinSdk {
}
