// Stand-in for the Pangle (ByteDance) SDK: the TTLandingPageActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
