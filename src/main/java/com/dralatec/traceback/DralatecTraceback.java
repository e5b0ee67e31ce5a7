/*
 * Declares the SDK's public entry points as abstract methods. getInstance hands out the single
 * implementation from the ads package's Config. The host app passes its key and optional
 * DralatecConfig to one of four initialize overloads. It then reports consent, user ids, tags,
 * purchases and ad events to that instance, and ends with shutdown.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.Config;

import java.util.List;

import org.json.JSONObject;

/** The SDK's public API. A host app gets it from {@link #getInstance()} and calls {@code initialize}. */
public abstract class DralatecTraceback {

    /**
     * Config.getInstance() must return a DralatecTraceback subtype for this line to compile, so
     * the implementation lives in Config.
     */
    public static DralatecTraceback getInstance() {
        return Config.getInstance();
    }

    /**
     * Each initialize overload takes an Application or an Activity as context, with or without a
     * DralatecConfig.
     */
    public abstract void initialize(Application application, String appKey);

    public abstract void initialize(Application application, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consentGiven);

    /**
     * Returns nothing; the id, or its fallback, arrives later through the callback's onUidReady.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraId);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String code);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double price, String currency);

    /**
     * The three cross-promotion calls take the ad as a plain Object plus its type and placement.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String placement);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String placement);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String placement);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    /**
     * The four ad-event calls share one shape: an ad name, its AdType and a metadata JSONObject.
     */
    public abstract void onAdDisplayed(String name, Advertising.AdType type, JSONObject metadata);

    public abstract void onAdClicked(String name, Advertising.AdType type, JSONObject metadata);

    public abstract void onVideoCompleted(String name, Advertising.AdType type, JSONObject metadata);

    public abstract void onAdClosed(String name, Advertising.AdType type, JSONObject metadata);
}
