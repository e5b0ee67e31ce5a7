// Stand-in for the Pangle (ByteDance) SDK: the TTDelegateActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTDelegateActivity {
}
