// Stand-in for the Pangle (ByteDance) SDK: the surface render view (named only).
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSSurfaceView {
}
