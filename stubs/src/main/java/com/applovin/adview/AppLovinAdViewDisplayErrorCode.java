// Stand-in for the AppLovin SDK: why an ad view failed to show its ad.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
