// Stand-in for the Amazon Mobile Ads SDK: why an ad failed to load.
package com.amazon.device.ads;

public class AdError {
}
