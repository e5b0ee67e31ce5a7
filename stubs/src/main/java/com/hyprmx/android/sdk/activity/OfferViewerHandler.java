// Stand-in for the HyprMX SDK: the offer viewer's message handler and its listener.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
