// Stand-in for the Facebook Audience Network SDK: the base of native ads (named only).
package com.facebook.ads;

public class NativeAdBase {
}
