/*
 * Relays ad-displayed and ad-closed notifications to the AdListener that Config holds for the
 * bridge's owner, and drops them when no listener is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdListenerForwarder implements AdListener {
    private ListenerBridge outer;

    AdListenerForwarder(ListenerBridge o) {
        this.outer = o;
    }

    @Override
    public final void adDisplayed(String advertisingName, Advertising.AdType adType) {
        // The listener is fetched again for the call rather than kept in a local, and the null
        // check is what keeps delegation from failing when none is registered.
        if (Config.getAdListener(this.outer.outer) != null) {
            Config.getAdListener(this.outer.outer).adDisplayed(advertisingName, adType);
        }
    }

    @Override
    public final void adClosed(String advertisingName, Advertising.AdType adType) {
        if (Config.getAdListener(this.outer.outer) != null) {
            Config.getAdListener(this.outer.outer).adClosed(advertisingName, adType);
        }
    }
}
