/*
 * Exposes Fyber SDK classes, enum constants and callbacks to the agent by name, on top of
 * AdapterBase. loadClassFallback turns a class name into a Class object. createHandlerMap builds a
 * map from command names to handlers that read Ad and VirtualCurrencyResponse values, convert
 * constant names into SDK enum values, or wrap SDK callbacks. The names compared and registered
 * are built at call time by decodeChars from the keyChars table, which the static initializer
 * fills; class initialization guarantees the table is loaded before any lookup runs. The four
 * inner wrapper classes pass an SDK callback to the owning adapter's dispatchCall with an event
 * name before forwarding it to the wrapped callback, when one was supplied, and hand that callback
 * back through getListener.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges Fyber SDK classes, enums and callbacks to the traceback agent.
 */
public final class FyberNetworkAdapter
extends AdapterBase {
    /**
     * Shared counter for this class's methods and command handlers. Each update sets it to
     * callDepth or callSeq plus a constant, taken modulo 128, so it stays in 0..127 once it has
     * been updated from values in that range.
     */
    private static int callSeq;
    /**
     * Packed char table read by decodeChars. The highest range used, offset 1581 with length 35,
     * ends exactly at 1616, the size loaded below, so every decodeChars call in this class stays
     * inside it.
     */
    private static char[] keyChars;
    /**
     * Multiplied by each char's position in decodeChars, so the same table char decodes
     * differently at different positions. Only the low 16 bits of the product affect the result
     * after the char cast.
     */
    private static long keySalt;
    /**
     * Partner counter to callSeq; the two are updated in turn as sums modulo 128.
     */
    private static int callDepth;

    static {
        // Starting value for the counter arithmetic; callDepth keeps its default until a method
        // updates it.
        callSeq = 1;
        try {
            // The size equals the highest offset plus length requested by decodeChars, so no later
            // read reaches past the end of the table.
            char[] table = new char[1616];
            // The char view reads two bytes per char in ByteBuffer's default big-endian order. get
            // copies exactly 1616 chars and throws if the view holds fewer, and the catch below
            // rethrows that exception.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 1616);
            // Assigned only after the full copy succeeds, so this initializer never publishes a
            // partly filled table; on failure keyChars stays null.
            keyChars = table;
            keySalt = 6675242134653811379L;
        }
        catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the checked UnsupportedEncodingException
            // from getBytes, without declaring it. The JVM then wraps a non-Error throwable in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw FyberNetworkAdapter.sneakyThrow(thrown);
        }
    }

    /**
     * Passes the adapter name and agent straight to AdapterBase; this class holds no instance
     * fields of its own, only statics.
     */
    public FyberNetworkAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Resolves a class by name in two steps. The first switch uses the string's hash to pick at
     * most one candidate decoded name and confirms it with equals; the second switch maps that
     * candidate's index to a class literal. For example, a name whose hashCode is 68348604 and
     * that equals the 5-char string decoded at table offset 0 gets index 0 and returns
     * Fyber.class. A null name throws NullPointerException from hashCode.
     */
    @Override
    final Class loadClassFallback(String name) {
        // Advances the shared counters before the lookup starts.
        int step = callSeq + 45;
        callDepth = step % 128;
        // Minus one matches no case of the second switch, so a name that is not recognized ends at
        // the final return null.
        int index = -1;
        // The case labels are the hashCode values of the accepted names. Equal strings always have
        // equal hashes, so this switch only narrows the search and equals makes the decision; a
        // different name that happens to share a hash still fails to match.
        switch (name.hashCode()) {
            case -2030618966:
                // intern does not change the equals result, because equals compares content and
                // not identity.
                if (name.equals(decodeChars('\0', 35, 182).intern())) index = 7;
                break;
            case -2015334886:
                if (name.equals(decodeChars('\ud5af', 8, 296).intern())) index = 14;
                break;
            case -1845392259:
                if (name.equals(decodeChars('\u7fa5', 23, 408).intern())) index = 21;
                break;
            case -1704786309:
                if (name.equals(decodeChars('\u3163', 20, 34).intern())) index = 2;
                break;
            case -1677289343:
                if (name.equals(decodeChars('\uc3b1', 23, 249).intern())) index = 10;
                break;
            case -1590466717:
                if (name.equals(decodeChars('\0', 42, 123).intern())) index = 5;
                break;
            case -1218674746:
                if (name.equals(decodeChars('\ue277', 29, 5).intern())) {
                    int next = callSeq + 23;
                    callDepth = next % 128;
                    index = 1;
                }
                break;
            case -1069386728:
                if (name.equals(decodeChars('\0', 31, 457).intern())) index = 24;
                break;
            case -590903476:
                if (name.equals(decodeChars('\0', 18, 353).intern())) {
                    int next = callDepth + 61;
                    callSeq = next % 128;
                    index = 18;
                }
                break;
            case -362395391:
                if (name.equals(decodeChars('\0', 8, 272).intern())) index = 11;
                break;
            case -323208911:
                if (name.equals(decodeChars('\uee18', 17, 232).intern())) index = 9;
                break;
            case -201835610:
                if (name.equals(decodeChars('\0', 17, 488).intern())) index = 25;
                break;
            case -196693421:
                if (name.equals(decodeChars('\0', 25, 524).intern())) index = 27;
                break;
            case -181896420:
                if (name.equals(decodeChars('\u5220', 21, 102).intern())) index = 4;
                break;
            case 2115:
                if (name.equals(decodeChars('\0', 2, 280).intern())) index = 12;
                break;
            case 68348604:
                if (name.equals(decodeChars('\u1912', 5, 0).intern())) index = 0;
                break;
            case 76098108:
                if (name.equals(decodeChars('\0', 5, 452).intern())) index = 23;
                break;
            case 320151695:
                if (name.equals(decodeChars('\0', 14, 282).intern())) index = 13;
                break;
            case 373332099:
                if (name.equals(decodeChars('\u5509', 19, 505).intern())) {
                    int next = callSeq + 9;
                    callDepth = next % 128;
                    index = next % 2 != 0 ? 105 : 26;
                }
                break;
            case 489039313:
                if (name.equals(decodeChars('\u82b3', 13, 304).intern())) index = 15;
                break;
            case 701989717:
                if (name.equals(decodeChars('\0', 17, 165).intern())) index = 6;
                break;
            case 737393874:
                if (name.equals(decodeChars('\0', 21, 431).intern())) index = 22;
                break;
            case 744682079:
                if (name.equals(decodeChars('\0', 24, 317).intern())) index = 16;
                break;
            case 1059150716:
                if (name.equals(decodeChars('\0', 15, 371).intern())) index = 19;
                break;
            case 1171191775:
                if (name.equals(decodeChars('\0', 48, 54).intern())) index = 3;
                break;
            case 1419784148:
                if (name.equals(decodeChars('\u6427', 15, 217).intern())) {
                    int next = callDepth + 123;
                    callSeq = next % 128;
                    index = 8;
                }
                break;
            case 1443529945:
                if (name.equals(decodeChars('\ub8fa', 12, 341).intern())) index = 17;
                break;
            case 2088355077:
                if (name.equals(decodeChars('\0', 22, 386).intern())) index = 20;
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                return Fyber.class;
            }
            case 1: {
                Class<MediationUserActivityListener> listenerClass = MediationUserActivityListener.class;
                int next = callSeq + 69;
                callDepth = next % 128;
                if (next % 2 != 0) {
                    try {
                        int unused = 65 / 0;
                        return listenerClass;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return listenerClass;
            }
            // Two distinct accepted names both lead to InterstitialActivity; the cases below pair
            // names the same way for RewardedVideoActivity and OfferWallActivity.
            case 2: 
            case 3: {
                return InterstitialActivity.class;
            }
            case 4: 
            case 5: {
                return RewardedVideoActivity.class;
            }
            case 6: 
            case 7: {
                return OfferWallActivity.class;
            }
            case 8: {
                return RequestCallback.class;
            }
            case 9: {
                return AdRequestCallback.class;
            }
            case 10: {
                return VirtualCurrencyCallback.class;
            }
            case 11: {
                return Reporter.class;
            }
            case 12: {
                return Ad.class;
            }
            case 13: {
                return InterstitialAd.class;
            }
            case 14: {
                return AdFormat.class;
            }
            case 15: {
                return TPNVideoEvent.class;
            }
            case 16: {
                return TPNVideoValidationResult.class;
            }
            case 17: {
                return RequestError.class;
            }
            case 18: {
                return AdvertiserReporter.class;
            }
            case 19: {
                return InstallReporter.class;
            }
            case 20: {
                return RewardedActionReporter.class;
            }
            case 21: {
                return VirtualCurrencyResponse.class;
            }
            case 22: {
                return OnVideoCachedListener.class;
            }
            case 23: {
                return Offer.class;
            }
            case 24: {
                // Indexes 24 to 27 return the wrapper classes defined further down in this file
                // rather than SDK types.
                return UserActivityListenerAdapter.class;
            }
            case 25: {
                return RequestCallbackAdapter.class;
            }
            case 26: {
                return AdRequestCallbackAdapter.class;
            }
            case 27: {
                return VirtualCurrencyCallbackAdapter.class;
            }
        }
        // Reached for an unrecognized name, or for any index that no case above covers.
        return null;
    }

    /**
     * Builds a new HashMap on each call, keyed by command names decoded from back-to-back table
     * ranges: offset 549 for 11 chars, 560 for 14, 574 for 8, and so on up to 789 for 37. That
     * last range ends at 826, where the handlers' own constant names begin. Each handler takes its
     * arguments from list by position and casts them, so an empty list throws
     * IndexOutOfBoundsException and a wrong type throws ClassCastException. If two decoded names
     * were equal, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, AdapterBase.CommandHandler> createHandlerMap() {
        Map<String, AdapterBase.CommandHandler> hashMap = new HashMap<>();
        // Captured so the anonymous handlers can create wrapper instances bound to this adapter
        // with fa.new; each such wrapper then uses this adapter as the owner that receives its
        // dispatchCall reports.
        FyberNetworkAdapter fa = this;
        // Handler that returns the AdFormat reported by the Ad passed as the first argument.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 11, 549).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                Ad ad = (Ad) list.get(0);
                // The counter updates around the call do not change the value returned; the result
                // is whatever getAdFormat gave.
                int step = callSeq + 73;
                callDepth = step % 128;
                AdFormat adFormat;
                if (step % 2 != 0) {
                    adFormat = ad.getAdFormat();
                    try {
                        int unused = 41 / 0;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    adFormat = ad.getAdFormat();
                }
                int next = callDepth + 119;
                callSeq = next % 128;
                if (next % 2 != 0) {
                    return adFormat;
                }
                try {
                    int length = ((Object[]) null).length;
                    return adFormat;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            }

        });
        // Handler that returns the placement id string of the Ad passed as the first argument.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 14, 560).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                Ad ad = (Ad) list.get(0);
                int step = callDepth + 87;
                callSeq = step % 128;
                // The placement id is read once, between the two counter updates, and returned as
                // read.
                String placementId = ad.getPlacementId();
                int next = callSeq + 65;
                callDepth = next % 128;
                if (next % 2 == 0) {
                    return placementId;
                }
                try {
                    int unused = 33 / 0;
                    return placementId;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            }

        });
        // Handler that returns whether the Ad can start, as reported by canStart; the boolean is
        // boxed to Boolean for the Object return type.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 8, 574).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                Ad ad = (Ad) list.get(0);
                int step = callDepth + 69;
                callSeq = step % 128;
                boolean canStart;
                if (step % 2 == 0) {
                    canStart = ad.canStart();
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    canStart = ad.canStart();
                }
                return canStart;
            }

        });
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 15, 582).intern(), new AdapterBase.CommandHandler(){

            // Maps an ad format name to its AdFormat constant.
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // A null name throws NullPointerException at hashCode below; five names are
                // recognized.
                String value = (String) list.get(0);
                int step = callSeq + 119;
                callDepth = step % 128;
                int hashCode = value.hashCode();
                if (step % 2 != 0) {
                    try {
                        ((FyberNetworkAdapter) null).superHashCode();
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // Minus one falls past every case of the second switch to return null.
                int index = -1;
                // The five names come from back-to-back table ranges starting at offset 826: 20
                // chars, then 24 at 846, 22 at 870, 16 at 892 and 17 at 908, ending at 925, where
                // the video event names start.
                switch (hashCode) {
                    case 1152290329:
                        if (value.equals(decodeChars('\0', 20, 826).intern())) index = 0;
                        break;
                    case 684612696:
                        if (value.equals(decodeChars('\0', 22, 870).intern())) index = 2;
                        break;
                    case -987206890:
                        if (value.equals(decodeChars('\0', 24, 846).intern())) {
                            int next = callSeq + 81;
                            callDepth = next % 128;
                            index = 1;
                        }
                        break;
                    case -1366515842:
                        if (value.equals(decodeChars('\ub3c4', 17, 908).intern())) index = 4;
                        break;
                    case -1985425064:
                        if (value.equals(decodeChars('\u4926', 16, 892).intern())) index = 3;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        return AdFormat.OFFER_WALL;
                    }
                    case 1: {
                        AdFormat format = AdFormat.REWARDED_VIDEO;
                        int next = callDepth + 27;
                        callSeq = next % 128;
                        return format;
                    }
                    case 2: {
                        return AdFormat.INTERSTITIAL;
                    }
                    case 3: {
                        return AdFormat.BANNER;
                    }
                    // UNKNOWN is a real constant returned only for its own matching name, which is
                    // not the same as the null returned for an unmatched name.
                    case 4: {
                        return AdFormat.UNKNOWN;
                    }
                }
                // An unmatched name returns null rather than throwing, so the caller has to handle
                // a missing constant.
                return null;
            }

        });
        // Registered under the 20-char name at offset 597; it converts a name into one of seven
        // TPNVideoEvent constants.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u5df2', 20, 597).intern(), new AdapterBase.CommandHandler(){

            // Maps a video event name to its TPNVideoEvent constant.
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // A null name throws at hashCode. The names come from adjacent table ranges from
                // offset 925 through 1074 (1040 plus 34), where the validation result names begin.
                String value = (String) list.get(0);
                int index = -1;
                switch (value.hashCode()) {
                    case -1637284634:
                        if (value.equals(decodeChars('\0', 20, 1001).intern())) {
                            int next = callSeq + 57;
                            callDepth = next % 128;
                            index = 4;
                        }
                        break;
                    case -1396968395:
                        if (value.equals(decodeChars('\0', 18, 983).intern())) index = 3;
                        break;
                    case 71647483:
                        if (value.equals(decodeChars('\uf7e2', 20, 963).intern())) index = 2;
                        break;
                    case 954188344:
                        if (value.equals(decodeChars('\0', 34, 1040).intern())) index = 6;
                        break;
                    case 1174898360:
                        if (value.equals(decodeChars('\0', 19, 925).intern())) index = 0;
                        break;
                    case 1758172056:
                        if (value.equals(decodeChars('\0', 19, 1021).intern())) index = 5;
                        break;
                    case 1877305862:
                        if (value.equals(decodeChars('\u6888', 19, 944).intern())) index = 1;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        return TPNVideoEvent.Started;
                    }
                    case 1: {
                        return TPNVideoEvent.Aborted;
                    }
                    case 2: {
                        TPNVideoEvent event = TPNVideoEvent.Finished;
                        int next = callDepth + 111;
                        callSeq = next % 128;
                        return event;
                    }
                    case 3: {
                        return TPNVideoEvent.Closed;
                    }
                    case 4: {
                        return TPNVideoEvent.NoVideo;
                    }
                    case 5: {
                        return TPNVideoEvent.Timeout;
                    }
                    case 6: {
                        return TPNVideoEvent.AdapterNotIntegrated;
                    }
                }
                // An unmatched name gives null, just as in the other name-to-constant handlers.
                return null;
            }

        });
        // Registered under the 31-char name at offset 617; it converts a name into a
        // TPNVideoValidationResult constant.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u3445', 31, 617).intern(), new AdapterBase.CommandHandler(){

            // Maps a validation result name to its TPNVideoValidationResult constant.
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                String value = (String) list.get(0);
                int step = callSeq + 77;
                callDepth = step % 128;
                int hashCode = value.hashCode();
                if (step % 2 != 0) {
                    try {
                        ((FyberNetworkAdapter) null).superHashCode();
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // The seven names span table offsets 1074 to 1314 in ranges of 46, 32, 31, 37, 34,
                // 29 and 31 chars, each starting where the previous one ends.
                int index = -1;
                switch (hashCode) {
                    case 1751068998:
                        if (value.equals(decodeChars('\0', 34, 1220).intern())) {
                            int next = callSeq + 1;
                            callDepth = next % 128;
                            index = next % 2 != 0 ? 5 : 4;
                        }
                        break;
                    case 265834689:
                        if (value.equals(decodeChars('\0', 31, 1152).intern())) index = 2;
                        break;
                    case -287423645:
                        if (value.equals(decodeChars('\0', 31, 1283).intern())) index = 6;
                        break;
                    case -377623057:
                        if (value.equals(decodeChars('\u8967', 46, 1074).intern())) index = 0;
                        break;
                    case -655102755:
                        if (value.equals(decodeChars('\0', 32, 1120).intern())) index = 1;
                        break;
                    case -1110132745:
                        if (value.equals(decodeChars('\u5266', 37, 1183).intern())) {
                            int next = callDepth + 29;
                            callSeq = next % 128;
                            index = 3;
                        }
                        break;
                    case -1220005528:
                        if (value.equals(decodeChars('\u7f1b', 29, 1254).intern())) {
                            int next = callDepth + 59;
                            callSeq = next % 128;
                            index = next % 2 == 0 ? 4 : 5;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        return TPNVideoValidationResult.AdapterNotIntegrated;
                    }
                    case 1: {
                        return TPNVideoValidationResult.NoVideoAvailable;
                    }
                    case 2: {
                        return TPNVideoValidationResult.Timeout;
                    }
                    case 3: {
                        return TPNVideoValidationResult.NetworkError;
                    }
                    case 4: {
                        return TPNVideoValidationResult.DiskError;
                    }
                    case 5: {
                        return TPNVideoValidationResult.Error;
                    }
                    case 6: {
                        return TPNVideoValidationResult.Success;
                    }
                }
                // An unmatched name gives null.
                return null;
            }

        });
        // Registered under the 19-char name at offset 648; it converts a name into one of nine
        // RequestError constants.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u16d2', 19, 648).intern(), new AdapterBase.CommandHandler(){

            // Maps a request error name to its RequestError constant.
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                String value = (String) list.get(0);
                // The names fill the last table ranges, from offset 1314 up to 1616; the final
                // one, 35 chars at 1581, ends exactly at the table size.
                int index = -1;
                switch (value.hashCode()) {
                    case -2128444862:
                        if (value.equals(decodeChars('\0', 34, 1547).intern())) index = 7;
                        break;
                    case -1867337074:
                        if (value.equals(decodeChars('\0', 30, 1348).intern())) index = 1;
                        break;
                    case -1678999990:
                        if (value.equals(decodeChars('\ub277', 36, 1434).intern())) index = 4;
                        break;
                    case -1295214583:
                        if (value.equals(decodeChars('\0', 29, 1405).intern())) index = 3;
                        break;
                    case -831771059:
                        if (value.equals(decodeChars('\u8122', 41, 1506).intern())) {
                            int next = callSeq + 95;
                            callDepth = next % 128;
                            index = next % 2 != 0 ? 37 : 6;
                        }
                        break;
                    case -497103456:
                        if (value.equals(decodeChars('\u84af', 34, 1314).intern())) {
                            int next = callSeq + 9;
                            callDepth = next % 128;
                            index = 0;
                        }
                        break;
                    case -355081812:
                        if (value.equals(decodeChars('\0', 27, 1378).intern())) index = 2;
                        break;
                    case 199389130:
                        if (value.equals(decodeChars('\0', 36, 1470).intern())) {
                            int next = callSeq + 121;
                            callDepth = next % 128;
                            index = 5;
                        }
                        break;
                    case 653067361:
                        if (value.equals(decodeChars('\u7e74', 35, 1581).intern())) index = 8;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        return RequestError.DEVICE_NOT_SUPPORTED;
                    }
                    case 1: {
                        return RequestError.CONNECTION_ERROR;
                    }
                    case 2: {
                        return RequestError.UNKNOWN_ERROR;
                    }
                    case 3: {
                        return RequestError.SDK_NOT_STARTED;
                    }
                    case 4: {
                        return RequestError.MISMATCH_CALLBACK_TYPE;
                    }
                    case 5: {
                        return RequestError.NULL_CONTEXT_REFERENCE;
                    }
                    case 6: {
                        RequestError error = RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                        int next = callSeq + 13;
                        callDepth = next % 128;
                        if (next % 2 != 0) {
                            try {
                                ((FyberNetworkAdapter) null).superHashCode();
                                return error;
                            }
                            catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        return error;
                    }
                    case 7: {
                        return RequestError.ERROR_REQUESTING_ADS;
                    }
                    case 8: {
                        return RequestError.UNABLE_TO_REQUEST_ADS;
                    }
                }
                // An unmatched name gives null.
                return null;
            }

        });
        // Handler that returns the coin delta of the VirtualCurrencyResponse passed first, as a
        // double boxed to Double for the Object result.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u3800', 15, 667).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                VirtualCurrencyResponse virtualCurrencyResponse = (VirtualCurrencyResponse) list.get(0);
                int step = callSeq + 49;
                callDepth = step % 128;
                double d = virtualCurrencyResponse.getDeltaOfCoins();
                int next = callDepth + 69;
                callSeq = next % 128;
                return d;
            }

        });
        // Handler that returns the currency id string of the VirtualCurrencyResponse passed first.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u2f6a', 13, 682).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
                int step = callDepth + 57;
                callSeq = step % 128;
                String currencyId;
                if (step % 2 != 0) {
                    currencyId = response.getCurrencyId();
                } else {
                    currencyId = response.getCurrencyId();
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return currencyId;
            }

        });
        // Handler that returns the currency name string of the VirtualCurrencyResponse passed
        // first.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 15, 695).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
                int step = callDepth + 121;
                callSeq = step % 128;
                String currencyName;
                if (step % 2 != 0) {
                    currencyName = response.getCurrencyName();
                } else {
                    currencyName = response.getCurrencyName();
                    try {
                        int unused = 3 / 0;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int next = callDepth + 61;
                callSeq = next % 128;
                return currencyName;
            }

        });
        // Wraps the RequestCallback passed first, together with the current call context, in a
        // RequestCallbackAdapter owned by this adapter. A null callback is accepted, because the
        // wrapper checks for null before forwarding.
        hashMap.put(FyberNetworkAdapter.decodeChars('\uca07', 23, 710).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                RequestCallbackAdapter adapter = fa.new RequestCallbackAdapter((RequestCallback) list.get(0), context);
                int step = callSeq + 91;
                callDepth = step % 128;
                return adapter;
            }

        });
        // Wraps the AdRequestCallback passed first in an AdRequestCallbackAdapter bound to this
        // adapter and the current call context.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 25, 733).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                AdRequestCallbackAdapter adapter = fa.new AdRequestCallbackAdapter((AdRequestCallback) list.get(0), context);
                int step = callDepth + 31;
                callSeq = step % 128;
                return adapter;
            }

        });
        // Wraps the VirtualCurrencyCallback passed first in a VirtualCurrencyCallbackAdapter bound
        // to this adapter and the current call context.
        hashMap.put(FyberNetworkAdapter.decodeChars('\u8c01', 31, 758).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                VirtualCurrencyCallbackAdapter adapter = fa.new VirtualCurrencyCallbackAdapter((VirtualCurrencyCallback) list.get(0), context);
                int step = callSeq + 7;
                callDepth = step % 128;
                return adapter;
            }

        });
        // Wraps the MediationUserActivityListener passed first in a UserActivityListenerAdapter
        // bound to this adapter and the current call context.
        hashMap.put(FyberNetworkAdapter.decodeChars('\0', 37, 789).intern(), new AdapterBase.CommandHandler(){

            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                UserActivityListenerAdapter adapter = fa.new UserActivityListenerAdapter((MediationUserActivityListener) list.get(0), context);
                int step = callSeq + 11;
                callDepth = step % 128;
                return adapter;
            }

        });
        // The map is returned after a final counter update; a new map is built each time, so
        // callers never share one map instance.
        int step = callSeq + 93;
        callDepth = step % 128;
        return hashMap;
    }

    /**
     * Returns the Fyber SDK's RELEASE_VERSION_STRING constant; both branches below read that same
     * field.
     */
    @Override
    public final String getDefaultConnectorTag() {
        int step = callSeq + 5;
        callDepth = step % 128;
        String version;
        if (step % 2 != 0) {
            version = Fyber.RELEASE_VERSION_STRING;
            try {
                int length = ((Object[]) null).length;
            }
            catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
        }
        return version;
    }

    // Decodes a string from the packed key table.
    private static String decodeChars(char c, int n, int n2) {
        // Builds an n-char string from keyChars[n2] through keyChars[n2 + n - 1], XORing each char
        // with its position times keySalt and with c.
        int step = callSeq + 15;
        callDepth = step % 128;
        char[] chars;
        int index;
        if (step % 2 != 0) {
            chars = new char[n];
            index = 1;
        } else {
            chars = new char[n];
            index = 0;
        }
        while (index < n) {
            // At position 0 the salt term is zero, so the first char is keyChars[n2] XOR c; from
            // position 1 on, the low 16 bits of index times keySalt are mixed in as well. XOR
            // undoes itself, so applying the same terms to a result char gives back the table
            // char.
            chars[index] = (char) (int) (keyChars[n2 + index] ^ index * keySalt ^ c);
            index++;
            // The counter update inside the loop does not affect the chars produced.
            int next = callDepth + 121;
            callSeq = next % 128;
        }
        // The String constructor copies the array, so the local buffer is not shared with the
        // result.
        return new String(chars);
    }

    /**
     * Lets a checked Throwable leave a method that does not declare it. T is inferred as an
     * unchecked type at the call site, and the unchecked cast never fails at run time. The method
     * never returns normally; the RuntimeException return type only lets callers write throw
     * sneakyThrow(x), so the compiler treats that statement as ending the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns the hashCode inherited through AdapterBase.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Reports AdRequestCallback events to the owning adapter's dispatchCall under event names
     * built by decodeText, then forwards them to the wrapped callback if there is one. As a
     * ListenerHolder it returns that wrapped callback from getListener.
     */
    class AdRequestCallbackAdapter
    implements AdRequestCallback,
    ListenerHolder {
        /**
         * Counters shared by all instances of this wrapper, kept apart from the outer class's
         * counters.
         */
        private static int lastSequence = 1;
        /**
         * Last XOR term applied to each output char in this class's decodeText.
         */
        private static char keyChar = '\u27e9';
        private static int sequence;
        /**
         * XOR terms used by decodeText together with keyChar; only their low 16 bits reach the
         * output after the char cast.
         */
        private static long keyLong;
        private static int keyInt;
        /**
         * Enclosing adapter, set from FyberNetworkAdapter.this, that receives every report; the
         * wrapper keeps that adapter reachable for as long as the wrapper lives.
         */
        private FyberNetworkAdapter owner;
        /**
         * Wrapped callback; it may be null, in which case events are only reported and not
         * forwarded.
         */
        private AdRequestCallback callback;
        /**
         * Call context captured at creation and passed along with each dispatchCall report.
         */
        private CallContext callContext;

        /**
         * All three fields are set once here and never reassigned afterwards.
         */
        public AdRequestCallbackAdapter(AdRequestCallback adRequestCallback, CallContext context) {
            this.owner = FyberNetworkAdapter.this;
            this.callback = adRequestCallback;
            this.callContext = context;
        }

        /**
         * Reports the available ad under its decoded event name, then passes the same Ad to the
         * wrapped callback unless that is null.
         */
        @Override
        public void onAdAvailable(Ad ad) {
            int step = lastSequence + 59;
            sequence = step % 128;
            if (step % 2 != 0) {
                String event = AdRequestCallbackAdapter.decodeText(-182159350, "\0\0\0\0",
                        "",
                        "", '\ubea3').intern();
                Object[] args = new Object[0];
                args[1] = ad;
                this.owner.dispatchCall(this, this.callContext, event, args);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.owner.dispatchCall(this, this.callContext, AdRequestCallbackAdapter.decodeText(-182159350, "\0\0\0\0",
                        "",
                        "", '\ubea3').intern(), ad);
                if (this.callback == null) {
                    return;
                }
            }
            // The wrapped callback runs only after dispatchCall returns, so an exception thrown by
            // the report means the callback is never called.
            this.callback.onAdAvailable(ad);
            int next = lastSequence + 43;
            sequence = next % 128;
        }

        /**
         * Reports the missing format first and forwards it only when a wrapped callback exists;
         * the counter updates after that do not change what was forwarded.
         */
        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            this.owner.dispatchCall(this, this.callContext, AdRequestCallbackAdapter.decodeText(0, "\0\0\0\0",
                    "",
                    "", '\0').intern(), adFormat);
            if (this.callback != null) {
                int step = sequence + 43;
                lastSequence = step % 128;
                if (step % 2 == 0) {
                    this.callback.onAdNotAvailable(adFormat);
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    this.callback.onAdNotAvailable(adFormat);
                }
                int next = lastSequence + 113;
                sequence = next % 128;
            }
            int last = lastSequence + 63;
            sequence = last % 128;
        }

        /**
         * Reports the request error under its decoded event name, then forwards it to the wrapped
         * callback unless that is null.
         */
        @Override
        public void onRequestError(RequestError e) {
            int step = sequence + 85;
            lastSequence = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatchCall(this, this.callContext, AdRequestCallbackAdapter.decodeText(1, "\0\0\0\0",
                        "",
                        "", '\uccd5').intern(), e);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.owner.dispatchCall(this, this.callContext, AdRequestCallbackAdapter.decodeText(0, "\0\0\0\0",
                        "",
                        "", '\uccd5').intern(), e);
                if (this.callback == null) {
                    return;
                }
            }
            int next = sequence + 33;
            lastSequence = next % 128;
            if (next % 2 == 0) {
                this.callback.onRequestError(e);
                try {
                    ((AdRequestCallbackAdapter) null).superHashCode();
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                this.callback.onRequestError(e);
            }
        }

        /**
         * Returns the wrapped AdRequestCallback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = lastSequence + 35;
            sequence = step % 128;
            AdRequestCallback adRequestCallback;
            if (step % 2 != 0) {
                adRequestCallback = this.callback;
                try {
                    ((AdRequestCallbackAdapter) null).superHashCode();
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                adRequestCallback = this.callback;
            }
            int next = sequence + 61;
            lastSequence = next % 128;
            return adRequestCallback;
        }

        /**
         * Builds key, data and state char arrays from the texts, XORs key[0] with mask and adds
         * shift to state[2]. Then, for each output position, it lets ArrayMixer.mix update the key
         * and state before combining the data char with one key entry and the static XOR terms.
         * The output has as many chars as dataText. A null keyText, stateText or dataText leaves
         * that array null, and the code below then throws NullPointerException.
         */
        private static String decodeText(int shift, String stateText, String dataText, String keyText, char mask) {
            char[] key = keyText != null ? keyText.toCharArray() : null;
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] state = null;
            if (stateText != null) {
                int step = lastSequence + 67;
                sequence = step % 128;
                if (step % 2 != 0) {
                    state = stateText.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    state = stateText.toCharArray();
                }
            }
            // Works on copies, so the key and state arrays built from the arguments are left as
            // they were.
            char[] keyCopy = key.clone();
            char[] stateCopy = state.clone();
            // The key needs at least one entry and the state at least three, or these assignments
            // throw ArrayIndexOutOfBoundsException. The compound addition wraps modulo 65536
            // because the target is a char.
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] out = new char[length];
            int step = lastSequence + 37;
            sequence = step % 128;
            int index = 0;
            while (index < length) {
                int next = sequence + 105;
                lastSequence = next % 128;
                if (next % 2 == 0) {
                    ArrayMixer.mix(keyCopy, stateCopy, index);
                    out[index] = (char) (int) (((data[index] | keyCopy[index / 4 >> 2]) - keyLong + keyInt) / keyChar);
                    index += 22;
                    continue;
                }
                ArrayMixer.mix(keyCopy, stateCopy, index);
                // The key entry used cycles through positions 3, 0, 1, 2: index 0 reads
                // keyCopy[3], index 1 reads keyCopy[0], and index 4 reads keyCopy[3] again. The
                // key therefore needs at least four entries here.
                out[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                index++;
            }
            return new String(out);
        }

        /**
         * Returns Object's identity-based hashCode for this wrapper instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports VirtualCurrencyCallback events (request error, error response, success) to the
     * owning adapter's dispatchCall, then forwards them to the wrapped callback when it is not
     * null. As a ListenerHolder it returns that callback from getListener.
     */
    class VirtualCurrencyCallbackAdapter
    implements VirtualCurrencyCallback,
    ListenerHolder {
        /**
         * Counters shared by all instances of this wrapper and by its static decodeText.
         */
        private static int sequence;
        private static int lastSequence = 1;
        private static char keyChar;
        /**
         * One of the three XOR terms in decodeText; only its low 16 bits reach the output after
         * the char cast.
         */
        private static long keyLong = -4691422323115832082L;
        private static int keyInt;
        /**
         * Enclosing adapter that receives the reports, set from FyberNetworkAdapter.this in the
         * constructor.
         */
        private FyberNetworkAdapter owner;
        /**
         * Wrapped callback; null is allowed and only disables forwarding.
         */
        private VirtualCurrencyCallback callback;
        private CallContext callContext;

        /**
         * Fields are set once here; the wrapper has no way to replace the callback later.
         */
        public VirtualCurrencyCallbackAdapter(VirtualCurrencyCallback virtualCurrencyCallback, CallContext context) {
            this.owner = FyberNetworkAdapter.this;
            this.callback = virtualCurrencyCallback;
            this.callContext = context;
        }

        /**
         * Both branches report the error and then forward it when a callback exists; they differ
         * only in counter bookkeeping.
         */
        @Override
        public void onRequestError(RequestError e) {
            int step = lastSequence + 99;
            sequence = step % 128;
            if (step % 2 == 0) {
                this.owner.dispatchCall(this, this.callContext, VirtualCurrencyCallbackAdapter.decodeText(0, "",
                        "",
                        "", '\0').intern(), e);
                if (this.callback != null) {
                    this.callback.onRequestError(e);
                }
            } else {
                this.owner.dispatchCall(this, this.callContext, VirtualCurrencyCallbackAdapter.decodeText(0, "",
                        "",
                        "", '\0').intern(), e);
                if (this.callback != null) {
                    this.callback.onRequestError(e);
                }
            }
            int next = sequence + 9;
            lastSequence = next % 128;
        }

        /**
         * Reports the error response under its decoded event name, then forwards it to the wrapped
         * callback unless that is null.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {
            int step = sequence + 63;
            lastSequence = step % 128;
            if (step % 2 == 0) {
                String event = VirtualCurrencyCallbackAdapter.decodeText(1081728213, "",
                        "",
                        "", '\ua7ef').intern();
                Object[] args = new Object[0];
                args[1] = virtualCurrencyErrorResponse;
                this.owner.dispatchCall(this, this.callContext, event, args);
                if (this.callback == null) {
                    return;
                }
            } else {
                this.owner.dispatchCall(this, this.callContext, VirtualCurrencyCallbackAdapter.decodeText(1081728213, "",
                        "",
                        "", '\ua7ef').intern(), virtualCurrencyErrorResponse);
                if (this.callback == null) {
                    return;
                }
            }
            // Reached only when a callback exists, because both null checks above return early.
            int next = lastSequence + 27;
            sequence = next % 128;
            if (next % 2 != 0) {
                this.callback.onError(virtualCurrencyErrorResponse);
                try {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                this.callback.onError(virtualCurrencyErrorResponse);
            }
        }

        /**
         * Reports the successful response first, then forwards it to the wrapped callback if one
         * was supplied.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse virtualCurrencyResponse) {
            this.owner.dispatchCall(this, this.callContext, VirtualCurrencyCallbackAdapter.decodeText(-905544938, "",
                    "",
                    "", '\0').intern(), virtualCurrencyResponse);
            if (this.callback != null) {
                int step = lastSequence + 67;
                sequence = step % 128;
                if (step % 2 != 0) {
                    this.callback.onSuccess(virtualCurrencyResponse);
                    try {
                        ((VirtualCurrencyCallbackAdapter) null).superHashCode();
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    this.callback.onSuccess(virtualCurrencyResponse);
                }
            }
            int next = sequence + 87;
            lastSequence = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped VirtualCurrencyCallback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = sequence + 9;
            lastSequence = step % 128;
            VirtualCurrencyCallback virtualCurrencyCallback;
            if (step % 2 == 0) {
                virtualCurrencyCallback = this.callback;
                try {
                    int unused = 57 / 0;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                virtualCurrencyCallback = this.callback;
            }
            return virtualCurrencyCallback;
        }

        /**
         * Follows the same scheme as AdRequestCallbackAdapter.decodeText, using this class's own
         * static XOR terms: it copies the key and state, adjusts key[0] and state[2], then mixes
         * and combines one char at a time. A null text leaves its array null, and the clone or
         * length access below then throws.
         */
        private static String decodeText(int shift, String stateText, String dataText, String keyText, char mask) {
            char[] key = null;
            if (keyText != null) {
                int step = lastSequence + 81;
                sequence = step % 128;
                key = keyText.toCharArray();
            }
            char[] data = null;
            if (dataText != null) {
                int step = sequence + 43;
                lastSequence = step % 128;
                data = dataText.toCharArray();
            }
            char[] state = null;
            if (stateText != null) {
                int step = lastSequence + 41;
                sequence = step % 128;
                if (step % 2 != 0) {
                    state = stateText.toCharArray();
                    try {
                        int unused = 20 / 0;
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    state = stateText.toCharArray();
                }
            }
            char[] keyCopy = key.clone();
            char[] stateCopy = state.clone();
            // The key needs at least one entry and the state at least three; the shift added to
            // state[2] wraps modulo 65536.
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] out = new char[length];
            int index = 0;
            while (index < length) {
                int step = sequence + 89;
                lastSequence = step % 128;
                ArrayMixer.mix(keyCopy, stateCopy, index);
                // The key index cycles through 3, 0, 1, 2, so the key needs four entries. For
                // example, index 5 reads keyCopy[0], since (5 + 3) % 4 is 0.
                out[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                index++;
                int next = sequence + 39;
                lastSequence = next % 128;
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports RequestCallback events (ad available with an Intent, ad not available, request
     * error) to the owning adapter's dispatchCall, then forwards them to the wrapped callback when
     * present. As a ListenerHolder it returns that callback from getListener.
     */
    class RequestCallbackAdapter
    implements RequestCallback,
    ListenerHolder {
        private static int lastSequence = 1;
        private static int sequence;
        /**
         * Source table for decodeText, which copies spec[1] chars from it starting at spec[0].
         */
        private static char[] keyChars = {};
        /**
         * Enclosing adapter receiving the reports; the callback and context beside it are fixed at
         * construction.
         */
        private FyberNetworkAdapter owner;
        private RequestCallback callback;
        private CallContext callContext;

        public RequestCallbackAdapter(RequestCallback requestCallback, CallContext context) {
            this.owner = FyberNetworkAdapter.this;
            this.callback = requestCallback;
            this.callContext = context;
        }

        /**
         * Reports the Intent under its decoded event name and passes the same Intent on to the
         * wrapped callback when one exists.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            int step = lastSequence + 65;
            sequence = step % 128;
            if (step % 2 != 0) {
                String event = RequestCallbackAdapter.decodeText("",
                        new int[]{}, false).intern();
                Object[] args = new Object[1];
                args[1] = intent;
                this.owner.dispatchCall(this, this.callContext, event, args);
                if (this.callback != null) {
                    this.callback.onAdAvailable(intent);
                }
            } else {
                this.owner.dispatchCall(this, this.callContext, RequestCallbackAdapter.decodeText("",
                        new int[]{}, false).intern(), intent);
                if (this.callback != null) {
                    this.callback.onAdAvailable(intent);
                }
            }
            int next = lastSequence + 117;
            sequence = next % 128;
            if (next % 2 != 0) {
                try {
                    ((RequestCallbackAdapter) null).superHashCode();
                    return;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Reports the ad format first and forwards it only when a wrapped callback exists.
         */
        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            this.owner.dispatchCall(this, this.callContext, RequestCallbackAdapter.decodeText("",
                    new int[]{}, false).intern(), adFormat);
            if (this.callback != null) {
                int step = lastSequence + 113;
                sequence = step % 128;
                if (step % 2 == 0) {
                    this.callback.onAdNotAvailable(adFormat);
                } else {
                    this.callback.onAdNotAvailable(adFormat);
                    try {
                        ((RequestCallbackAdapter) null).superHashCode();
                    }
                    catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int next = lastSequence + 29;
            sequence = next % 128;
        }

        /**
         * Reports the request error and then forwards it when a wrapped callback exists; the
         * counter steps around the forward call do not affect it.
         */
        @Override
        public void onRequestError(RequestError e) {
            int step = lastSequence + 47;
            sequence = step % 128;
            this.owner.dispatchCall(this, this.callContext, RequestCallbackAdapter.decodeText("",
                    new int[]{}, false).intern(), e);
            if (this.callback != null) {
                int before = sequence + 111;
                lastSequence = before % 128;
                this.callback.onRequestError(e);
                int after = lastSequence + 123;
                sequence = after % 128;
            }
            int next = sequence + 41;
            lastSequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((RequestCallbackAdapter) null).superHashCode();
                return;
            }
            catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the wrapped RequestCallback, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = sequence + 75;
            lastSequence = step % 128;
            RequestCallback requestCallback = this.callback;
            int next = lastSequence + 95;
            sequence = next % 128;
            return requestCallback;
        }

        /**
         * Decodes in up to four stages: it copies n table chars, optionally rebuilds each char
         * from a marker byte and the previous output char, rotates the chars left by spec[3],
         * optionally reverses them, and finally subtracts spec[2] from each char. spec must hold
         * at least four ints: start, count, shift and rotation.
         */
        private static String decodeText(String text, int[] spec, boolean reverse) {
            byte[] bytes = null;
            try {
                // The text supplies one marker byte per output char; with no text the marker stage
                // is skipped and the table chars pass through as copied.
                if (text != null) {
                    int step = lastSequence + 37;
                    sequence = step % 128;
                    if (step % 2 != 0) {
                        bytes = text.getBytes("");
                        try {
                            ((RequestCallbackAdapter) null).superHashCode();
                        }
                        catch (Throwable thrown) {
                            throw thrown;
                        }
                    } else {
                        bytes = text.getBytes("");
                    }
                }
            }
            catch (UnsupportedEncodingException thrown) {
                // An unknown charset name is rethrown unchanged through sneakyThrow rather than
                // being wrapped.
                throw FyberNetworkAdapter.sneakyThrow(thrown);
            }
            int start = spec[0];
            int n = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = new char[n];
            // start + n must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(keyChars, start, source, 0, n);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[n];
                char previous = '\0';
                for (int i = 0; i < n; ++i) {
                    // Only a byte equal to 1 adds one; any other byte value counts as zero. For
                    // example, source chars {3, 5} with bytes {1, 0} give 2*3+1-0 = 7 and then
                    // 2*5-7 = 3.
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            // A rotation of zero or less leaves the order unchanged.
            if (rotation > 0) {
                int step = sequence + 49;
                lastSequence = step % 128;
                char[] copy;
                int tailLength;
                if (step % 2 == 0) {
                    copy = new char[n];
                    System.arraycopy(decoded, 0, copy, 1, n);
                    System.arraycopy(copy, 0, decoded, n - rotation, rotation);
                    tailLength = n / rotation;
                } else {
                    copy = new char[n];
                    System.arraycopy(decoded, 0, copy, 0, n);
                    tailLength = n - rotation;
                    // Together with the copy below this rotates left: with n = 5 and rotation 2,
                    // positions "abcde" become "cdeab", the first two moving to the tail.
                    System.arraycopy(copy, 0, decoded, tailLength, rotation);
                }
                System.arraycopy(copy, rotation, decoded, 0, tailLength);
            }
            char[] result;
            // When reverse is set, the chars are written back to front into a new array.
            if (reverse) {
                result = new char[n];
                for (int i = 0; i < n; ++i) {
                    result[i] = decoded[n - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int i = 0; i < n; ++i) {
                    int step = lastSequence + 21;
                    sequence = step % 128;
                    // Subtracts spec[2], the same value as shift, from each char; subtracting
                    // below zero wraps around modulo 65536.
                    result[i] -= spec[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports MediationUserActivityListener events (back pressed, user left) to the owning
     * adapter's dispatchCall, then forwards them to the wrapped listener when present. As a
     * ListenerHolder it returns that listener from getListener.
     */
    class UserActivityListenerAdapter
    implements MediationUserActivityListener,
    ListenerHolder {
        private static int sequence = 1;
        private static int lastSequence;
        /**
         * Key for BlockCipher.process in decodeText; it is cloned on each call, so whatever
         * process does to its copy leaves this array unchanged.
         */
        private static int[] keyInts = {};
        private FyberNetworkAdapter owner;
        /**
         * Wrapped listener; null is allowed, and notifyOnBackPressed then answers false.
         */
        private MediationUserActivityListener listener;
        private CallContext callContext;

        public UserActivityListenerAdapter(MediationUserActivityListener mediationUserActivityListener, CallContext context) {
            this.owner = FyberNetworkAdapter.this;
            this.listener = mediationUserActivityListener;
            this.callContext = context;
        }

        /**
         * Reports the back press, then returns the wrapped listener's answer, or false when there
         * is no listener.
         */
        @Override
        public boolean notifyOnBackPressed() {
            int step = sequence + 101;
            lastSequence = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatchCall(this, this.callContext,
                        UserActivityListenerAdapter.decodeText(new int[]{}, 46).intern(), new Object[1]);
                if (this.listener == null) {
                    return false;
                }
            } else {
                this.owner.dispatchCall(this, this.callContext,
                        UserActivityListenerAdapter.decodeText(new int[]{}, 49).intern());
                if (this.listener == null) {
                    return false;
                }
            }
            // The listener's answer is returned as given, so it decides whether the back press
            // counts as handled.
            boolean handled = this.listener.notifyOnBackPressed();
            int next = lastSequence + 69;
            sequence = next % 128;
            if (next % 2 != 0) {
                return handled;
            }
            try {
                int unused = 71 / 0;
                return handled;
            }
            catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Reports that the user left and forwards the event when a listener exists; there is no
         * result to pass back.
         */
        @Override
        public void notifyOnUserLeft() {
            this.owner.dispatchCall(this, this.callContext, UserActivityListenerAdapter.decodeText(new int[]{}, 46).intern());
            if (this.listener != null) {
                int step = sequence + 111;
                lastSequence = step % 128;
                this.listener.notifyOnUserLeft();
            }
            int next = sequence + 115;
            lastSequence = next % 128;
        }

        /**
         * Returns the wrapped MediationUserActivityListener, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = lastSequence + 33;
            sequence = step % 128;
            MediationUserActivityListener mediationUserActivityListener;
            if (step % 2 != 0) {
                mediationUserActivityListener = this.listener;
            } else {
                mediationUserActivityListener = this.listener;
                try {
                    int unused = 43 / 0;
                }
                catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return mediationUserActivityListener;
        }

        /**
         * Unpacks two chars from each int (high 16 bits, then low 16 bits) and passes each group
         * of four chars, taken from two ints, through BlockCipher.process with a fresh copy of
         * keyInts. It writes the group back at twice the int index and keeps the first n chars.
         * packed must hold an even number of ints, or packed[following] reads past the end.
         */
        private static String decodeText(int[] packed, int n) {
            int step = lastSequence + 67;
            sequence = step % 128;
            char[] block;
            char[] out;
            int[] key;
            int index;
            if (step % 2 == 0) {
                block = new char[4];
                out = new char[packed.length >>> 0];
                key = keyInts.clone();
                index = 1;
            } else {
                block = new char[4];
                out = new char[packed.length << 1];
                key = keyInts.clone();
                index = 0;
            }
            int next = sequence + 27;
            lastSequence = next % 128;
            // Steps two ints at a time, because each block of four chars comes from one pair of
            // ints.
            for (; index < packed.length; index += 2) {
                // For example, the int 0x00010002 gives block[0] = 1 from its high half and
                // block[1] = 2 from its low half.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int following = index + 1;
                block[2] = (char) (packed[following] >> 16);
                block[3] = (char) packed[following];
                BlockCipher.process(block, key, false);
                // Int index 2 maps to output position 4, so each pair of ints fills four
                // consecutive output chars.
                int position = index << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
            }
            // n must not exceed the output length, or the String constructor throws; any chars
            // past n are dropped.
            String result = new String(out, 0, n);
            int last = lastSequence + 35;
            sequence = last % 128;
            return result;
        }
    }

}
