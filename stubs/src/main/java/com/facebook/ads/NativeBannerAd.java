// Stand-in for the Facebook Audience Network SDK: a native banner ad (named only).
package com.facebook.ads;

public class NativeBannerAd {
}
