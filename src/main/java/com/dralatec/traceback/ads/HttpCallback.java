/*
 * Defines the callback that receives an EventRecord on success, or an EventRecord with an error
 * message on failure.
 */
package com.dralatec.traceback.ads;

public interface HttpCallback {

    void onSuccess(EventRecord er);

    void onFailure(EventRecord er, String errorMsg);
}
