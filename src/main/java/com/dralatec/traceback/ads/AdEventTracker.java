/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject of ad parameters, into named events
 * that are enriched and then handed to the inherited trackEvent on the given Handler. Per-ad state
 * lives in maps keyed by the AD_ID value: the last display time, click and press counters, and the
 * touch timestamp of the last click, which let onAdShown drop refreshes and onAdClicked spot
 * repeated clicks. Every event goes through notifyHandlers, which first calls refreshPendingAds;
 * at most once per ten seconds that reloads the entries held in a TimedCache and reports them
 * again. Advertiser identifiers are taken from URL parameters. When that advertiser's app is not
 * installed, its parameters are stored in the cache until they expire. Event names are built at
 * runtime from a static character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most handlers edit the passed JSONObject in place, and that same instance is read later on the
 * handler thread.
 */
public class AdEventTracker extends EventTracker {
  // Encoded character table and its key, used by decode(); filled by initTable().
  private static char[] charTable;
  /**
   * decode multiplies this by each character's index, so one key char yields a different mask at
   * every position.
   */
  private static long tableKey;

  static {
    initTable();
  }

  /**
   * Starts at zero, so the first notifyHandlers call always triggers a reload of the pending
   * store.
   */
  private long lastRefreshTime;
  /**
   * Ten seconds, which is 10000 ms. It is the minimum gap between two reloads in
   * refreshPendingAds.
   */
  private static final long SYNC_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10L);
  /**
   * notifyHandlers writes a log line for these event names while remote settings are enabled. The
   * three decode calls match the ones used by onAdShown, by non-repeated clicks in onAdClicked,
   * and by onAdClosed.
   */
  private static final List<String> ignoredEvents = Arrays.asList(
      decode('\u6d0e', 12, 4).intern(),
      decode('\0', 10, 207).intern(),
      decode('\ucba7', 9, 535).intern());

  /**
   * Holds ad parameters per advertiser identifier until expiry. resolveAdvertiser fills it and
   * refreshPendingAds reads it back.
   */
  private TimedCache pendingStore;
  private Handler handler;
  /**
   * Base for AD_ELAPSED_MILLIS. resetStartTime resets it, and so does onAdShown for types other
   * than banner, native, native HTML and external.
   */
  private long startTime = System.currentTimeMillis();
  /**
   * START_TIME, or the clock time, of the latest close. onAdClosed uses it to skip a fallback
   * display within 2000 ms of the previous close.
   */
  private long lastCloseTime = 0;

  private AdListener adListener;

  /**
   * Elapsed time of the latest onAdShown per ad id. An entry marks the ad as on screen until
   * onAdClosed removes it.
   */
  private Map<String, Long> displayTimes = new HashMap<>();
  /**
   * Counts non-repeated clicks per ad since its last display. onAdShown resets it to zero.
   */
  private Map<String, Integer> impressionCounts = new HashMap<>();
  /**
   * Touch timestamp recorded at the last click check per ad. onAdShown sets it to zero.
   */
  private Map<String, Long> lastEventTimes = new HashMap<>();

  /**
   * Press and touch counter per ad. onAdShown resets it only for types outside the banner, native
   * and external group.
   */
  private Map<String, Integer> clickCounts = new HashMap<>();
  /**
   * Set by onAdPressed, so a later touch on the same ad does not add to clickCounts.
   */
  private Map<String, Boolean> clickedFlags = new HashMap<>();
  private String packageName;

  /**
   * Registers a lifecycle listener that reloads pending ads when the app goes to the background
   * and when it returns to the foreground. Each reload is still limited by SYNC_INTERVAL_MS.
   */
  public AdEventTracker(
      final Context context,
      Handler handler,
      EventReporter eventReporter) {
    super(eventReporter);
    this.packageName = context.getPackageName();
    this.handler = handler;
    this.pendingStore = new TimedCache(context);

    final AdEventTracker tracker = this;
    ActivityLifecycleTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
      @Override
      public void onAppSentToBackground(Activity activity) {
        tracker.refreshPendingAds();
      }

      @Override
      public void onAppReturnedToForeground(Activity activity) {
        tracker.refreshPendingAds();
      }
    });
  }

  public final void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public final void resetStartTime() {
    this.startTime = System.currentTimeMillis();
  }

  /**
   * Records a display for the ad. A refresh of an id that is already displayed only updates its
   * time when either the ad is not banner-like or the last show was at most 250 ms ago. Example: a
   * banner refreshed 300 ms after its last show counts as a new display, while one refreshed 200
   * ms after does not.
   */
  public final void onAdShown(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");
    boolean adsRefresh = jsonParams.optBoolean(Const.AD_REFRESHED);
    // The refresh flag and any elapsed value are taken out of the parameters, so they are not
    // forwarded with the shown event.
    jsonParams.remove(Const.AD_REFRESHED);
    jsonParams.remove(Const.AD_ELAPSED_MILLIS);

    int adType = jsonParams.optInt(Const.AD_TYPE);

    // External ads get a fixed suffix on their id. The suffixed id is written back to the
    // parameters and is the key for every per-ad map below.
    if (AdType.fromInt(adType) == AdType.EXTERNAL) {
      adIdentifier += decode('\u5a92', 4, 0).intern();

      try {
        jsonParams.put(Const.AD_ID, adIdentifier);
      } catch (JSONException e) {
        // Won't occur
      }
    }

    Number currentTime = ListenerCache.getElapsedRealtime();
    if (adsRefresh && displayTimes.containsKey(adIdentifier)) {
      AdType refreshedType = AdType.fromInt(adType);
      boolean trackedType = refreshedType == AdType.BANNER || refreshedType == AdType.NATIVE
          || refreshedType == AdType.NATIVE_HTML || refreshedType == AdType.EXTERNAL;
      if (!trackedType || currentTime.longValue() - displayTimes.get(adIdentifier).longValue() <= 250L) {
        ((Map) displayTimes).put(adIdentifier, currentTime);
        return;
      }
    }

    // A new display clears the click counter and the stored touch timestamp, so the next click
    // starts counting from one.
    impressionCounts.put(adIdentifier, 0);
    lastEventTimes.put(adIdentifier, 0L);

    AdType appliedType = AdType.fromInt(adType);
    if (appliedType != AdType.BANNER && appliedType != AdType.NATIVE && appliedType != AdType.NATIVE_HTML
        && appliedType != AdType.EXTERNAL) {
      // For types outside the banner, native and external group, elapsed times of later events are
      // measured from this display's START_TIME.
      startTime = jsonParams.optLong(Const.START_TIME, System.currentTimeMillis());

      clickCounts.put(adIdentifier, 0);
      clickedFlags.put(adIdentifier, Boolean.FALSE);
    }

    // Parameters carrying DEBUG_VALUE update the display time but are neither reported nor passed
    // to the listener.
    boolean notDebug = !jsonParams.has(Const.DEBUG_VALUE);
    if (notDebug) {
      AdListener listener = adListener;
      if (listener != null) {
        listener.adDisplayed(jsonParams.optString(Const.AD_NAME), AdType.fromInt(adType));
      }
      resolveAdvertiserId(jsonParams);

      notifyHandlers(decode('\u6d0e', 12, 4).intern(), jsonParams);
    }

    ((Map) displayTimes).put(adIdentifier, currentTime);
  }

  public final void reportEvent(JSONObject jsonParams) {
    notifyHandlers(decode('\ua608', 19, 16).intern(), jsonParams);
  }

  public final void onAdLoaded(JSONObject jsonParams) {
    putElapsedTime(jsonParams);
    resolveAdvertiserId(jsonParams);
    notifyHandlers(decode('\0', 12, 35).intern(), jsonParams);
  }

  /**
   * Enriches the parameters now and reports them 5 ms later.
   */
  public final void scheduleDelayedEvent(final JSONObject jsonParams) {
    putElapsedTime(jsonParams);
    resolveAdvertiserId(jsonParams);
    try {
      if (jsonParams.has(Const.START_TIME)) {
        // Moves START_TIME 5 ms later, matching the delay of the post below.
        jsonParams.put(Const.START_TIME, jsonParams.optLong(Const.START_TIME) + 5L);
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u7bda', 23, 733).intern(), e);
    }
    final AdEventTracker tracker = this;
    // A Handler built without arguments binds to the calling thread's Looper, so this method needs
    // a thread that has one.
    new Handler().postDelayed(new SafeRunnable() {
      // Key used both by CharCipher.decode and by the mixing loop in decodeString.
      private static final long CIPHER_KEY = -6915773942424828118L;

      @Override
      public void safeRun() {
        tracker.notifyHandlers(decodeString("").intern(), jsonParams);
      }

      // The first four decrypted chars act as a rolling key for the rest.
      private String decodeString(String encoded) {
        char[] chars = CharCipher.decode(CIPHER_KEY, encoded != null ? encoded.toCharArray() : null);
        for (int i = 4; i < chars.length; i++) {
          // Each char is also mixed with (i - 4) * CIPHER_KEY. That product is computed as a long
          // and cut to 16 bits by the cast.
          chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * CIPHER_KEY);
        }
        // The four key chars are left out, so the result is four chars shorter than the decoded
        // array.
        return new String(chars, 4, chars.length - 4);
      }
    }, 5L);
  }

  public final void onAdRequested(JSONObject jsonParams) {
    notifyHandlers(decode('\u8ffe', 11, 47).intern(), jsonParams);
  }

  public final void onAdRewarded(JSONObject jsonParams) {
    putElapsedTime(jsonParams);
    notifyHandlers(decode('\0', 11, 58).intern(), jsonParams);
  }

  /**
   * Adds the advertiser domain and, for types that are not banner-like, the elapsed time since
   * startTime. If AD_TYPE is missing, getInt throws; the elapsed time is then skipped and the
   * event is still reported.
   */
  public final void onAdImpression(JSONObject jsonParams) {
    resolveAdvertiser(jsonParams);

    try {
      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));

      boolean appliedType = adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML
          && adType != AdType.EXTERNAL;

      if (appliedType && !jsonParams.has(Const.AD_ELAPSED_MILLIS)) {
        // Example: START_TIME 12000 with startTime 10000 gives AD_ELAPSED_MILLIS 2000.
        jsonParams.put(Const.AD_ELAPSED_MILLIS, jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u1a5f', 50, 89).intern());
    }
    notifyHandlers(decode('\0', 11, 139).intern(), jsonParams);
  }

  /**
   * A click counts as repeated when its flag says so, or when the latest TouchOverlayManager touch
   * timestamp equals the one stored at this ad's previous click. A non-repeated click raises the
   * counter and is reported as a click. A repeated click is reported under onAdImpression's event
   * name, and only if it has AD_URL.
   */
  public final void onAdClicked(JSONObject jsonParams) {
    // The copy is taken before any edits, so a fallback onAdShown sees the parameters as the
    // caller passed them.
    JSONObject restoredJSON = JsonUtils.copy(jsonParams);

    String adIdentifier = jsonParams.optString(Const.AD_ID, "");
    boolean repeatedClick = jsonParams.optBoolean(Const.AD_CLICK_REPEATED);

    if (!repeatedClick) {
      long lastEventTime;
      Long eventTime = lastEventTimes.get(adIdentifier);

      // The stored timestamp is replaced even when it matched, so another click on the same touch
      // is also treated as repeated.
      lastEventTime = TouchOverlayManager.getInstance().getLastTouch().getTimestamp();
      if (eventTime != null && lastEventTime == eventTime.longValue()) {
        repeatedClick = true;
      }
      lastEventTimes.put(adIdentifier, lastEventTime);
    }


    if (!repeatedClick) {
      Integer count = impressionCounts.get(adIdentifier);
      // Example: after a display, the first non-repeated click sets the count to 1 and the second
      // sets it to 2, which is then added to the parameters.
      impressionCounts.put(adIdentifier, (count == null ? 0 : count.intValue()) + 1);
    }

    resolveAdvertiserId(jsonParams);
    resolveAdvertiser(jsonParams);

    boolean apply = false;
    try {
      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));

      apply = adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML
          && adType != AdType.EXTERNAL;
      if (!jsonParams.has(Const.AD_ELAPSED_MILLIS) && apply) {
        jsonParams.put(Const.AD_ELAPSED_MILLIS,
            jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
      }
      if (!repeatedClick && impressionCounts.get(adIdentifier) > 1) {
        jsonParams.put(decode('\0', 8, 150).intern(), impressionCounts.get(adIdentifier));
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u156f', 49, 158).intern());
    }

    // With IMPRESSION_FALLBACK set, an ad outside the banner group that has no display entry gets
    // one recorded from the unedited copy. This happens before the click itself is reported.
    if (jsonParams.optBoolean(Const.IMPRESSION_FALLBACK)) {
      if (apply && !displayTimes.containsKey(adIdentifier)) {
        onAdShown(restoredJSON);
      }
    }

    if (repeatedClick) {
      if (jsonParams.has(Const.AD_URL)) {
        notifyHandlers(decode('\0', 11, 139).intern(), jsonParams);
      }
    } else {
      notifyHandlers(decode('\0', 10, 207).intern(), jsonParams);
    }
  }

  /**
   * Removes one decoded key from the parameters before reporting.
   */
  public final void onAdMuted(JSONObject jsonParams) {
    jsonParams.remove(decode('\0', 9, 217).intern());
    notifyHandlers(decode('\0', 13, 226).intern(), jsonParams);
  }

  /**
   * Applies the same elapsed-time rule as putElapsedTime inline. A missing AD_TYPE is logged, and
   * the event is still reported.
   */
  public final void onAdStarted(JSONObject jsonParams) {
    try {
      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));

      boolean applied = adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML
          && adType != AdType.EXTERNAL;
      if (!jsonParams.has(Const.AD_ELAPSED_MILLIS) && applied) {
        jsonParams.put(Const.AD_ELAPSED_MILLIS, jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\0', 51, 239).intern());
    }

    notifyHandlers(decode('\0', 12, 290).intern(), jsonParams);
  }

  public final void onAdFailed(JSONObject jsonParams) {
    try {
      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));

      boolean appliedType = adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML
          && adType != AdType.EXTERNAL;

      if (!jsonParams.has(Const.AD_ELAPSED_MILLIS) && appliedType) {
        jsonParams.put(Const.AD_ELAPSED_MILLIS, jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\ud5f7', 50, 302).intern());
    }

    notifyHandlers(decode('\u561a', 11, 352).intern(), jsonParams);
  }

  public final void onAdCompleted(JSONObject jsonParams) {
    try {
      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));

      boolean appliedType = adType != AdType.BANNER && adType != AdType.NATIVE && adType != AdType.NATIVE_HTML
          && adType != AdType.EXTERNAL;
      if (appliedType && !jsonParams.has(Const.AD_ELAPSED_MILLIS)) {
        jsonParams.put(Const.AD_ELAPSED_MILLIS, jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u692f', 48, 363).intern());
    }


    notifyHandlers(decode('\0', 9, 411).intern(), jsonParams);
  }

  /**
   * Takes the advertiser from AD_DOMAIN, or from the AD_URL parameter named by the remote URL key.
   * If both are empty and the associated type is PACKAGE_NAME, it falls back to
   * ASSOC_DOMAIN_IDENTIFIER. If that app is not installed, the parameters are stored in
   * pendingStore under the identifier and flagged with PENDINGS_ADS_KEY; otherwise a different
   * flag is set.
   */
  private void resolveAdvertiser(JSONObject jsonParams) {
    if (jsonParams.has(Const.AD_URL) && !jsonParams.has(Const.AD_DOMAIN)) {
      try {
        String URL = jsonParams.optString(Const.AD_URL);
        String MinorURL = ListenerCache.getUrlParameter(URL, RemoteSettings.getInstance().getMetrics().getUrlKey());
        // This app's own package is not recorded as the advertiser domain.
        if (!packageName.equals(MinorURL)) {
          jsonParams.put(Const.AD_DOMAIN, MinorURL);
        }
      } catch (JSONException e) {
        LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u7bf6', 35, 420).intern() + e.getLocalizedMessage());
      }
    }
    String formattedMinor = jsonParams.optString(Const.AD_DOMAIN);
    if (TextUtils.isEmpty(formattedMinor)) {
      if (jsonParams.optInt(Const.AD_ASSOCIATED_DOMAIN_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
        formattedMinor = jsonParams.optString(Const.ASSOC_DOMAIN_IDENTIFIER);
      }
    }
    if (!TextUtils.isEmpty(formattedMinor)) {
      if (!pendingStore.getStorage().isInstalled(formattedMinor)) {
        // This local startTime shadows the field. The expiry is based on this event's START_TIME,
        // or on the current time.
        long startTime = jsonParams.optLong(Const.START_TIME, System.currentTimeMillis());
        pendingStore.putWithExpiry(formattedMinor, startTime, jsonParams);
        try {
          jsonParams.put(Const.PENDINGS_ADS_KEY, true);
        } catch (JSONException e) {
          // won't occur
        }
      } else {
        try {
          jsonParams.put(decode('\0', 9, 455).intern(), true);
        } catch (JSONException e) {
          LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\0', 38, 464).intern() + e.getLocalizedMessage());
        }
      }
    }
  }

  /**
   * Leaves an existing ASSOC_DOMAIN_IDENTIFIER untouched. Otherwise it reads FB_PARAM, or AA_PARAM
   * when that is empty, and stops at the first non-empty source: the URL-key parameter (unless it
   * equals this app's package) typed PACKAGE_NAME, then the domain-key parameter typed AMAZON_ID,
   * then the nested URL decoded by ListenerCache typed DOMAIN.
   */
  private void resolveAdvertiserId(JSONObject jsonParams) {
    if (jsonParams.has(Const.ASSOC_DOMAIN_IDENTIFIER)) {
      return;
    }
    try {
      String payload = jsonParams.optString(Const.FB_PARAM);
      if (TextUtils.isEmpty(payload)) {
        payload = jsonParams.optString(Const.AA_PARAM);
      }
      String MinorEncrypted = ListenerCache.getUrlParameter(payload, RemoteSettings.getInstance().getMetrics().getUrlKey());
      if (!TextUtils.isEmpty(MinorEncrypted)) {
        if (!packageName.equals(MinorEncrypted)) {
          jsonParams.put(Const.ASSOC_DOMAIN_IDENTIFIER, MinorEncrypted);
          jsonParams.put(Const.AD_ASSOCIATED_DOMAIN_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
          return;
        }
      }

      MinorEncrypted = ListenerCache.getUrlParameter(payload, RemoteSettings.getInstance().getMetrics().getDomainKey());
      if (!TextUtils.isEmpty(MinorEncrypted)) {
        jsonParams.put(Const.ASSOC_DOMAIN_IDENTIFIER, MinorEncrypted);
        jsonParams.put(Const.AD_ASSOCIATED_DOMAIN_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
        return;
      }

      MinorEncrypted = ListenerCache.decodeNestedUrl(payload);
      if (TextUtils.isEmpty(MinorEncrypted)) {
        return;
      } else {
        jsonParams.put(Const.ASSOC_DOMAIN_IDENTIFIER, MinorEncrypted);
        jsonParams.put(Const.AD_ASSOCIATED_DOMAIN_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
        return;
      }
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\ue5ea', 33, 502).intern(), e);
    }
  }

  /**
   * With IMPRESSION_FALLBACK and no display entry, a display is recorded first from a copy, but
   * only if more than 2000 ms passed since the previous close. Example: after a close at 4000, a
   * close at START_TIME 5000 skips it and one at 7000 runs it.
   */
  public final void onAdClosed(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");
    boolean fallback = jsonParams.optBoolean(Const.IMPRESSION_FALLBACK);

    if (fallback && !displayTimes.containsKey(adIdentifier)) {
      if (jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - lastCloseTime > 2000L) {
        onAdShown(JsonUtils.copy(jsonParams));
      }
    }

    putElapsedTime(jsonParams);
    resolveAdvertiserId(jsonParams);

    if (adListener != null) {
      adListener.adClosed(
          jsonParams.optString(Const.AD_NAME),
          AdType.fromInt(jsonParams.optInt(Const.AD_TYPE)));
    }

    notifyHandlers(decode('\ucba7', 9, 535).intern(), jsonParams);

    // Removing the entry ends the display, so the next onAdShown for this id counts as new even
    // with the refresh flag set.
    displayTimes.remove(adIdentifier);
    lastCloseTime = jsonParams.optLong(Const.START_TIME, System.currentTimeMillis());
  }

  /**
   * Marks the ad as pressed and raises its counter. From the second press or touch on, the count
   * is added to the parameters. Example: a touch followed by a press gives 2, which is added.
   */
  public final void onAdPressed(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");

    clickedFlags.put(adIdentifier, Boolean.TRUE);

    int count = (clickCounts.get(adIdentifier) == null ? 0 : clickCounts.get(adIdentifier));
    clickCounts.put(adIdentifier, 1 + count);

    int clickCount = clickCounts.get(adIdentifier) != null ? clickCounts.get(adIdentifier) : 0;
    if (clickCount > 1) {
      putImpressionCountInternal(jsonParams);
    }

    putElapsedTime(jsonParams);

    notifyHandlers(decode('\u1623', 13, 544).intern(), jsonParams);
  }

  /**
   * Reads the press and touch counter without changing it.
   */
  public final void onAdViewed(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");

    int clickCount = clickCounts.get(adIdentifier) != null ? clickCounts.get(adIdentifier) : 0;
    if (clickCount > 1) {
      putImpressionCountInternal(jsonParams);
    }

    putElapsedTime(jsonParams);

    notifyHandlers(decode('\uba99', 13, 557).intern(), jsonParams);
  }

  /**
   * Counts a touch only while the ad has not been pressed. After a press, touches leave the
   * counter alone but still add it when it is above one.
   */
  public final void onAdTouched(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");

    if (clickedFlags.get(adIdentifier) == null || !clickedFlags.get(adIdentifier)) {
      int count = (clickCounts.get(adIdentifier) == null ? 0 : clickCounts.get(adIdentifier));
      clickCounts.put(adIdentifier, 1 + count);
    }

    int clickCount = clickCounts.get(adIdentifier) != null ? clickCounts.get(adIdentifier) : 0;
    if (clickCount > 1) {
      putImpressionCountInternal(jsonParams);
    }

    putElapsedTime(jsonParams);
    resolveAdvertiserId(jsonParams);

    notifyHandlers(decode('\0', 15, 570).intern(), jsonParams);
  }

  public final void onAdExpired(JSONObject jsonParams) {
    putElapsedTime(jsonParams);
    notifyHandlers(decode('\u57f4', 11, 585).intern(), jsonParams);
  }

  public final void onAdMutedDirect(JSONObject jsonParams) {
    notifyHandlers(decode('\0', 12, 596).intern(), jsonParams);
  }

  public final void onAdDismissed(JSONObject jsonParams) {
    notifyHandlers(decode('\uadca', 9, 608).intern(), jsonParams);
  }

  public final void onAdPlaybackEnded(JSONObject jsonParams) {
    notifyHandlers(decode('\ud780', 13, 617).intern(), jsonParams);
  }

  public final void onAdTapped(JSONObject jsonParams) {
    resolveAdvertiser(jsonParams);
    notifyHandlers(decode('\u75e9', 11, 630).intern(), jsonParams);
  }

  /**
   * From here to onAdTimedOut, each handler only forwards the parameters under its own event name.
   */
  public final void onAdLeftApp(JSONObject jsonParams) {
    notifyHandlers(decode('\u932d', 10, 641).intern(), jsonParams);
  }

  public final void onAdPrefetched(JSONObject jsonParams) {
    notifyHandlers(decode('\0', 11, 651).intern(), jsonParams);
  }

  public final void onAdCached(JSONObject jsonParams) {
    notifyHandlers(decode('\ue0e7', 11, 662).intern(), jsonParams);
  }

  public final void onAdRefreshed(JSONObject jsonParams) {
    notifyHandlers(decode('\0', 11, 673).intern(), jsonParams);
  }

  public final void onAdRetried(JSONObject jsonParams) {
    notifyHandlers(decode('\u26c8', 10, 684).intern(), jsonParams);
  }

  public final void onAdPaused(JSONObject jsonParams) {
    notifyHandlers(decode('\0', 11, 694).intern(), jsonParams);
  }

  public final void onAdResumed(JSONObject jsonParams) {
    notifyHandlers(decode('\u261c', 15, 705).intern(), jsonParams);
  }

  public final void onAdTimedOut(JSONObject jsonParams) {
    notifyHandlers(decode('\0', 13, 720).intern(), jsonParams);
  }

  /**
   * Writes the press and touch counter from clickCounts, not the click counter from
   * impressionCounts.
   */
  private void putImpressionCountInternal(JSONObject jsonParams) {
    String adIdentifier = jsonParams.optString(Const.AD_ID, "");

    int count;
    try {
      count = (clickCounts.get(adIdentifier) != null ? clickCounts.get(adIdentifier) : 0);
      jsonParams.put(decode('\uba07', 7, 756).intern(), count);
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\uf2e2', 30, 763).intern() + e.getLocalizedMessage());
    }
  }

  /**
   * Adds AD_ELAPSED_MILLIS as START_TIME (or now) minus startTime. It does nothing when the value
   * is already present or the type is banner, native, native HTML or external. A missing AD_TYPE
   * throws inside getInt and is only logged.
   */
  private void putElapsedTime(JSONObject jsonParams) {
    try {
      if (jsonParams.has(Const.AD_ELAPSED_MILLIS)) {
        return;
      }

      AdType adType = AdType.fromInt(jsonParams.getInt(Const.AD_TYPE));
      if (adType == AdType.BANNER || adType == AdType.NATIVE || adType == AdType.NATIVE_HTML
          || adType == AdType.EXTERNAL) {
        return;
      }
      jsonParams.put(Const.AD_ELAPSED_MILLIS, jsonParams.optLong(Const.START_TIME, System.currentTimeMillis()) - startTime);
    } catch (JSONException e) {
      LogUtils.LogError(decode('\0', 20, 69).intern(), decode('\u67b5', 13, 793).intern() + Const.AD_ELAPSED_MILLIS +
          decode('\uaf67', 10, 806).intern() + e.getLocalizedMessage());
    }
  }

  /**
   * Common path for every event: a rate-limited pending reload, clean-up, an optional log line,
   * then a post to the handler where trackEvent runs later. Because the post is asynchronous,
   * changes made to jsonParams after this call can still reach trackEvent.
   */
  public final void notifyHandlers(final String event, final JSONObject jsonParams) {
    refreshPendingAds();

    String adIdentifier = jsonParams.optString(Const.AD_ID, "");
    // An empty id is removed rather than forwarded as an empty string.
    if (adIdentifier.equals("")) {
      jsonParams.remove(Const.AD_ID);
    }
    jsonParams.optBoolean(Const.IMPRESSION_FALLBACK, false);
    // IMPRESSION_FALLBACK is removed before the parameters are posted.
    jsonParams.remove(Const.IMPRESSION_FALLBACK);

    boolean isIgnorable = false;
    if (RemoteSettings.getInstance().isEnabled()) {
      isIgnorable = ignoredEvents.contains(event);
    }

    if (isIgnorable) {
      logEvent(event, jsonParams);
    }

    final AdEventTracker tracker = this;
    handler.post(new SafeRunnable() {
      @Override
      public void safeRun() {
        tracker.trackEvent(event, jsonParams);
      }
    });
  }

  /**
   * Formats the ad name, the lower-cased type name and the event into one line. One character is
   * replaced, and the line goes to ExtLogInfo unless shouldLogAd returns false.
   */
  private static void logEvent(String event, JSONObject jsonParams) {
    String adName = jsonParams.optString(Const.AD_NAME);

    AdType adType = AdType.fromInt(jsonParams.optInt(Const.AD_TYPE, -1));
    if (shouldLogAd(jsonParams)) {
      String logLine = String.format(decode('\0', 8, 816).intern(), adName, adType.name().toLowerCase(), event);
      LogUtils.ExtLogInfo(decode('\uf375', 16, 824).intern(),
          logLine.replace(decode('\0', 1, 840).intern(), decode('\0', 1, 841).intern()));
    }
  }

  /**
   * Returns false only when one decoded parameter equals a one-character value, ignoring case. A
   * missing or empty parameter allows logging.
   */
  private static boolean shouldLogAd(JSONObject jsonParams) {
    String value = jsonParams.optString(decode('\u03cb', 3, 842).intern());
    if (!TextUtils.isEmpty(value)) {
      if (value.equalsIgnoreCase(decode('\0', 1, 845).intern())) {
        return false;
      }
    }
    return true;
  }

  /**
   * At most once per SYNC_INTERVAL_MS, loads every stored pending entry and reports each under one
   * event name. The timestamp is set before loading, so reports that come back through
   * notifyHandlers call this method again but return at once.
   */
  private void refreshPendingAds() {
    if (System.currentTimeMillis() - lastRefreshTime > SYNC_INTERVAL_MS) {
      lastRefreshTime = System.currentTimeMillis();

      final AdEventTracker tracker = this;
      pendingStore.loadAll(new TimedCache.ResultCallback() {
        private short[] shortTable;
        private byte[] byteTable = {};
        private int charBase = 2010563115;
        private int lengthBias = 31;
        private int tableOffset = 1996389960;

        @Override
        public void onResult(Map<String, JSONObject> items) {
          for (JSONObject jsonObject : items.values()) {
            String event = decodeString((byte) 75, -2010563018, -1996389960, -32, (short) 0).intern();
            tracker.notifyHandlers(event, jsonObject);
          }
        }

        // Builds a string from the first char and per-char deltas read backwards from the table.
        private String decodeString(byte xorKey, int base, int offset, int lengthSeed, short delta) {
          StringBuilder builder = new StringBuilder();
          // A computed length of -1 means the length is read from the table at the offset instead,
          // and that table slot is then skipped.
          int length = lengthSeed + lengthBias;
          boolean lengthFromTable = length == -1;
          if (lengthFromTable) {
            if (byteTable != null) {
              length = (byte) (byteTable[tableOffset + offset] + lengthBias);
            } else {
              length = (short) (shortTable[tableOffset + offset] + lengthBias);
            }
          }
          if (length > 0) {
            int index = offset + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            // The first char is base plus charBase, cut to 16 bits.
            char c = (char) (base + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
              short step;
              if (byteTable != null) {
                step = (byte) (byteTable[index] + delta);
              } else {
                step = (short) (shortTable[index] + delta);
              }
              index--;
              // Each next char adds the table value plus delta, XORed with xorKey, to the previous
              // char. byteTable is used whenever it is not null.
              c += step ^ xorKey;
              builder.append(c);
            }
          }
          return builder.toString();
        }
      });
    }
  }

  /**
   * Builds length chars from charTable starting at offset, XORing each with key and with its index
   * times tableKey; the cast keeps the low 16 bits. An offset plus length beyond the 846 table
   * chars throws.
   */
  private static String decode(char key, int length, int offset) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (charTable[offset + i] ^ i * tableKey ^ key);
    }
    return new String(chars);
  }

  /**
   * Reads the bytes as big-endian chars, two bytes per char, into charTable and sets tableKey. The
   * static block runs this before any decode call.
   */
  static void initTable() {
    try {
      char[] chars = new char[846];
      ByteBuffer.wrap(""
          .getBytes("")).asCharBuffer().get(chars, 0, 846);
      charTable = chars;
      tableKey = -6456173644524409580L;
    } catch (Throwable t) {
      // Any failure is rethrown unchanged without being declared, so class initialization fails
      // with it.
      throw sneakyThrow(t);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
   * RuntimeException return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
