// Stand-in for the Pangle (ByteDance) SDK: a banner ad.
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
