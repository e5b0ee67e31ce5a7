// Stand-in for the Google Mobile Ads SDK: the activity that shows full-screen ads (named only).
package com.google.android.gms.ads;

public class AdActivity {
}
