package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps handler names to Millennial Media SDK calls. Getters and setters are static helpers.
 * Listener factories return inner-class wrappers bound to this bridge and the caller's
 * CallContext.
 */
public final class MillennialAdBridge extends AdapterBase {

    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int callSeed = 1;
    /**
     * callSeed starts at 1 and callIndex starts at 0. Each update takes % 128, so both stay in
     * 0..127 and the largest sum, 127 + 121 = 248, cannot overflow an int. The counters are
     * static, so all instances and threads share them.
     */
    private static int callIndex;
    private String label;

    private static long cacheKey;

    // Builds the handler table for Millennial Media SDK calls, keyed by encoded names.
    @Override
    final Map<String, CommandHandler> getFunctions() {
        // Each key comes from decode and is interned. The third argument of each entry equals the
        // previous entry's third argument plus its second argument, for example 1032 + 10 = 1042
        // and 1042 + 9 = 1051. A new entry has to continue that sequence.
        final Map<String, CommandHandler> r = new HashMap<String, CommandHandler>();
        // Captured so the listener factories below can build inner wrappers of this bridge.
        final MillennialAdBridge self = this;

        r.put(decode('\ued31', 10, 1032).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAppInfo();
            }
        });

        r.put(decode('\0', 9, 1042).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // A missing argument throws IndexOutOfBoundsException. An argument of the wrong
                // type throws ClassCastException. Every handler here behaves this way.
                return MillennialAdBridge.getSiteId((AppInfo) args.get(0));
            }
        });

        r.put(decode('\u5ead', 14, 1051).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getPlacementId((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1065).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCreativeInfo((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\u4a02', 13, 1080).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCreativeId((CreativeInfo) args.get(0));
            }
        });

        r.put(decode('\u2cf6', 15, 1093).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSource((CreativeInfo) args.get(0));
            }
        });

        r.put(decode('\0', 22, 1108).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
            }
        });

        r.put(decode('\u3daf', 14, 1130).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });

        r.put(decode('\uf8f0', 25, 1144).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAdPlacementMetaDataMap((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 23, 1169).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIncentivizedListener((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 23, 1192).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The setter handlers return null. Callers must not rely on a result from them.
                MillennialAdBridge.setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 17, 1215).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                MillennialAdBridge.setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 23, 1232).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                MillennialAdBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 28, 1255).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The CallContext of the current call is bound into the wrapper, so events the
                // wrapper forwards later use this context.
                return MillennialAdBridge.newIncentivizedListener(self, (XIncentivizedEventListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 22, 1283).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newInlineListener(self, (InlineAd.InlineListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 29, 1305).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newInlineAdapterListener(self, (InlineAdapter.InlineAdapterListener) args.get(0), context);
            }
        });

        r.put(decode('\uc349', 28, 1334).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newInterstitialAdapterListener(self, (InterstitialAd.InterstitialListener) args.get(0), context);
            }
        });

        r.put(decode('\u8914', 35, 1362).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newAdapterInterstitialAdapterListener(self, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 25, 1397).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newMMWebViewListener(self, (MMWebView.MMWebViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 26, 1422).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newBidRequestListener(self, (BidRequestListener) args.get(0), context);
            }
        });

        r.put(decode('\u852f', 30, 1448).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newVPAIDVideoViewListener(self, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 29, 1478).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newVASTVideoViewListener(self, (VASTVideoView.VASTVideoViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 12, 1507).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getValue((VASTParser.Ad) args.get(0));
            }
        });

        r.put(decode('\0', 11, 1519).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getLinearAd((VASTParser.Creative) args.get(0));
            }
        });

        r.put(decode('\ub5d6', 15, 1530).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCompanionAds((VASTParser.Creative) args.get(0));
            }
        });

        r.put(decode('\ud595', 26, 1545).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIFrameUrl((VASTParser.CompanionAd) args.get(0));
            }
        });

        r.put(decode('\ua9d0', 27, 1571).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getHtmlRescUrl((VASTParser.CompanionAd) args.get(0));
            }
        });

        r.put(decode('\0', 14, 1598).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIcons((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\uf5ee', 8, 1612).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getLinearAdInfo((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\u879d', 13, 1620).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIconClicks((VASTParser.Icon) args.get(0));
            }
        });

        r.put(decode('\u1d5d', 25, 1633).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getClickTrackingUrls((VASTParser.IconClicks) args.get(0));
            }
        });

        r.put(decode('\ud415', 30, 1658).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getTrackingEvents((VASTParser.IconClicks) args.get(0));
            }
        });

        r.put(decode('\u486b', 13, 1688).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getMediaFile((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1701).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getMediaGUrl((VASTParser.MediaFile) args.get(0));
            }
        });

        r.put(decode('\u2678', 26, 1716).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getClickThroughUrl((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\0', 20, 1742).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getClickTracking((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\u3246', 18, 1762).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCustomClick((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1780).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getButtonClick((VASTParser.Button) args.get(0));
            }
        });

        r.put(decode('\u32db', 27, 1795).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getTrackingUrl((VASTParser.ButtonClicks) args.get(0));
            }
        });

        r.put(decode('\ua7e2', 32, 1822).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCustomUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });

        r.put(decode('\ua7e2', 32, 1822).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCustomUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });

        r.put(decode('\0', 13, 1854).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidderDemandSource((AdPlacementReporter.Bidder) args.get(0));
            }
        });

        r.put(decode('\0', 14, 1867).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidderCreativeId((AdPlacementReporter.Bidder) args.get(0));
            }
        });

        r.put(decode('\0', 18, 1881).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSourceCreativeId((AdPlacementReporter.DemandSource) args.get(0));
            }
        });

        r.put(decode('\0', 19, 1899).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCpm((AdPlacementReporter.DemandSource) args.get(0));
            }
        });

        r.put(decode('\0', 22, 1918).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidders((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });

        r.put(decode('\u22df', 28, 1940).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAllReportedBids((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });

        r.put(decode('\u4991', 29, 1968).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getReportPlayListItemStartUrl((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 28, 1997).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getStartVertrialTime((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 35, 2025).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getSuperAuction((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 14, 2060).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getSectionCaching((VASTParser.Ad) args.get(0));
            }
        });

        // Advances callSeed for later calls. With callIndex 0, callSeed becomes 47.
        int step = callIndex + 47;
        callSeed = step % 128;
        int parity = step % 2;
        return r;
    }

    static AppInfo getAppInfo() {
        int step = callIndex + 25;
        callSeed = step % 128;
        AppInfo appInfo;
        // The step is callIndex + 25. An even step selects 53, so the else branch runs: it fetches
        // the AppInfo and then throws ArithmeticException from 32 / 0. An odd step only returns
        // the value. With callIndex 0 the step is 25 and the call returns; with callIndex 1 the
        // step is 26 and the call throws.
        if ((step % 2 == 0 ? 53 : 19) != 53) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                // The catch only rethrows, so the exception always reaches the caller. This holds
                // for every such try block in this class.
                throw e;
            }
        }
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        int step = callSeed + 81;
        callIndex = step % 128;
        String siteId;
        // The step is callSeed + 81. An odd step selects 93 and takes the else branch, which
        // throws NullPointerException after reading the site id. With callSeed 1 the step is 82,
        // so the call returns normally and callIndex becomes 82.
        if ((step % 2 != 0 ? 93 : 66) != 93) {
            siteId = info.getSiteId();
        } else {
            siteId = info.getSiteId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int step = callSeed + 107;
        callIndex = step % 128;
        int parity = step % 2;
        String placementId = placement.placementId;
        // callIndex is overwritten here before anything reads the value set above. 107 and 3 are
        // both odd, so nextStep is odd exactly when callSeed is even, and only then does the call
        // throw.
        int nextStep = callSeed + 3;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return placementId;
        }
        try {
            int length = ((Object[]) null).length;
            return placementId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = callSeed + 57;
        callIndex = step % 128;
        CreativeInfo creativeInfo;
        // The step is callSeed + 57. An odd step selects 20, which differs from 82, so the first
        // branch throws ArithmeticException. With callSeed 1 the step is 58 and the creative info
        // is returned.
        if ((step % 2 != 0 ? 20 : 82) != 82) {
            creativeInfo = placement.getCreativeInfo();
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeInfo = placement.getCreativeInfo();
        }
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int step = callIndex + 41;
        callSeed = step % 128;
        String creativeId;
        // The step is callIndex + 41. An even step throws NullPointerException after the read. An
        // odd step returns normally.
        if ((step % 2 == 0 ? 31 : 61) != 31) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // callSeed was just set to step % 128. If the first check passed, step was odd, and since
        // 128 is even callSeed is odd too, so nextStep is even and this call returns. For
        // callIndex 0: step 41, callSeed 41, nextStep 106, callIndex 106.
        int nextStep = callSeed + 65;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 60 : 16) != 60) {
            return creativeId;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getDemandSource(CreativeInfo info) {
        int step = callIndex + 91;
        callSeed = step % 128;
        String demandSource;
        // The step is callIndex + 91. An even step selects 10 and throws from the call on a null
        // bridge. An odd step returns the demand source.
        if ((step % 2 == 0 ? 10 : 50) != 50) {
            demandSource = info.getDemandSource();
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            demandSource = info.getDemandSource();
        }
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = callSeed + 73;
        callIndex = step % 128;
        int parity = step % 2;
        // This method and isInterstitial and getAdPlacementMetaDataMap have no throwing branch.
        // They only advance the counters around a single read.
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        int nextStep = callIndex + 109;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementReporter;
    }

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int step = callIndex + 95;
        callSeed = step % 128;
        int parity = step % 2;
        boolean interstitial = options.interstitial;
        int nextStep = callIndex + 85;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return interstitial;
    }

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = callIndex + 19;
        callSeed = step % 128;
        int parity = step % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int nextStep = callIndex + 23;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementMetaDataMap;
    }

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = callIndex + 31;
        callSeed = step % 128;
        int parity = step % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int nextStep = callIndex + 43;
        callSeed = nextStep % 128;
        // Both steps derive from callIndex, so the parity of the first step does not affect this
        // check. nextStep = callIndex + 43, and an even value throws ArithmeticException.
        // callIndex 0 gives 43 and returns; callIndex 1 gives 44 and throws.
        if ((nextStep % 2 == 0 ? 37 : 98) != 98) {
            try {
                int trap = 59 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = callSeed + 121;
        callIndex = step % 128;
        int parity = step % 2;
        placement.xSetIncentivizedListener(listener);
        int nextStep = callSeed + 25;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = callSeed + 115;
        callIndex = step % 128;
        // The step is callSeed + 115, and an odd step takes the else branch. The listener is
        // installed on both branches before any exception, so a caller that catches the throw
        // still has the listener set.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            ad.setListener(listener);
        } else {
            ad.setListener(listener);
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = callSeed + 11;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = callSeed + 99;
        callIndex = step % 128;
        // The step is callSeed + 99, and an odd step throws NullPointerException. The listener is
        // set on both branches before that point.
        if ((step % 2 != 0 ? 23 : 21) != 21) {
            ad.setListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ad.setListener(listener);
        }
        int nextStep = callIndex + 35;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static XIncentivizedEventListener newIncentivizedListener(MillennialAdBridge bridge, XIncentivizedEventListener listener, CallContext context) {
        // The wrapper is built first, so it exists even on the throwing path. Each wrapper is an
        // inner instance and keeps a reference to this bridge.
        IncentivizedListenerBridge wrapper = bridge.new IncentivizedListenerBridge(listener, context);
        int step = callSeed + 69;
        callIndex = step % 128;
        // The step is callSeed + 69, and an odd step throws. callSeed 1 gives 70, so the wrapper
        // is returned.
        if ((step % 2 != 0 ? 16 : 28) != 28) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static Object newInlineListener(MillennialAdBridge bridge, InlineAd.InlineListener listener, CallContext context) {
        InlineListenerBridge wrapper = bridge.new InlineListenerBridge(listener, context);
        // This factory never throws after the wrapper is built. It only advances callIndex.
        int step = callSeed + 83;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object newInlineAdapterListener(MillennialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        EventForwarder wrapper = bridge.new EventForwarder(listener, context);
        int step = callIndex + 83;
        callSeed = step % 128;
        // The step is callIndex + 83, and an even step throws. callIndex 0 gives 83, so the
        // wrapper is returned. callIndex 1 gives 84, so the call throws.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }
}
