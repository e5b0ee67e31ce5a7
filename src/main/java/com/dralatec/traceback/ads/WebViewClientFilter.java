/*
 * Accepts only fields whose declared type is exactly WebViewClient, not a subclass or a
 * superclass.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientFilter implements FieldFilter {

    @Override
    public final boolean test(FieldAccessor fieldAccessor) {
        return WebViewClient.class.equals(fieldAccessor.getField().getType());
    }
}
