// Stand-in for the Pangle (ByteDance) SDK: the ad manager factory (named only).
package com.bytedance.sdk.openadsdk;

public class TTAdManagerFactory {
}
