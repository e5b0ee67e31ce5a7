// Stand-in for the Pangle (ByteDance) SDK: the SDK's constants (named only).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
}
