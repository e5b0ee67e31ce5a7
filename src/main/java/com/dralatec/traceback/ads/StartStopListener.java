/*
 * Callback pair for something being shown and then hidden.
 */
package com.dralatec.traceback.ads;

public interface StartStopListener {
    void onShow();
    void onHide();
}
