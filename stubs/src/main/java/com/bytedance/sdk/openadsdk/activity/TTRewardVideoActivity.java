// Stand-in for the Pangle (ByteDance) SDK: the TTRewardVideoActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity {
}
