/*
 * Connects the AppLovin SDK and its MAX mediation layer to the IAgent passed in through
 * AdapterBase. loadClassFallback turns class names into AppLovin types or into the listener
 * wrappers declared here. Those names, like the command names, are decoded at run time from char
 * tables. createHandlerMap registers named commands that wrap AppLovin listeners, install wrappers
 * on dialogs and controllers, or read fields of an ad. Each wrapper callback first hands its
 * arguments to the owning bridge's dispatchCall, with the CallContext it was built with, and then
 * forwards the call to the wrapped listener when that listener is not null. The static
 * branchCounter and branchState pairs are shared by every instance and rewritten by many methods.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance fields of its own. Each string the outer class compares or registers comes
 * from decode(key, length, offset), which takes a slice of the static stringTable, so every
 * command name and class name depends on that table having been loaded by the static initializer.
 */
public final class AppLovinBridge extends AdapterBase {
    // Counters that steer the alternating branches below
    private static int branchCounter;
    /**
     * Starts at 1 while branchCounter starts at 0. Each update adds an odd constant to one
     * counter, stores the result modulo 128 in the other, and so keeps both in 0..127 and gives
     * the new value the opposite parity of the counter it was computed from.
     */
    private static int branchState = 1;
    // Table and key from which the class's strings are decoded
    private static char[] stringTable;
    /**
     * decode multiplies this by each char's index. The product is a long, and only its low 16 bits
     * survive the final cast to char, so the high bits of the key never reach the output.
     */
    private static long stringKey;

    static {
        // A failure while filling the table is thrown on unchanged through rethrow. This makes
        // static initialization of AppLovinBridge fail, and every later use of the class then
        // fails as well.
        try {
            char[] table = new char[1749];
            // ByteBuffer reads chars big-endian by default, so each consecutive pair of bytes
            // becomes one table char, high byte first. get copies exactly 1749 of them into the
            // array.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1749);
            stringTable = table;
            stringKey = 2326241774522078298L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only for a non-null ad whose getType() equals AppLovinAdType.INCENTIVIZED, and
     * false for null without touching the ad. With branchState still at its initial 1, the first
     * call sets branchCounter to 72 (1 + 71). A non-null ad then sets branchState to 79 (72 + 7).
     */
    static boolean isIncentivized(AppLovinAd ad) {
        int step = branchState + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((ad != null ? 1 : 0) != 0) {
            int branchStep = branchCounter + 7;
            branchState = branchStep % 128;
            int branchParity = branchStep % 2;
            // The ternary maps a match to 15 and a miss to 65, so the comparison with 65 is just
            // the equals test on the type.
            if ((ad.getType().equals(AppLovinAdType.INCENTIVIZED) ? 15 : 65) != 65) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes gkey and agent unchanged to AdapterBase. Nothing else is stored, because this class
     * keeps only static state.
     */
    public AppLovinBridge(String gkey, IAgent agent) {
        super(gkey, agent);
    }

    // Maps the decoded class names to the AppLovin classes and to the wrappers below
    @Override
    public final Class loadClassFallback(String name) {
        // Switches on String.hashCode first and then confirms with equals, because different names
        // can share a hash. A hash hit whose equals fails breaks out of the switch and reaches
        // index = -1, which the second switch turns into null. A null name throws
        // NullPointerException here.
        int hashCode = name.hashCode();
        // notFound, notFoundAlt and mismatch serve only as the miss value in a few ternaries.
        // Their numbers matter only in that each differs from the hit value it is compared against
        // (98, 61 and 0).
        int notFound = 35;
        int notFoundAlt = 27;
        int mismatch = 1;
        // index starts at 0, so a case that leaves through the labelled break without assigning it
        // selects index 0. The hash 572995203 case does this when its name matches, and so returns
        // AppLovinSdk.class.
        int index = 0;
        // Only the labelled break skips the index = -1 assignment after the switch. The default
        // case and every failed equals leave the switch normally and fall into it.
        lookup: {
            switch (hashCode) {
                case -2043340463:
                    // Each decode call reads a fixed slice of stringTable and rebuilds the name on
                    // every lookup. intern makes repeated decodes of the same slice return one
                    // shared String instance, although equals would match without it.
                    if (name.equals(decode('\u5f04', 26, 1058).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -2004957298:
                    if (name.equals(decode('\0', 24, 749).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -1712600651:
                    if (name.equals(decode('\0', 21, 1289).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -1556091712:
                    // The ternary turns a match into 5, so any other value means a miss and breaks
                    // to index = -1. A match falls through to index 21.
                    if ((name.equals(decode('\u37f6', 44, 448).intern()) ? 5 : 39) != 5) {
                        break;
                    }
                    index = 21;
                    break lookup;
                case -1532243455:
                    if (name.equals(decode('\uecf0', 29, 1222).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -1471968876:
                    {
                        if (name.equals(decode('\0', 25, 1138).intern())) {
                            int step = branchCounter + 27;
                            branchState = step % 128;
                            if (step % 2 == 0) {
                                index = 42;
                                break lookup;
                            }
                            index = 55;
                            break lookup;
                        }
                        break;
                    }
                case -1467734148:
                    // mismatch is 1, so a matching name yields 0 and continues to index 8, while a
                    // miss yields 1 and breaks.
                    if ((name.equals(decode('\0', 25, 164).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    index = 8;
                    break lookup;
                case -1375681914:
                    if (name.equals(decode('\u7e5f', 22, 304).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1352001524:
                    if (name.equals(decode('\ub69b', 13, 531).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1229948432:
                    if (name.equals(decode('\u7318', 31, 213).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1201363365:
                    if (name.equals(decode('\u2d31', 13, 667).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -1109694355:
                    if (name.equals(decode('\uf689', 32, 272).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1073613085:
                    if (name.equals(decode('\uedce', 19, 680).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1046364472:
                    if (name.equals(decode('\ua2eb', 20, 729).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -922738309:
                    if (name.equals(decode('\0', 34, 35).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -914804528:
                    if ((name.equals(decode('\udeee', 19, 544).intern()) ? 49 : 29) != 29) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -812800838:
                    if (name.equals(decode('\u6ae7', 10, 11).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -781635730:
                    if ((name.equals(decode('\uf5e1', 28, 113).intern()) ? 29 : 56) != 29) {
                        break;
                    }
                    index = 6;
                    break lookup;
                case -558305015:
                    {
                        if ((name.equals(decode('\0', 21, 708).intern()) ? 98 : notFound) != 98) {
                            break;
                        }
                        int step = branchCounter + 101;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            index = 86;
                            break lookup;
                        }
                        index = 37;
                        break lookup;
                    }
                case -515103971:
                    // Here index doubles as the match flag. A matching name sets it to 1, so the
                    // next test passes and it becomes 44. A miss leaves it at 0, breaks, and
                    // reaches index = -1.
                    if (name.equals(decode('\0', 17, 851).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 44;
                    break lookup;
                case -445032613:
                    if (name.equals(decode('\0', 23, 1266).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -388222861:
                    if (name.equals(decode('\0', 30, 1028).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -313801005:
                    if (name.equals(decode('\0', 17, 501).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -294317262:
                    if (name.equals(decode('\u72cd', 28, 85).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -265039036:
                    {
                        if (name.equals(decode('\u71dd', 16, 69).intern())) {
                            // This counter update only advances the shared pair. Its parity is
                            // computed but unused, and index is 4 whichever way it comes out.
                            int step = branchState + 97;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case -249228082:
                    if (name.equals(decode('\u4392', 27, 1111).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case -155576673:
                    if (name.equals(decode('\0', 22, 811).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -119986510:
                    // Same flag pattern as the -515103971 case. A match sets index to 1 and then
                    // to 27, and a miss breaks with index still 0 and ends at -1.
                    if (name.equals(decode('\0', 15, 563).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 27;
                    break lookup;
                case -62837376:
                    if (name.equals(decode('\u1967', 22, 773).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 9498927:
                    if (name.equals(decode('\0', 27, 370).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 74118279:
                    if (name.equals(decode('\uad89', 5, 651).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 113294717:
                    if (name.equals(decode('\u6ac1', 18, 833).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 113748919:
                    if (name.equals(decode('\0', 24, 1004).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 378248395:
                    if (name.equals(decode('\0', 26, 1196).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 501916098:
                    if (name.equals(decode('\ue47f', 33, 1163).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 572995203:
                    if (name.equals(decode('\uc403', 11, 0).intern())) {
                        break lookup;
                    }
                    break;
                case 605983675:
                    if (name.equals(decode('\ucd68', 36, 916).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 729244021:
                    if (name.equals(decode('\0', 24, 597).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 735058557:
                    if (name.equals(decode('\u377b', 20, 621).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 794586549:
                    if (name.equals(decode('\0', 20, 868).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 896010188:
                    if (name.equals(decode('\0', 9, 492).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 983006005:
                    if ((name.equals(decode('\u850e', 34, 952).intern()) ? 0 : mismatch) != 0) {
                        break;
                    }
                    index = 48;
                    break lookup;
                case 1003087195:
                    {
                        if (name.equals(decode('\0', 21, 349).intern())) {
                            int step = branchCounter + 35;
                            branchState = step % 128;
                            int parity = step % 2;
                            index = 16;
                            break lookup;
                        }
                        break;
                    }
                case 1072916356:
                    if (name.equals(decode('\0', 20, 414).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1234617814:
                    if (name.equals(decode('\u924f', 28, 888).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 1265496546:
                    if (name.equals(decode('\0', 19, 578).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1278030609:
                    if (name.equals(decode('\uacee', 23, 326).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1318309173:
                    {
                        if (name.equals(decode('\0', 13, 518).intern())) {
                            int step = branchState + 1;
                            branchCounter = step % 128;
                            if (step % 2 != 0) {
                                index = 11;
                                break lookup;
                            }
                            index = 24;
                            break lookup;
                        }
                        break;
                    }
                case 1337781577:
                    {
                        if (name.equals(decode('\0', 17, 397).intern())) {
                            int step = branchState + 69;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case 1342402498:
                    {
                        if (name.equals(decode('\0', 23, 141).intern())) {
                            int step = branchState + 53;
                            branchCounter = step % 128;
                            if (step % 2 != 0) {
                                index = 119;
                                break lookup;
                            }
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case 1383609003:
                    if (name.equals(decode('\ub465', 14, 434).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 1384123355:
                    if (name.equals(decode('\ue34e', 14, 244).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1384168212:
                    {
                        if (name.equals(decode('\0', 14, 258).intern())) {
                            int step = branchState + 125;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 12;
                            break lookup;
                        }
                        break;
                    }
                case 1384212095:
                    // notFoundAlt is 27, so a miss compares 27 against 61 and breaks. A match
                    // continues to index 2, which, like index 3, returns AppLovinAdView.class.
                    if ((name.equals(decode('\u1220', 14, 21).intern()) ? 61 : notFoundAlt) != 61) {
                        break;
                    }
                    index = 2;
                    break lookup;
                case 1384605075:
                    if (name.equals(decode('\0', 9, 699).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1620186974:
                    if (name.equals(decode('\u6eb0', 11, 656).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1724415069:
                    if (name.equals(decode('\ub5b7', 24, 189).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1753212735:
                    {
                        if (name.equals(decode('\0', 18, 986).intern())) {
                            int step = branchState + 87;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 49;
                            break lookup;
                        }
                        break;
                    }
                case 1871806125:
                    if ((name.equals(decode('\uf44e', 15, 1251).intern()) ? 66 : 40) != 40) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 1944524259:
                    if (name.equals(decode('\u867c', 16, 795).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 1991372702:
                    {
                        if (name.equals(decode('\uabc1', 27, 1084).intern())) {
                            int step = branchState + 55;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            index = 53;
                            break lookup;
                        }
                        break;
                    }
                case 2016893291:
                    if (name.equals(decode('\0', 10, 641).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached for unknown hashes and for colliding hashes whose equals failed. The default
            // branch of the second switch maps -1 to null.
            index = -1;
        }
        // Maps the match number to a class literal. Numbers 0 to 21 are AppLovin SDK types, 22 to
        // 53 are MAX mediation types, and 54 to 61 are the listener wrappers declared below. Any
        // other number, including -1, returns null.
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            // Two different names, those hashing to 1384212095 and -922738309, resolve to the same
            // AppLovinAdView class.
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                return AppLovinInterstitialAdDialog.class;
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            // Numbers 54 and up return this file's wrapper classes, so names resolved here can
            // refer to the same types that the wrap commands construct.
            case 54:
                return AdDisplayListener.class;
            case 55:
                return AdClickListener.class;
            case 56:
                return VideoPlaybackListener.class;
            case 57:
                return AdRewardListener.class;
            case 58:
                return AdViewEventListener.class;
            case 59:
                return AdListener2.class;
            case 60:
                return RewardedListener.class;
            case 61:
                return AdViewListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultConnectorTag() {
        // The parity of branchCounter + 17 picks which of two decoded field names of AppLovinSdk
        // is read. get(null) works only when that field is static, and the cast works only when
        // its value is a String.
        int step = branchCounter + 17;
        branchState = step % 128;
        int fieldChoice = step % 2 == 0 ? 0 : 1;
        try {
            return (String) (fieldChoice != 1 ? AppLovinSdk.class.getDeclaredField(decode('\u3aaf', 73, 2066).intern())
                    : AppLovinSdk.class.getDeclaredField(decode('\u3aaf', 7, 1310).intern())).get(null);
        } catch (Exception e) {
            // Any reflection failure falls back to getAgent().getFirstString with
            // AppLovinSdk.class and a third decoded name: a missing field, an access check, a
            // non-static field or a value that is not a String. If the fallback throws too, the
            // method returns null instead of propagating the exception.
            try {
                return getAgent().getFirstString(AppLovinSdk.class, decode('\0', 12, 1317).intern());
            } catch (Exception manifestException) {
                return null;
            }
        }
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        // A fresh HashMap is built on each call, keyed by decoded command names. If two decoded
        // names were equal, the later put would replace the earlier handler without notice.
        Map<String, CommandHandler> handlers = new HashMap<>();
        // The anonymous handlers capture this local. The wrap helpers are static, so each new
        // wrapper is bound to this bridge through it.
        AppLovinBridge bridge = this;

        // Every handler reads its arguments by position and casts them. A list that is too short
        // throws IndexOutOfBoundsException from get, and an argument of the wrong type throws
        // ClassCastException from invoke.
        handlers.put(decode('\ufd37', 31, 1329).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The returned AdClickListener is the type that the click-listener setter command
                // below expects as its second argument.
                return wrapClickListener(bridge, (AppLovinAdClickListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\ubb8c', 18, 1360).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The second argument must already be an AdClickListener wrapper, not a raw
                // AppLovinAdClickListener, or the cast fails before the dialog is touched. The
                // command returns null because the setter has no result.
                setClickListener((AppLovinInterstitialAdDialog) args.get(0), (AdClickListener) args.get(1));
                return null;
            }
        });

        handlers.put(decode('\0', 39, 1378).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Returns a VideoPlaybackListener wrapper, the type that the playback setter
                // command registered next casts its second argument to.
                return wrapVideoPlaybackListener(bridge, (AppLovinAdVideoPlaybackListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\ua40c', 26, 1417).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Like the click setter, this installs a wrapper on an
                // AppLovinInterstitialAdDialog and returns null.
                setVideoPlaybackListener((AppLovinInterstitialAdDialog) args.get(0), (VideoPlaybackListener) args.get(1));
                return null;
            }
        });

        handlers.put(decode('\uc5ec', 33, 1443).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Returns an AdDisplayListener wrapper. Its setter command below installs it on an
                // AdViewController rather than on a dialog.
                return wrapDisplayListener(bridge, (AppLovinAdDisplayListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\0', 20, 1476).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The first argument is an AdViewController, such as the one the controllerOf
                // command returns for an AppLovinAdView.
                setDisplayListener((AdViewController) args.get(0), (AdDisplayListener) args.get(1));
                return null;
            }
        });

        handlers.put(decode('\u17a4', 32, 1496).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Reward wrappers have no setter command in this map, and neither do the web view,
                // ad view event and MAX wrappers. For these kinds only the wrapper object is
                // returned.
                return wrapRewardListener(bridge, (AppLovinAdRewardListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\u5f4e', 21, 1528).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapWebViewEventListener(bridge, (AppLovinWebViewActivity.EventListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\uce91', 35, 1549).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapAdViewEventListener(bridge, (AppLovinAdViewEventListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\u9eff', 19, 1584).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Returns the view's AdViewController. This is the object type that the
                // display-listener setter command expects first.
                return controllerOf((AppLovinAdView) args.get(0));
            }
        });

        handlers.put(decode('\0', 13, 1603).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The long from adIdNumberOf is autoboxed to Long because invoke returns Object.
                // Booleans and other primitives from the helpers below are boxed the same way.
                return adIdNumberOf((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\u8c9d', 7, 1616).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // A null ad reaches sizeOf with no check and throws NullPointerException there.
                // The same holds for the ID, type, zone and video commands, whereas isIncentivized
                // and isStandardBannerSize return false for null.
                return sizeOf((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\0', 7, 1623).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return typeOf((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\0', 9, 1630).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return zoneIdOf((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\u6b64', 9, 1639).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return isVideo((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\u9e34', 8, 1648).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return isStandardBannerSize((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\0', 16, 1656).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Delegates to the static isIncentivized helper, which checks for null before
                // calling getType.
                return isIncentivized((AppLovinAd) args.get(0));
            }
        });

        handlers.put(decode('\0', 21, 1672).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The three MAX commands wrap, in turn, a MaxAdListener, a MaxRewardedAdListener
                // and a MaxAdViewAdListener. Each returns the wrapper for the caller to register
                // with the MAX ad object.
                return wrapMaxAdListener(bridge, (MaxAdListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\u2567', 29, 1693).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapMaxRewardedAdListener(bridge, (MaxRewardedAdListener) args.get(0), ctx);
            }
        });

        handlers.put(decode('\ub241', 27, 1722).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return wrapMaxAdViewAdListener(bridge, (MaxAdViewAdListener) args.get(0), ctx);
            }
        });

        // Advances the shared counters once per map build. The parity is computed but unused, and
        // the map is returned either way.
        int step = branchCounter + 13;
        branchState = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * bridge.new binds the inner instance to the bridge passed in, because a static helper has no
     * enclosing this. The wrapper's bridge field takes that enclosing instance when it is
     * constructed.
     */
    static AdClickListener wrapClickListener(AppLovinBridge bridge, AppLovinAdClickListener listener, CallContext ctx) {
        AdClickListener wrapper = bridge.new AdClickListener(listener, ctx);
        int step = branchState + 55;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Installs the wrapper through the dialog's setAdClickListener. A null dialog throws
     * NullPointerException, while a null listener is passed to the dialog as it is.
     */
    static void setClickListener(AppLovinInterstitialAdDialog dialog, AdClickListener listener) {
        int step = branchCounter + 85;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            dialog.setAdClickListener(listener);
        } else {
            dialog.setAdClickListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    static VideoPlaybackListener wrapVideoPlaybackListener(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, CallContext ctx) {
        VideoPlaybackListener wrapper = bridge.new VideoPlaybackListener(listener, ctx);
        int step = branchState + 81;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Installs the playback wrapper through setAdVideoPlaybackListener on the dialog, using the
     * same counter pattern as the click setter.
     */
    static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListener listener) {
        int step = branchCounter + 17;
        branchState = step % 128;
        if ((step % 2 == 0 ? 70 : 60) != 70) {
            dialog.setAdVideoPlaybackListener(listener);
        } else {
            dialog.setAdVideoPlaybackListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    static AdDisplayListener wrapDisplayListener(AppLovinBridge bridge, AppLovinAdDisplayListener listener, CallContext ctx) {
        AdDisplayListener wrapper = bridge.new AdDisplayListener(listener, ctx);
        int step = branchCounter + 49;
        branchState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Installs the display wrapper through setAdDisplayListener on the controller. The counters
     * are advanced once more on exit.
     */
    static void setDisplayListener(AdViewController controller, AdDisplayListener listener) {
        int step = branchCounter + 25;
        branchState = step % 128;
        if ((step % 2 == 0 ? 84 : 78) != 84) {
            controller.setAdDisplayListener(listener);
        } else {
            controller.setAdDisplayListener(listener);
            try {
                int quotient = 42 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // This exit update only moves branchCounter forward. Its parity is unused.
        int exitStep = branchState + 109;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Creates the reward wrapper bound to bridge. The constructor keeps the listener and context
     * as given, even when they are null.
     */
    static AdRewardListener wrapRewardListener(AppLovinBridge bridge, AppLovinAdRewardListener listener, CallContext ctx) {
        AdRewardListener wrapper = bridge.new AdRewardListener(listener, ctx);
        int step = branchState + 71;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 22 : 63) != 22) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the web view event wrapper bound to bridge, for
     * AppLovinWebViewActivity.EventListener callbacks.
     */
    static WebViewEventListener wrapWebViewEventListener(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, CallContext ctx) {
        WebViewEventListener wrapper = bridge.new WebViewEventListener(listener, ctx);
        int step = branchState + 53;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int quotient = 38 / 0;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the ad view event wrapper bound to bridge. The parity of branchCounter + 55 is
     * unused.
     */
    static AdViewEventListener wrapAdViewEventListener(AppLovinBridge bridge, AppLovinAdViewEventListener listener, CallContext ctx) {
        AdViewEventListener wrapper = bridge.new AdViewEventListener(listener, ctx);
        int step = branchCounter + 55;
        branchState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Fetches the controller with getAdViewController. A null view throws NullPointerException
     * because nothing checks it first.
     */
    static AdViewController controllerOf(AppLovinAdView view) {
        int step = branchCounter + 89;
        branchState = step % 128;
        AdViewController adViewController;
        if ((step % 2 == 0 ? 80 : 68) != 80) {
            adViewController = view.getAdViewController();
        } else {
            adViewController = view.getAdViewController();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exitStep = branchState + 81;
        branchCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 64 : 70) != 70) {
            try {
                int quotient = 17 / 0;
                return adViewController;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adViewController;
    }

    /**
     * Reads getAdIdNumber from the ad. The exit step updates branchState from branchCounter + 83
     * and leaves the returned value unaffected.
     */
    static long adIdNumberOf(AppLovinAd ad) {
        int step = branchCounter + 9;
        branchState = step % 128;
        long adIdNumber;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            adIdNumber = ad.getAdIdNumber();
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adIdNumber = ad.getAdIdNumber();
        }
        int exitStep = branchCounter + 83;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return adIdNumber;
    }

    /**
     * Reads getSize from the ad. The counters move before and after the read, and the size object
     * is returned as the ad gave it.
     */
    static AppLovinAdSize sizeOf(AppLovinAd ad) {
        int step = branchState + 47;
        branchCounter = step % 128;
        AppLovinAdSize size;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            size = ad.getSize();
            try {
                int quotient = 75 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            size = ad.getSize();
        }
        int exitStep = branchCounter + 17;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return size;
    }

    /**
     * Reads getType from the ad. isIncentivized compares that value against
     * AppLovinAdType.INCENTIVIZED.
     */
    static AppLovinAdType typeOf(AppLovinAd ad) {
        int step = branchCounter + 85;
        branchState = step % 128;
        AppLovinAdType type;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            type = ad.getType();
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            type = ad.getType();
        }
        int exitStep = branchCounter + 107;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return type;
    }

    /**
     * Reads the ad's zone ID string, which may itself be null, and returns it unchanged.
     */
    static String zoneIdOf(AppLovinAd ad) {
        int step = branchState + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        // one is the hit value of the exit ternary. It just has to differ from 0.
        int one = 1;
        String zoneId;
        if ((parity != 0 ? 27 : 1) != 27) {
            zoneId = ad.getZoneId();
        } else {
            zoneId = ad.getZoneId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int exitStep = branchCounter + 119;
        branchState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return zoneId;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return zoneId;
    }

    /**
     * Reads isVideoAd from the ad. The value is captured before the exit counter update, so that
     * update cannot change the result.
     */
    static boolean isVideo(AppLovinAd ad) {
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        boolean videoAd = ad.isVideoAd();
        int exitStep = branchState + 43;
        branchCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 0) {
            return videoAd;
        }
        try {
            int quotient = 95 / 0;
            return videoAd;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns true for an ad sized BANNER, LEADER or MREC, and false for a null ad or any other
     * size. For a BANNER ad the first test gives 6, so the combined condition is false and control
     * skips straight to returning true. For an MREC ad both first tests pass and the MREC
     * comparison decides.
     */
    static boolean isStandardBannerSize(AppLovinAd ad) {
        if ((ad != null ? 34 : 69) == 34) {
            // The sizes are compared with != on the AppLovinAdSize constants, and getSize is
            // called again for each comparison, so the ad may be asked up to three times.
            if ((ad.getSize() != AppLovinAdSize.BANNER ? 43 : 6) != 6 && ad.getSize() != AppLovinAdSize.LEADER) {
                int step = branchState + 3;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    if (ad.getSize() != AppLovinAdSize.MREC) {
                        return false;
                    }
                } else {
                    AppLovinAdSize size = ad.getSize();
                    AppLovinAdSize mrec = AppLovinAdSize.MREC;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (size != mrec) {
                        return false;
                    }
                }
            }
            int exitStep = branchCounter + 121;
            branchState = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    int quotient = 43 / 0;
                    return true;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return true;
        }
        // Reached only when ad is null, so null counts as not a standard size.
        return false;
    }

    /**
     * Creates the MaxAdListener wrapper bound to bridge. The counters are advanced after
     * construction.
     */
    static AdListener2 wrapMaxAdListener(AppLovinBridge bridge, MaxAdListener listener, CallContext ctx) {
        AdListener2 wrapper = bridge.new AdListener2(listener, ctx);
        int step = branchCounter + 11;
        branchState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Creates the MaxRewardedAdListener wrapper bound to bridge. Rewarded callbacks reach the
     * bridge before the original listener.
     */
    static RewardedListener wrapMaxRewardedAdListener(AppLovinBridge bridge, MaxRewardedAdListener listener, CallContext ctx) {
        RewardedListener wrapper = bridge.new RewardedListener(listener, ctx);
        int step = branchState + 9;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Creates the MaxAdViewAdListener wrapper bound to bridge, covering expand and collapse events
     * as well as the common MAX callbacks.
     */
    static AdViewListener wrapMaxAdViewAdListener(AppLovinBridge bridge, MaxAdViewAdListener listener, CallContext ctx) {
        AdViewListener wrapper = bridge.new AdViewListener(listener, ctx);
        int step = branchState + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the lookup table
    private static String decode(char key, int length, int offset) {
        // Rebuilds length chars starting at stringTable[offset]. Char i is table[offset + i] XOR
        // (i * stringKey) XOR key, keeping the low 16 bits. For index 0 the product is 0, so the
        // first char is just table[offset] XOR key. offset + length must stay within the 1749-char
        // table.
        int step = branchState + 113;
        branchCounter = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 21 : 79) != 79) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while ((index < length ? 30 : 97) == 30) {
            int loopStep = branchCounter + 119;
            branchState = loopStep % 128;
            if (loopStep % 2 == 0) {
                chars[index] = (char) (int) (stringTable[offset + index] + (index ^ stringKey) ^ key);
                index += 42;
                continue;
            }
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            index++;
        }
        // A length of 0 skips the loop and returns an empty string.
        return new String(chars);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves the method unchanged and
        // unwrapped, even when it is checked. The RuntimeException return type only lets callers
        // write throw rethrow(...), so the compiler sees the statement as ending the block.
        throw (T) thrown;
    }

    // Reports each MaxAdViewAdListener callback to the bridge, then forwards it
    class AdViewListener implements MaxAdViewAdListener, ListenerHolder {
        /**
         * Each inner wrapper class keeps its own branchCounter and branchState pair, separate from
         * the outer class's pair and from the other wrappers'.
         */
        private static int branchCounter;
        private static int branchState = 1;
        private static char maskChar;
        private static long maskLong;
        /**
         * maskInt, maskLong and maskChar are XORed into every decoded char after widening to long.
         * Only their low 16 bits affect the result.
         */
        private static int maskInt = -881362994;
        /**
         * Fixed at construction to the bridge that created this wrapper through bridge.new. Every
         * callback reports through it.
         */
        private AppLovinBridge bridge = AppLovinBridge.this;
        /**
         * May be null. Callbacks then still report to the bridge but forward nothing.
         */
        private MaxAdViewAdListener delegate;
        /**
         * Handed unchanged to every dispatchCall this wrapper makes, together with the wrapper
         * itself.
         */
        private CallContext callContext;

        AdViewListener(MaxAdViewAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            // Reports first and forwards second. dispatchCall runs before the wrapped listener
            // sees the event, so an exception from dispatchCall keeps the event from reaching the
            // delegate.
            bridge.dispatchCall(this, callContext,
                    decode(0, "",
                    "",
                    "", '\u36aa').intern(), ad);
            if ((delegate != null ? 21 : 30) == 21) {
                int step = branchState + 101;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    delegate.onAdExpanded(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdExpanded(ad);
                }
                int exitStep = branchState + 49;
                branchCounter = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            // Advances this class's counter pair. The parity is unused here, and the report below
            // happens regardless.
            int step = branchCounter + 9;
            branchState = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // zero is the miss value of the forwarding ternary below. It just has to differ from
            // 1.
            int zero = 0;
            bridge.dispatchCall(this, callContext,
                    decode(-1941977063, "",
                    "",
                    "", '\0').intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int branchStep = branchCounter + 51;
                branchState = branchStep % 128;
                if ((branchStep % 2 == 0 ? 1 : zero) != 0) {
                    delegate.onAdCollapsed(ad);
                    try {
                        ((AdViewListener) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdCollapsed(ad);
                }
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // The loaded ad is reported first, and it is forwarded to onAdLoaded only when a
            // delegate exists. The exit counter update runs whether or not forwarding happened.
            bridge.dispatchCall(this, callContext,
                    decode(0, "",
                    "",
                    "", '\ud953').intern(), ad);
            if ((delegate == null ? 1 : 0) != 1) {
                int step = branchState + 99;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onAdLoaded(ad);
            }
            int exitStep = branchCounter + 105;
            branchState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 37 : 39) != 37) {
                return;
            }
            try {
                ((AdViewListener) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            int zero = 0;
            // The int error code is boxed with Integer.valueOf so it can travel among the Object
            // arguments, after the ad unit ID string.
            bridge.dispatchCall(this, callContext,
                    decode(0, "",
                    "",
                    "", '\0').intern(), adUnitId, Integer.valueOf(errorCode));
            if ((delegate != null ? 0 : 1) == 0) {
                int step = branchCounter + 27;
                branchState = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                } else {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exitStep = branchState + 17;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = branchCounter + 121;
            branchState = step % 128;
            int parity = step % 2;
            // Reports the displayed ad, then forwards it when a delegate is set. Each step along
            // the way rewrites one counter from the other.
            bridge.dispatchCall(this, callContext,
                    decode(-1577052735, "",
                    "",
                    "", '\0').intern(), ad);
            if ((delegate != null ? 58 : 21) == 58) {
                int branchStep = branchState + 21;
                branchCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                delegate.onAdDisplayed(ad);
                int exitStep = branchCounter + 23;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Reports the hidden ad before the delegate's onAdHidden, so the bridge sees the event
            // even when no delegate was wrapped.
            bridge.dispatchCall(this, callContext,
                    decode(0, "",
                    "",
                    "", '\u8c98').intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchState + 39;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    delegate.onAdHidden(ad);
                } else {
                    delegate.onAdHidden(ad);
                    try {
                        int quotient = 67 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int exitStep = branchState + 73;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = branchCounter + 29;
            branchState = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // The event name is decoded into a local before dispatchCall. It comes out the same as
            // passing it inline, because decode depends only on its arguments and the class's
            // fixed masks.
            String event = decode(-1488477602, "",
                    "",
                    "", '\u733d').intern();
            int one = 1;
            bridge.dispatchCall(this, callContext, event, ad);
            if ((delegate != null ? 0 : 1) == 0) {
                int branchStep = branchState + 81;
                branchCounter = branchStep % 128;
                if ((branchStep % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdClicked(ad);
                } else {
                    delegate.onAdClicked(ad);
                    try {
                        int quotient = 72 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = branchCounter + 27;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 1) {
                bridge.dispatchCall(this, this.callContext,
                        decode(-1771375828, "",
                        "",
                        "", '\0').intern(), ad, Integer.valueOf(errorCode));
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode(-1771375828, "",
                        "",
                        "", '\0').intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[0] = errorCode;
                bridge.dispatchCall(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            int branchStep = branchCounter + 101;
            branchState = branchStep % 128;
            int branchParity = branchStep % 2;
            // Forwarding happens here, after either reporting branch. It is reached only with a
            // non-null delegate, since both branches return early on null.
            delegate.onAdDisplayFailed(ad, errorCode);
            int exitStep = branchCounter + 35;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Exposes the wrapped MaxAdViewAdListener through ListenerHolder. The result is null when
         * the wrapper was built around null.
         */
        @Override
        public final Object getListener() {
            int step = branchState + 113;
            branchCounter = step % 128;
            MaxAdViewAdListener listener;
            if ((step % 2 != 0 ? 27 : 37) != 37) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        /**
         * Copies both seed arrays so that per-call changes never reach the seed strings. keySeed
         * needs at least four chars and counterSeed at least three, because keyState[(index + 3) %
         * 4] and counterState[2] are read. A null keySeed or counterSeed throws
         * NullPointerException at clone.
         */
        private static String decode(int adjust, String counterSeed, String data, String keySeed, char keyMask) {
            Object keyChars = keySeed;
            Object dataChars = data;
            Object counterChars = counterSeed;
            if (keySeed != null) {
                int step = branchCounter + 79;
                branchState = step % 128;
                int parity = step % 2;
                keyChars = keySeed.toCharArray();
            }
            char[] key = (char[]) keyChars;
            // A null data keeps input null, and input.length below then throws
            // NullPointerException.
            char[] input = (char[]) (data != null ? data.toCharArray() : dataChars);
            int zero = 0;
            if ((counterSeed != null ? 0 : 1) != 1) {
                counterChars = counterSeed.toCharArray();
                int step = branchState + 101;
                branchCounter = step % 128;
                if (step % 2 != 0) {}
            }
            char[] counter = (char[]) counterChars;
            char[] keyState = (char[]) key.clone();
            char[] counterState = (char[]) counter.clone();
            // keyMask alters only the first key char and adjust only the third counter char. These
            // two arguments are the only per-call differences applied to the seeds.
            keyState[0] = (char) (keyMask ^ keyState[0]);
            counterState[2] += (char) adjust;
            int length = input.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                // ArrayMixer.mix is given both state arrays and the index before each char. The
                // char then reads key slot (index + 3) % 4, which cycles through slots 3, 0, 1, 2
                // for indices 0 to 3.
                ArrayMixer.mix(keyState, counterState, index);
                output[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            String result = new String(output);
            int exitStep = branchCounter + 105;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 0) {
                return result;
            }
            try {
                ((AdViewListener) null).superHashCode();
                return result;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns Object's identity-based hashCode, because this inner class extends nothing else
         * and does not override it.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each MaxRewardedAdListener callback to the bridge, then forwards it
    class RewardedListener implements MaxRewardedAdListener, ListenerHolder {
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Passed to CharCipher.decode and also multiplied into the second pass of decode. Only the
         * low 16 bits of each product reach a char.
         */
        private static long decodeKey = 167655790903364653L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener delegate;
        private CallContext callContext;

        RewardedListener(MaxRewardedAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = branchState + 121;
            branchCounter = step % 128;
            int parity = step % 2;
            // Reports the start of the rewarded video with the ad, then forwards
            // onRewardedVideoStarted when a delegate is set.
            bridge.dispatchCall(this, callContext,
                    decode("")
                    .intern(), ad);
            if ((delegate != null ? 61 : 77) != 77) {
                int branchStep = branchCounter + 103;
                branchState = branchStep % 128;
                int branchParity = branchStep % 2;
                delegate.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            // The completion event is reported and then forwarded. The counter updates happen only
            // on the forwarding path.
            bridge.dispatchCall(this, callContext,
                    decode("")
                    .intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchState + 35;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onRewardedVideoCompleted(ad);
                int exitStep = branchCounter + 105;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            int step = branchCounter + 49;
            branchState = step % 128;
            int parity = step % 2;
            // The MaxReward goes to the bridge along with the ad, so the bridge sees the same
            // reward object that the delegate then receives.
            bridge.dispatchCall(this, callContext,
                    decode("")
                    .intern(), ad, reward);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onUserRewarded(ad, reward);
                int exitStep = branchState + 107;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = branchState + 57;
            branchCounter = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // The event name is decoded once into a local and reported with the ad as the only
            // argument.
            String event = decode("")
                    .intern();
            int one = 1;
            bridge.dispatchCall(this, callContext, event, ad);
            if ((delegate != null ? 0 : 1) == 0) {
                int branchStep = branchCounter + 85;
                branchState = branchStep % 128;
                if ((branchStep % 2 == 0 ? 0 : one) != 0) {
                    delegate.onAdLoaded(ad);
                } else {
                    delegate.onAdLoaded(ad);
                    try {
                        int quotient = 49 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exitStep = branchState + 19;
            branchCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = branchState + 63;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[1] = errorCode;
                bridge.dispatchCall(this, callContext, event, args);
                if ((delegate != null ? 69 : 11) != 11) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            } else {
                // Reports adUnitId and the boxed error code, then forwards them when a delegate
                // exists.
                bridge.dispatchCall(this, callContext,
                        decode("")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if ((delegate != null ? 47 : 45) == 47) {
                    delegate.onAdLoadFailed(adUnitId, errorCode);
                }
            }
            int exitStep = branchCounter + 87;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = branchCounter + 77;
            branchState = step % 128;
            if ((step % 2 == 0 ? 52 : 87) != 52) {
                bridge.dispatchCall(this, callContext,
                        decode("")
                        .intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatchCall(this, callContext, event, args);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int branchStep = branchCounter + 79;
            branchState = branchStep % 128;
            if (branchStep % 2 == 0) {
                delegate.onAdDisplayed(ad);
                try {
                    int quotient = 48 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = branchCounter + 7;
            branchState = step % 128;
            int parity = step % 2;
            // Reports the hidden ad, then forwards it when a delegate is set. The exit update runs
            // only after forwarding.
            bridge.dispatchCall(this, callContext,
                    decode("")
                    .intern(), ad);
            if ((delegate != null ? 78 : 31) == 78) {
                delegate.onAdHidden(ad);
                int exitStep = branchCounter + 75;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = branchState + 23;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 89 : 81) != 81) {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatchCall(this, callContext, event, args);
                if (delegate != null) {
                    delegate.onAdClicked(ad);
                }
            } else {
                // Reports the clicked ad, then forwards onAdClicked when the delegate is non-null.
                bridge.dispatchCall(this, callContext,
                        decode("")
                        .intern(), ad);
                if ((delegate != null ? 29 : 21) != 21) {
                    delegate.onAdClicked(ad);
                }
            }
            int exitStep = branchCounter + 59;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = branchCounter + 11;
            branchState = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            String event = decode("")
                    .intern();
            // Builds the argument array by hand, with the ad in slot 0 and the boxed errorCode in
            // slot 1, before reporting.
            Object[] args = new Object[2];
            args[0] = ad;
            Integer code = errorCode;
            int one = 1;
            args[1] = code;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 1 : 0) != 0) {
                int branchStep = branchState + 125;
                branchCounter = branchStep % 128;
                if ((branchStep % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdDisplayFailed(ad, errorCode);
                } else {
                    delegate.onAdDisplayFailed(ad, errorCode);
                    try {
                        int quotient = 19 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        /**
         * Returns the wrapped MaxRewardedAdListener, or null if none was given, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 89;
            branchState = step % 128;
            MaxRewardedAdListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = this.delegate;
            }
            int exitStep = branchCounter + 63;
            branchState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 57 : 96) != 96) {
                try {
                    ((RewardedListener) null).superHashCode();
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * CharCipher.decode yields a buffer whose first four chars act as a seed. Each later char
         * i is XORed with decoded[i % 4] and with (i - 4) * decodeKey, and only the chars from
         * index 4 on are returned. For i = 4 the product is 0, so only decoded[0] is mixed in. For
         * i = 5 the char is XORed with decoded[1] and decodeKey.
         */
        private static String decode(String data) {
            Object chars = data;
            int step = branchCounter + 125;
            branchState = step % 128;
            if ((step % 2 == 0 ? 23 : 67) != 67) {
                int zero = 0;
                int isNull;
                try {
                    int quotient = 88 / 0;
                    isNull = data == null ? 1 : zero;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (isNull != 1) {
                    chars = data.toCharArray();
                }
            } else if (data != null) {
                chars = data.toCharArray();
            }
            char[] input = (char[]) chars;
            char[] decoded = CharCipher.decode(decodeKey, input);
            int loopSetup = branchCounter + 89;
            branchState = loopSetup % 128;
            int loopParity = loopSetup % 2;
            // The loop writes only indices 4 and up and reads only indices 0 to 3. The seed chars
            // therefore stay fixed, and each output char is independent of the others.
            for (int index = 4; index < decoded.length; index++) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            // A decoded buffer shorter than four chars gives a negative count, and new String then
            // throws an IndexOutOfBoundsException.
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each MaxAdListener callback to the bridge, then forwards it
    class AdListener2 implements MaxAdListener, ListenerHolder {
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Cloned on each decode, so BlockCipher.process always starts from the same key and works
         * on its own copy.
         */
        private static int[] keyTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener delegate;
        private CallContext callContext;

        AdListener2(MaxAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = branchCounter + 115;
            branchState = step % 128;
            int parity = step % 2;
            // The second argument to decode is how many chars are kept from the decoded blocks,
            // not how many ints are read.
            bridge.dispatchCall(this, callContext,
                    decode(new int[]{}, 24).intern(), ad);
            if ((delegate != null ? 90 : 88) != 88) {
                int branchStep = branchCounter + 119;
                branchState = branchStep % 128;
                if ((branchStep % 2 == 0 ? 21 : 71) != 71) {
                    delegate.onAdLoaded(ad);
                    try {
                        int quotient = 0 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onAdLoaded(ad);
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = branchCounter + 63;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchCall(this, callContext,
                    decode(new int[]{}, 28).intern(),
                    adUnitId, Integer.valueOf(errorCode));
            if ((delegate != null ? 2 : 8) != 8) {
                delegate.onAdLoadFailed(adUnitId, errorCode);
                int exitStep = branchState + 53;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // Builds a one-element argument array holding the ad, reports it, and then forwards
            // onAdDisplayed when a delegate exists.
            String event = decode(new int[]{}, 27).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = branchState + 19;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onAdDisplayed(ad);
            }
            int exitStep = branchState + 77;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((AdListener2) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            bridge.dispatchCall(this, callContext,
                    decode(new int[]{}, 24).intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchState + 5;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onAdHidden(ad);
                int exitStep = branchCounter + 1;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = branchCounter + 47;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchCall(this, callContext,
                    decode(new int[]{}, 25).intern(), ad);
            if ((delegate != null ? 0 : 1) != 1) {
                delegate.onAdClicked(ad);
                int exitStep = branchState + 29;
                branchCounter = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            // Reports the ad and the boxed error code before forwarding onAdDisplayFailed. The
            // exit counter update runs even when no delegate was set.
            bridge.dispatchCall(this, callContext,
                    decode(new int[]{}, 31).intern(), ad, Integer.valueOf(errorCode));
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchState + 1;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onAdDisplayFailed(ad, errorCode);
            }
            int exitStep = branchCounter + 43;
            branchState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 37 : 23) != 23) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Reads the delegate once and returns that value through ListenerHolder. The counter
         * updates around it do not change the result.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 43;
            branchState = step % 128;
            int parity = step % 2;
            MaxAdListener listener = delegate;
            int exitStep = branchState + 15;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                int quotient = 77 / 0;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Each pair of ints forms one four-char block: the high and low 16 bits of data[index],
         * then those of data[index + 1]. For example, an int 0x00030004 yields chars 0x0003 and
         * 0x0004. data needs an even length, or data[index + 1] runs past the end on the last
         * pair.
         */
        private static String decode(int[] data, int length) {
            int step = branchState + 103;
            branchCounter = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = (int[]) keyTable.clone();
            int setupStep = branchCounter + 7;
            branchState = setupStep % 128;
            int setupParity = setupStep % 2;
            for (int index = 0; (index < data.length ? 25 : 40) == 25; index += 2) {
                int loopStep = branchCounter + 71;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The processed block is written back at output[2 * index], so the pair at index 0
                // fills chars 0 to 3 and the pair at index 2 fills chars 4 to 7.
                BlockCipher.process(block, key, false);
                int outIndex = index << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
            }
            // Keeps only the first length chars, so length must not exceed data.length * 2.
            return new String(output, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each AppLovinAdViewEventListener callback to the bridge, then forwards it
    class AdViewEventListener implements AppLovinAdViewEventListener, ListenerHolder {
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Subtracted from every char after offset has been added, so a char c becomes c + offset -
         * 43 in 16-bit arithmetic.
         */
        private static int charShift = 43;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener delegate;
        private CallContext callContext;

        AdViewEventListener(AppLovinAdViewEventListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int step = branchCounter + 97;
            branchState = step % 128;
            int parity = step % 2;
            // Reports both the ad and the AppLovinAdView it opened from, then forwards
            // adOpenedFullscreen to a non-null delegate.
            bridge.dispatchCall(this, callContext,
                    decode(21, false,
                    "",
                    143, 46).intern(), ad, view);
            if ((delegate != null ? 1 : 0) == 1) {
                int branchStep = branchState + 9;
                branchCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                delegate.adOpenedFullscreen(ad, view);
                int exitStep = branchCounter + 9;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int step = branchState + 111;
            branchCounter = step % 128;
            int parity = step % 2;
            // Reports the closing of the full-screen ad with the ad and view, then forwards when
            // the delegate is not null.
            bridge.dispatchCall(this, callContext,
                    decode(33, true,
                    "",
                    143, 46).intern(), ad, view);
            if ((delegate == null ? 1 : 0) == 0) {
                int branchStep = branchCounter + 81;
                branchState = branchStep % 128;
                int branchParity = branchStep % 2;
                delegate.adClosedFullscreen(ad, view);
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
            // Reports that the user left the application from this ad, then forwards
            // adLeftApplication with the same ad and view.
            bridge.dispatchCall(this, callContext,
                    decode(12, false,
                    "",
                    143, 45).intern(), ad, view);
            if ((delegate != null ? 19 : 14) != 14) {
                int step = branchCounter + 79;
                branchState = step % 128;
                if ((step % 2 == 0 ? 59 : 57) != 59) {
                    delegate.adLeftApplication(ad, view);
                } else {
                    delegate.adLeftApplication(ad, view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int exitStep = branchState + 73;
                branchCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
            int step = branchCounter + 85;
            branchState = step % 128;
            int parity = step % 2;
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            String event = decode(43, true,
                    "",
                    142, 45).intern();
            // The AppLovinAdViewDisplayErrorCode value travels as the third element, after the ad
            // and the view, in the order the interface method receives them.
            Object[] args = new Object[3];
            int zero = 0;
            args[0] = ad;
            args[1] = view;
            args[2] = code;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int branchStep = branchState + 39;
                branchCounter = branchStep % 128;
                if ((branchStep % 2 != 0 ? 1 : zero) != 0) {
                    delegate.adFailedToDisplay(ad, view, code);
                    try {
                        ((AdViewEventListener) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.adFailedToDisplay(ad, view, code);
                }
            }
        }

        /**
         * Returns the wrapped AppLovinAdViewEventListener, which may be null, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 125;
            branchState = step % 128;
            AppLovinAdViewEventListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                listener = this.delegate;
                try {
                    ((AdViewEventListener) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        /**
         * Shifts, rotates and optionally reverses the first length chars of data. data must hold
         * at least length chars, and rotateBy must lie between 0 and length, or the copies index
         * out of range.
         */
        private static String decode(int rotateBy, boolean reverse, String data, int offset, int length) {
            Object chars = data;
            int step = branchCounter + 47;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                try {
                    int quotient = 5 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (data != null) {
                    chars = data.toCharArray();
                }
            } else if ((data != null ? 1 : 0) == 1) {
                chars = data.toCharArray();
            }
            char[] input = (char[]) chars;
            char[] shifted = new char[length];
            for (int position = 0; position < length; position++) {
                int loopStep = branchCounter + 123;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                // Computed on a char, so the arithmetic wraps modulo 65536. For example, input 50
                // with offset 143 gives 193, and subtracting charShift gives 150.
                shifted[position] = (char) (input[position] + offset);
                shifted[position] -= charShift;
            }
            // Rotates left by rotateBy. With length 5 and rotateBy 2, [a b c d e] becomes [c d e a
            // b]: the first two chars move to positions 3 and 4, and the rest shift to the front.
            // A rotateBy of 0 skips the copy.
            if ((rotateBy > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotateBy;
                System.arraycopy(copy, 0, shifted, split, rotateBy);
                System.arraycopy(copy, rotateBy, shifted, 0, split);
            }
            char[] result;
            // When reverse is set, the rotated chars are read back to front, so [c d e a b]
            // becomes [b a e d c]. Otherwise the shifted array itself is returned.
            if ((reverse ? 63 : 52) != 52) {
                result = new char[length];
                for (; index < length; index++) {
                    int loopStep = branchCounter + 73;
                    branchState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            String text = new String(result);
            int exitStep = branchCounter + 71;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each web view event to the bridge, then forwards it
    final class WebViewEventListener implements AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static int branchState = 1;
        private static int branchCounter;
        private static int[] keyTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener delegate;
        private CallContext callContext;

        WebViewEventListener(AppLovinWebViewActivity.EventListener delegate, final CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        /**
         * Reports the raw event string from the web view to the bridge, then forwards it to the
         * delegate when one is set.
         */
        @Override
        public final void onReceivedEvent(String event) {
            int step = branchCounter + 1;
            branchState = step % 128;
            if ((step % 2 == 0 ? 27 : 40) != 27) {
                bridge.dispatchCall(this, callContext,
                        decode(new int[]{}, 29).intern(), event);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchCall(this, callContext,
                        decode(new int[]{}, 42).intern(), event);
                if ((delegate != null ? 57 : 34) != 57) {
                    return;
                }
            }
            // Both reporting branches return early on a null delegate, so only a non-null delegate
            // reaches this call.
            delegate.onReceivedEvent(event);
            int exitStep = branchState + 99;
            branchCounter = exitStep % 128;
            if (exitStep % 2 != 0) {}
        }

        /**
         * Returns the wrapped AppLovinWebViewActivity.EventListener through ListenerHolder. A null
         * delegate returns null.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 95;
            branchState = step % 128;
            AppLovinWebViewActivity.EventListener listener;
            if ((step % 2 == 0 ? 1 : 3) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * Uses the same block layout as AdListener2.decode: two ints per four-char block,
         * processed by BlockCipher.process on a clone of this class's own keyTable, with the
         * output cut to length chars.
         */
        private static String decode(int[] data, int length) {
            int step = branchCounter + 3;
            branchState = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = (int[]) keyTable.clone();
            int setupStep = branchCounter + 103;
            branchState = setupStep % 128;
            if (setupStep % 2 == 0) {}
            for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.process(block, key, false);
                int outIndex = index << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
            }
            return new String(output, 0, length);
        }
    }

    // Reports each AppLovinAdRewardListener callback to the bridge, then forwards it
    class AdRewardListener implements AppLovinAdRewardListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] stringTable = {};
        /**
         * Multiplied by each char's index in decode. As in the outer class, only the low 16 bits
         * of each product reach the output.
         */
        private static long stringKey = -5329344953159620797L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener delegate;
        private CallContext callContext;

        AdRewardListener(AppLovinAdRewardListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            // The reward response map is reported as a raw Map, the type the listener method
            // declares, and then forwarded as the same object.
            bridge.dispatchCall(this, callContext, decode('\0', 43, 0).intern(), ad, map);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = branchCounter + 19;
                branchState = step % 128;
                int parity = step % 2;
                delegate.userRewardVerified(ad, map);
                int exitStep = branchCounter + 39;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            int step = branchCounter + 11;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode('\ub1ee', 14, 93).intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = map;
                bridge.dispatchCall(this, callContext, event, args);
                if ((delegate != null ? 56 : 30) == 30) {
                    return;
                }
            } else {
                this.bridge.dispatchCall(this, callContext, decode('\ub1ee', 38, 43).intern(), ad, map);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            // Reached only with a non-null delegate, because both reporting branches return on
            // null. The over-quota event is forwarded after the report.
            delegate.userOverQuota(ad, map);
            int exitStep = branchState + 89;
            branchCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            int step = branchState + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            // Reports the rejection with the ad and response map, then forwards userRewardRejected
            // when a delegate is set.
            bridge.dispatchCall(this, callContext, decode('\u894e', 43, 81).intern(), ad, map);
            if ((delegate != null ? 56 : 1) != 1) {
                delegate.userRewardRejected(ad, map);
            }
            int exitStep = branchState + 113;
            branchCounter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // errorCode is autoboxed to Integer when stored in the Object array, just as
            // Integer.valueOf boxes it in the other wrappers.
            String event = decode('\u3ac8', 48, 124).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = errorCode;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int step = branchCounter + 109;
                branchState = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    delegate.validationRequestFailed(ad, errorCode);
                    try {
                        ((AdRewardListener) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.validationRequestFailed(ad, errorCode);
                }
                int exitStep = branchCounter + 3;
                branchState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = branchCounter + 125;
            branchState = step % 128;
            int parity = step % 2;
            // Reports that the user declined to watch the ad, then forwards the same ad to a
            // non-null delegate.
            bridge.dispatchCall(this, callContext, decode('\u0dea', 45, 172).intern(), ad);
            if ((delegate != null ? 1 : 0) != 0) {
                int branchStep = branchCounter + 47;
                branchState = branchStep % 128;
                if ((branchStep % 2 == 0 ? 1 : 0) != 1) {
                    delegate.userDeclinedToViewAd(ad);
                } else {
                    delegate.userDeclinedToViewAd(ad);
                    try {
                        int quotient = 32 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        /**
         * Returns the wrapped AppLovinAdRewardListener, or null if none was given, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchState + 97;
            branchCounter = step % 128;
            AppLovinAdRewardListener listener;
            if ((step % 2 != 0 ? 62 : 27) != 62) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((AdRewardListener) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int exitStep = branchState + 97;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                ((AdRewardListener) null).superHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Uses the same scheme as the outer decode, applied to this class's own stringTable and
         * stringKey. Char i is stringTable[offset + i] XOR (i * stringKey) XOR key, so offset +
         * length must stay within the table.
         */
        private static String decode(char key, int length, int offset) {
            int step = branchCounter + 1;
            branchState = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int zero = 0;
            for (int index = 0; (index < length ? 30 : 34) != 34; index++) {
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            }
            String result = new String(chars);
            int exitStep = branchCounter + 81;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((AdRewardListener) null).superHashCode();
                    return result;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each AppLovinAdVideoPlaybackListener callback to the bridge, then forwards it
    class VideoPlaybackListener implements AppLovinAdVideoPlaybackListener, ListenerHolder {
        private static int branchState = 1;
        /**
         * Seeds CharCipher.decode and is multiplied into the second pass, as decodeKey is in
         * RewardedListener.
         */
        private static long decodeKey = 2832832364500315782L;
        private static int branchCounter;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener delegate;
        private CallContext callContext;

        VideoPlaybackListener(AppLovinAdVideoPlaybackListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void videoPlaybackBegan(final AppLovinAd ad) {
            int step = branchState + 107;
            branchCounter = step % 128;
            int parity = step % 2;
            int missMarker = 53;
            if ((parity != 0 ? 53 : 72) != 72) {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatchCall(this, callContext, event, args);
                if ((delegate != null ? 78 : missMarker) != 78) {
                    return;
                }
            } else {
                bridge.dispatchCall(this, callContext,
                        decode("")
                        .intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            // Reached only with a non-null delegate. Playback start is forwarded after the bridge
            // has been told.
            delegate.videoPlaybackBegan(ad);
            int exitStep = branchCounter + 17;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void videoPlaybackEnded(final AppLovinAd ad, final double percentViewed, final boolean fullyWatched) {
            int step = branchState + 121;
            branchCounter = step % 128;
            int parity = step % 2;
            int missMarker = 3;
            if (parity != 0) {
                AppLovinBridge bridge = this.bridge;
                CallContext callContext = this.callContext;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = percentViewed;
                args[5] = fullyWatched;
                bridge.dispatchCall(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                // The percentage and the fully-watched flag are boxed to Double and Boolean and
                // reported after the ad, in the order the callback receives them.
                bridge.dispatchCall(this, callContext,
                        decode("")
                        .intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
                if ((delegate != null ? 10 : missMarker) != 10) {
                    return;
                }
            }
            int branchStep = branchState + 41;
            branchCounter = branchStep % 128;
            if ((branchStep % 2 != 0 ? 35 : 12) != 12) {
                // The delegate gets the original primitive values, not the boxed copies sent to
                // the bridge.
                delegate.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                try {
                    ((VideoPlaybackListener) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
        }

        /**
         * Returns the wrapped AppLovinAdVideoPlaybackListener, or null if none was given, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchState + 47;
            branchCounter = step % 128;
            AppLovinAdVideoPlaybackListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    ((VideoPlaybackListener) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        /**
         * Uses the same two-stage scheme as RewardedListener.decode: CharCipher.decode with this
         * class's decodeKey, then each char from index 4 on is XORed with a seed char and (i - 4)
         * * decodeKey, and the first four chars are dropped.
         */
        private static String decode(String data) {
            int step = branchState + 67;
            branchCounter = step % 128;
            int parity = step % 2;
            char[] input = (char[]) ((data != null ? 92 : 93) == 92 ? data.toCharArray() : data);
            char[] decoded = CharCipher.decode(decodeKey, input);
            int setupStep = branchCounter + 81;
            branchState = setupStep % 128;
            int setupParity = setupStep % 2;
            for (int index = 4; (index < decoded.length ? 0 : 1) != 1; index++) {
                int loopStep = branchCounter + 53;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each ad click to the bridge, then forwards it
    class AdClickListener implements AppLovinAdClickListener, ListenerHolder {
        private static int branchState = 1;
        private static long decodeKey = 2233803844437088403L;
        private static int branchCounter;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener delegate;
        private CallContext callContext;

        AdClickListener(AppLovinAdClickListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        /**
         * Builds a one-element argument array holding only the clicked ad, reports it, and then
         * forwards adClicked to a non-null delegate.
         */
        @Override
        public void adClicked(AppLovinAd ad) {
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            String event = decode("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 18 : 51) == 18) {
                int step = branchCounter + 13;
                branchState = step % 128;
                if ((step % 2 == 0 ? 38 : 42) != 38) {
                    delegate.adClicked(ad);
                } else {
                    delegate.adClicked(ad);
                    try {
                        int quotient = 22 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int exitStep = branchState + 1;
            branchCounter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((AdClickListener) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Returns the wrapped AppLovinAdClickListener, or null if none was given, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchState + 5;
            branchCounter = step % 128;
            AppLovinAdClickListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 30 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * The first input char is a seed and is not part of the output. Each later char i becomes
         * input[i] XOR (i * seed) XOR the low 16 bits of decodeKey. With seed 7, the char at index
         * 2 is XORed with 14 and the key. Input needs at least one char, and a single char yields
         * an empty string.
         */
        private static String decode(String data) {
            int index = 1;
            char[] input = (char[]) ((data != null ? 0 : 1) == 0 ? data.toCharArray() : data);
            char seed = input[0];
            char[] output = new char[input.length - 1];
            int step = branchState + 21;
            branchCounter = step % 128;
            if (step % 2 != 0) {}
            for (; (index < input.length ? 53 : 25) == 53; index++) {
                int loopStep = branchCounter + 103;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                output[index - 1] = (char) (int) (input[index] ^ index * seed ^ decodeKey);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each AppLovinAdDisplayListener callback to the bridge, then forwards it
    class AdDisplayListener implements AppLovinAdDisplayListener, ListenerHolder {
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Read in slices of params[1] chars starting at params[0]. The slice is copied first, so
         * decode never changes the table.
         */
        private static char[] charTable = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener delegate;
        private CallContext callContext;

        AdDisplayListener(AppLovinAdDisplayListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            AppLovinBridge bridge = this.bridge;
            CallContext callContext = this.callContext;
            // A null mask skips the bit-merging stage, so the copied slice goes straight to
            // rotation, reversal and subtraction.
            String event = decode(null, new int[]{}, true).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            bridge.dispatchCall(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = branchState + 51;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    delegate.adDisplayed(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.adDisplayed(ad);
                }
            }
            int exitStep = branchCounter + 95;
            branchState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 54 : 11) != 11) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            int step = branchState + 47;
            branchCounter = step % 128;
            int parity = step % 2;
            // Passing a non-null mask turns on the bit-merging stage. The mask's bytes then
            // decide, char by char, whether a 1 is added.
            bridge.dispatchCall(this, callContext,
                    decode("",
                    new int[]{}, false).intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.adHidden(ad);
            }
            int exitStep = branchCounter + 125;
            branchState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 98 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped AppLovinAdDisplayListener, or null if none was given, through
         * ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = branchCounter + 13;
            branchState = step % 128;
            AppLovinAdDisplayListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        /**
         * params must hold at least four ints, in the order start, length, subtract, rotateBy.
         * start + length must stay within charTable, or arraycopy throws.
         */
        private static String decode(String mask, int[] params, boolean reverse) {
            byte[] bits;
            try {
                bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            } catch (UnsupportedEncodingException encodingException) {
                throw rethrow(encodingException);
            }
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotateBy = params[3];
            char[] table = charTable;
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                // Each char is twice the table char, plus 1 when the mask byte equals 1, minus the
                // previous decoded char. Slice values 3 and 5 with bits 1 and 0 give 2*3 + 1 - 0 =
                // 7 and then 2*5 - 7 = 3. Any mask byte other than 1 counts as 0, and the mask
                // needs at least length bytes.
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((slice[index] << 1) + 1 - previous);
                        int step = branchState + 29;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {}
                    } else {
                        decoded[index] = (char) ((slice[index] << 1) - previous);
                    }
                    // Each output depends on the one before it, so the chars must be produced in
                    // order from index 0.
                    previous = decoded[index];
                }
            } else {
                decoded = slice;
            }
            if ((rotateBy > 0 ? 74 : 39) != 39) {
                int step = branchState + 27;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 94 : 89) != 89) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 1, decoded, length >> rotateBy, rotateBy);
                    System.arraycopy(copy, rotateBy, decoded, 1, length % rotateBy);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // Rotates left by rotateBy, as in AdViewEventListener.decode: the first
                    // rotateBy chars move to the end.
                    int split = length - rotateBy;
                    System.arraycopy(copy, 0, decoded, split, rotateBy);
                    System.arraycopy(copy, rotateBy, decoded, 0, split);
                }
            }
            char[] result;
            // Reversal comes after rotation and before subtraction, so subtraction applies to
            // chars already in their final positions.
            if (reverse) {
                result = new char[length];
                int step = branchState + 11;
                branchCounter = step % 128;
                if (step % 2 != 0) {}
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // When subtract is positive, params[2] is taken off every char, wrapping modulo 65536.
            // A zero or negative value leaves the chars unchanged.
            if ((subtract > 0 ? 0 : 1) != 1) {
                for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Calls the superclass hashCode directly. AppLovinBridge itself does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
