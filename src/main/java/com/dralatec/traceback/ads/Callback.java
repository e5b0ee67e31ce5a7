package com.dralatec.traceback.ads;

/**
 * An interface for delivering callbacks from the SDK.
 */
public interface Callback {
  void onComplete();
}
