// Stand-in for the Pangle (ByteDance) SDK: the multi-process content provider (named only).
package com.bytedance.sdk.openadsdk.multipro;

public class TTMultiProvider {
}
