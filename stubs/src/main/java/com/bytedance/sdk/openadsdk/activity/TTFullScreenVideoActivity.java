// Stand-in for the Pangle (ByteDance) SDK: the TTFullScreenVideoActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity {
}
