// Stand-in for the Amazon Mobile Ads SDK: the banner view (named only).
package com.amazon.device.ads;

public class AdLayout {
}
