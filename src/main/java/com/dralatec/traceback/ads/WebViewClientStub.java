/*
 * An empty WebViewClient that keeps every default callback behaviour.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientStub extends WebViewClient {
}
