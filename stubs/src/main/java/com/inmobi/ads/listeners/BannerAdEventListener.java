// Stand-in for the InMobi SDK: the 7.x banner listener; each callback does nothing until overridden.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

/**
 * Every callback is an empty default, so a subclass overrides just the events it needs.
 */
public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(InMobiBanner banner) {
    }

    public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner banner) {
    }

    public void onAdDismissed(InMobiBanner banner) {
    }

    public void onAdClicked(InMobiBanner banner, Map<Object, Object> params) {
    }

    public void onUserLeftApplication(InMobiBanner banner) {
    }

    public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> rewards) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}
