// Stand-in for the Google Mobile Ads SDK: a publisher ad request (named only).
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
}
