// Stand-in for the Pangle (ByteDance) SDK: the SDK's generated resource ids.
package com.bytedance.sdk.openadsdk;

public final class R {
    public static final class id {
        public static int tt_insert_ad_img = 0x7f080001;
    }
}
