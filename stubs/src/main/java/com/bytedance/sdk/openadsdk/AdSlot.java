// Stand-in for the Pangle (ByteDance) SDK: an ad request's slot (named only).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
