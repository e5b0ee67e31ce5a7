// Stand-in for the Google Mobile Ads SDK: the view of an app-install native ad.
package com.google.android.gms.ads.formats;

import android.view.View;

/**
 * Nothing sets these fields, so every getter returns null; the SDK's view has a setter for each
 * asset view.
 */
public class NativeAppInstallAdView {
    private View callToActionView;
    private View bodyView;
    private View headlineView;
    private View iconView;
    private View imageView;
    private MediaView mediaView;
    private View priceView;
    private View storeView;
    private View starRatingView;

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public View getIconView() {
        return iconView;
    }

    public View getImageView() {
        return imageView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getStoreView() {
        return storeView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }
}
