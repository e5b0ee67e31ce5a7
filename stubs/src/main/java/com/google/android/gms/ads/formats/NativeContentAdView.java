// Stand-in for the Google Mobile Ads SDK: the view of a content native ad.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Nothing sets these fields, so every getter returns null; the SDK's view has setters for them.
 */
public class NativeContentAdView {
    private View callToActionView;
    private View bodyView;
    private View headlineView;
    private View logoView;
    private View imageView;
    private View advertiserView;
    private MediaView mediaView;

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getLogoView() {
        return logoView;
    }

    public View getImageView() {
        return imageView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }
}
