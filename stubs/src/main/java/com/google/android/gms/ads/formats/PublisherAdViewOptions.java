// Stand-in for the Google Mobile Ads SDK: the publisher ad view options (named only).
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}
