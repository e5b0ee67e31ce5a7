// Stand-in for the AppLovin SDK: the internal video view (named only).
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
