/*
 * Reports activity resume and pause as events through the owner's sendEvent, each carrying the
 * JSON that the owner's buildActivityJson produces for that activity.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$10 extends ActivityLifecycleAdapter {
    /**
     * Handler that both builds each payload and sends it.
     */
    private AdEventHandler owner;

    AdEventHandler$10(AdEventHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onActivityResumed(final android.app.Activity activity) {
        owner.sendEvent(StringDecoder.ACTIVITY_RESUMED_EVENT, owner.buildActivityJson(activity));

    }

    @Override
    public final void onActivityPaused(final android.app.Activity activity) {
        owner.sendEvent(StringDecoder.ACTIVITY_PAUSED_EVENT, owner.buildActivityJson(activity));

    }
}
