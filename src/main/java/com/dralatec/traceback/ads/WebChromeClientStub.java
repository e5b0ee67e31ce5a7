/*
 * An empty WebChromeClient subclass, used as the wrapped client when probing.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class WebChromeClientStub extends WebChromeClient {
}
