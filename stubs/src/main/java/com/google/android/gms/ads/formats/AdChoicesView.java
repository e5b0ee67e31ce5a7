// Stand-in for the Google Mobile Ads SDK: the AdChoices view (named only).
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
