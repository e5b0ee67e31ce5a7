// Stand-in for the Pangle (ByteDance) SDK: the controller of an ad's app download.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
