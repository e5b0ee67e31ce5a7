// Stand-in for the Pangle (ByteDance) SDK: the SDK's web view (named only).
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
