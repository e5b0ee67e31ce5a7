// Stand-in for the Pangle (ByteDance) SDK: the TTVideoLandingPageActivity activity (named only).
package com.bytedance.sdk.openadsdk.activity;

public class TTVideoLandingPageActivity {
}
