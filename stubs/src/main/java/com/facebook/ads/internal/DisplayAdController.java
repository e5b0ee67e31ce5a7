// Stand-in for the Facebook Audience Network SDK: the internal ad controller (named only).
package com.facebook.ads.internal;

public class DisplayAdController {
}
