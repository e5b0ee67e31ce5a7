// Stand-in for the Heyzap SDK: the video ad (named only).
package com.heyzap.sdk.ads;

public class VideoAd {
}
