package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/** Hands back the app's own WebViewClient that a proxy wraps (null where the app set none). */
interface ClientProvider {
    WebViewClient getClient();
}
