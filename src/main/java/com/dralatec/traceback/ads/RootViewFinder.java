package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class RootViewFinder
extends WebViewTracker2 {
    RootViewFinder() {
    }

    // Walks up to the topmost view of the hierarchy holding the web view.
    @Override
    final Object buildState(WebView webView) {
        View view = webView;
        while (view.getParent() instanceof View) {
            view = (View)view.getParent();
        }
        return view;
    }
}
