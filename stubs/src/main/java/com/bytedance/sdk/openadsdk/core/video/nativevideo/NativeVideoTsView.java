// Stand-in for the Pangle (ByteDance) SDK: the native video view (named only).
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

public class NativeVideoTsView {
}
