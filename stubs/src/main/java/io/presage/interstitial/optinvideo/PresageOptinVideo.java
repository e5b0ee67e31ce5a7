// Stand-in for the Ogury Presage SDK: an opt-in (rewarded) video ad.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.optinVideoCallback = callback;
    }
}
