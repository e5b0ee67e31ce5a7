// Stand-in for the Facebook Audience Network SDK: a native ad (named only).
package com.facebook.ads;

public class NativeAd {
}
