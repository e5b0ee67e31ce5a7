/*
 * Chooses the enricher variant from Prode.isEnabled(), passing context and reporter unchanged to
 * either one.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class StorageFactory {
    public static JsonEnricher create(Context context, EventReporter reporter) {
        return Prode.isEnabled() ? new JsonEnricher.EnabledEnricher(context, reporter) : new JsonEnricher.DefaultEnricher(context, reporter);
    }
}
