// Stand-in for the InMobi SDK: the native-ad recycler view adapter (named only).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
