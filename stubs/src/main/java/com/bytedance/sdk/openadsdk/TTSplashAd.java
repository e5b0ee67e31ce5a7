// Stand-in for the Pangle (ByteDance) SDK: a splash ad.
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
