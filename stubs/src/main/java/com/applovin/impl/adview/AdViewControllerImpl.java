// Stand-in for the AppLovin SDK: the internal ad view controller (named only).
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
