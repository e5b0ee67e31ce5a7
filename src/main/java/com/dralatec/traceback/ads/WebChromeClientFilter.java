/*
 * Accepts a field only when its declared type is exactly WebChromeClient, so fields declared as a
 * subclass are rejected.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class WebChromeClientFilter implements FieldFilter {

    @Override
    public final boolean test(FieldAccessor fieldAccessor) {
        return WebChromeClient.class.equals(fieldAccessor.getField().getType());
    }
}
