// Stand-in for the Facebook Audience Network SDK: the native ad's view (named only).
package com.facebook.ads;

public class NativeAdView {
}
