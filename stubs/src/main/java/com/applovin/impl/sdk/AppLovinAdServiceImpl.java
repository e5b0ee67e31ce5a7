// Stand-in for the AppLovin SDK: the internal ad service (named only).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
