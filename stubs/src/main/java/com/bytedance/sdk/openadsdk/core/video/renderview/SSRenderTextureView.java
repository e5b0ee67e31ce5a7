// Stand-in for the Pangle (ByteDance) SDK: the texture render view (named only).
package com.bytedance.sdk.openadsdk.core.video.renderview;

public class SSRenderTextureView {
}
