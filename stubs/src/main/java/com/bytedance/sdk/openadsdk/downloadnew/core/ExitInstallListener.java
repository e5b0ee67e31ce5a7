// Stand-in for the Pangle (ByteDance) SDK: the listener asked when the user leaves an install.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
