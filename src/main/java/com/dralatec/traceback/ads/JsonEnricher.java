package com.dralatec.traceback.ads;

import android.content.Context;

// Adds data to the events of an EventReporter; one kind per build variant (see StorageFactory).
abstract class JsonEnricher {
    final Context context;
    final EventReporter reporter;

    JsonEnricher(Context context, EventReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    static final class DefaultEnricher extends JsonEnricher {
        DefaultEnricher(Context context, EventReporter reporter) {
            super(context, reporter);
        }
    }

    static final class EnabledEnricher extends JsonEnricher {
        EnabledEnricher(Context context, EventReporter reporter) {
            super(context, reporter);
        }
    }
}
