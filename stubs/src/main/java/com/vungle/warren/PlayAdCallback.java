// Stand-in for the Vungle SDK: 6.x: the callback of an ad play.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementReferenceId);

    void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onError(String placementReferenceId, Throwable throwable);
}
