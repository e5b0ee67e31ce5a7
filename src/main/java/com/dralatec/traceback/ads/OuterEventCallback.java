package com.dralatec.traceback.ads;

import java.util.List;

final class OuterEventCallback implements CallContext {

    final AdHandlerListener owner;

    OuterEventCallback(AdHandlerListener listener) {
        this.owner = listener;
    }

    @Override
    public void onEventReceived(final String eventName, final List<Object> arguments) {
        owner.dispatchAd(eventName, true, false, arguments);

        CallbackMessage uiThread = new CallbackMessage() {
            @Override
            public void safeRun() {
                owner.dispatchAd(eventName, false, false, arguments);
            }
        };
        owner.onCallbackReceived(uiThread, false);

        CallbackMessage postThread = new CallbackMessage() {
            @Override
            public void safeRun() {
                owner.dispatchAd(eventName, false, true, arguments);
            }
        };
        owner.onCallbackReceived(postThread, true);
    }

}
