// Stand-in for the Pangle (ByteDance) SDK: the download library's web view download manager (named only).
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
