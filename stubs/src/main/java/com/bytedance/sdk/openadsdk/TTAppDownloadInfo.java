// Stand-in for the Pangle (ByteDance) SDK: an app download's progress (named only).
package com.bytedance.sdk.openadsdk;

public class TTAppDownloadInfo {
}
