// Stand-in for the Pangle (ByteDance) SDK: the listener of app downloads started by ads.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadActive(TTAppDownloadInfo info);

    void onDownloadPaused(TTAppDownloadInfo info);

    void onDownloadFinished(TTAppDownloadInfo info);

    void onInstalled(String fileName, String appName, long id, int status);

    void onDownloadFailed(TTAppDownloadInfo info);
}
