/*
 * Callback pair reporting when a view is attached or detached.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewAttached(View view);
    void onViewDetached(View view);
}
