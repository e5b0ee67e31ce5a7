// Stand-in for the InMobi SDK: the native video view (named only).
package com.inmobi.ads;

public class NativeVideoView {
}
