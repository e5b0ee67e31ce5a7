package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Decides whether a view found in an activity belongs to an ActivitySession (the script's view
 * filter): true when the view is one to track.
 */
public interface PageCallback {
    boolean onLongClick(View view);
}
