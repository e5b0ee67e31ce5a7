/*
 * Relays each incoming event to the owner three times: once right away with the second dispatchAd
 * flag true, then through two SafeRunnables passed to onCallbackReceived, one with false and false
 * flags and one with false and true.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class OuterEventCallback implements CallContext {

    final AdHandlerListener owner;

    OuterEventCallback(AdHandlerListener listener) {
        this.owner = listener;
    }

    @Override
    public void call(final String eventName, final List<Object> arguments) {
        owner.dispatchAd(eventName, true, false, arguments);

        SafeRunnable uiThread = new SafeRunnable() {
            @Override
            public void safeRun() {
                owner.dispatchAd(eventName, false, false, arguments);
            }
        };
        // The second onCallbackReceived argument tells the two deferred runnables apart.
        owner.onCallbackReceived(uiThread, false);

        SafeRunnable postThread = new SafeRunnable() {
            @Override
            public void safeRun() {
                owner.dispatchAd(eventName, false, true, arguments);
            }
        };
        owner.onCallbackReceived(postThread, true);
    }

}
