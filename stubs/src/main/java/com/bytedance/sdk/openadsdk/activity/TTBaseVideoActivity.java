// Stand-in for the Pangle (ByteDance) SDK: the TTBaseVideoActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTBaseVideoActivity {
}
