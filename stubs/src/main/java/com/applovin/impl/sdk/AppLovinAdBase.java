// Stand-in for the AppLovin SDK: the internal base of ads (named only).
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
