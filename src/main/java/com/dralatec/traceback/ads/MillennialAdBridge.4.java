package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static accessors that read fields of the Millennial Media SDK's VAST parser, placement reporter
 * and listener types, plus factories that tie a listener and a CallContext to a bridge
 * instance. Each call also moves callIndex and callSeed forward. Both counters are static and
 * unsynchronized, so calls on several threads can interleave their updates.
 */
public final class MillennialAdBridge extends AdapterBase {
    /**
     * Multiplied by the character index in decodeKey. Only the low 16 bits of that product reach
     * the decoded char.
     */
    private static long cacheKey;
    private static int callIndex;
    /**
     * callSeed starts at 1 and callIndex at 0. Every update adds a positive constant of at most
     * 125 to a value already reduced mod 128, so the sum stays below 253 and the stored result
     * always stays in 0..127.
     */
    private static int callSeed = 1;
    /**
     * Source table for decodeKey. It must hold at least offset + length chars for every call, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;

    /**
     * Returns Object so callers need not name the wrapper type. The bridge must be non-null,
     * because bridge.new binds the inner wrapper to that instance and throws NullPointerException
     * on null.
     */
    static Object wrapInterstitialListener(MillennialAdBridge bridge, InterstitialAd.InterstitialListener listener, CallContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = callSeed + 59;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(MillennialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int step = callSeed + 115;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 40 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapWebViewListener(MillennialAdBridge bridge, MMWebView.MMWebViewListener listener, CallContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int step = callSeed + 73;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(MillennialAdBridge bridge, BidRequestListener listener, CallContext context) {
        BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        int step = callSeed + 91;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 22 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapVpaidListener(MillennialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        VpaidListenerWrapper wrapper = bridge.new VpaidListenerWrapper(listener, context);
        int step = callSeed + 69;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapVastListener(MillennialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        VastListenerWrapper wrapper = bridge.new VastListenerWrapper(listener, context);
        int step = callSeed + 55;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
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
     * Reads the same field as getAdCreatives; the two differ only in which counter they read
     * first. A null ad throws NullPointerException, and a null field comes back as null.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int step = callSeed + 47;
        callIndex = step % 128;
        int parity = step % 2;
        // Whichever way the parity test goes, the returned value is this field.
        List creatives = ad.creatives;
        int nextStep = callIndex + 55;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).super$hashCode();
                return creatives;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creatives;
    }

    /**
     * The result is the creative's field whichever branch runs. Callers must handle a null linear
     * ad when the creative has none.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = callIndex + 103;
        callSeed = step % 128;
        VASTParser.LinearAd linearAd;
        if ((step % 2 == 0 ? 69 : 87) != 87) {
            linearAd = creative.linearAd;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            linearAd = creative.linearAd;
        }
        int nextStep = callSeed + 81;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int step = callIndex + 53;
        callSeed = step % 128;
        List companionAds;
        if ((step % 2 == 0 ? 93 : 4) != 4) {
            companionAds = creative.companionAds;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            companionAds = creative.companionAds;
        }
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = callSeed + 33;
        callIndex = step % 128;
        String companionClickThrough;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            companionClickThrough = ad.companionClickThrough;
        } else {
            companionClickThrough = ad.companionClickThrough;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = callIndex + 55;
        callSeed = step % 128;
        List companionClickTracking;
        if ((step % 2 == 0 ? 1 : 39) != 1) {
            companionClickTracking = ad.companionClickTracking;
        } else {
            companionClickTracking = ad.companionClickTracking;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return companionClickTracking;
    }

    /**
     * Returns the VideoClicks object as stored, which callers then pass to getVideoClickThrough,
     * getVideoClickTrackingUrls and getCustomClickUrls.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = callIndex + 25;
        callSeed = step % 128;
        VASTParser.VideoClicks videoClicks;
        if ((step % 2 == 0 ? 63 : 35) != 63) {
            videoClicks = ad.videoClicks;
        } else {
            videoClicks = ad.videoClicks;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int step = callIndex + 75;
        callSeed = step % 128;
        int parity = step % 2;
        List icons = ad.icons;
        int nextStep = callSeed + 81;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return icons;
        }
        try {
            int length = ((Object[]) null).length;
            return icons;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = callIndex + 53;
        callSeed = step % 128;
        int parity = step % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int nextStep = callSeed + 69;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return iconClicks;
        }
        try {
            int quotient = 86 / 0;
            return iconClicks;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = callSeed + 3;
        callIndex = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 95 : 15) != 95) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int quotient = 57 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 35;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = callIndex + 59;
        callSeed = step % 128;
        List clickTrackingUrls;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = callSeed + 15;
        callIndex = step % 128;
        int parity = step % 2;
        List mediaFiles = ad.mediaFiles;
        int nextStep = callSeed + 55;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return mediaFiles;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return mediaFiles;
    }

    /**
     * Returns the URL string exactly as held by the media file; nothing is parsed or checked here.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = callSeed + 45;
        callIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        String url;
        if ((parity != 0 ? 1 : 0) != 0) {
            url = file.url;
            try {
                int quotient = 63 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            url = file.url;
        }
        int nextStep = callIndex + 83;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            return url;
        }
        try {
            ((MillennialAdBridge) null).super$hashCode();
            return url;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = callSeed + 45;
        callIndex = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 20 : 89) != 89) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        int nextStep = callIndex + 117;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).super$hashCode();
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = callSeed + 31;
        callIndex = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = callSeed + 21;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = callIndex + 121;
        callSeed = step % 128;
        int parity = step % 2;
        List customClickUrls = clicks.customClickUrls;
        int nextStep = callIndex + 77;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return customClickUrls;
        }
        try {
            int length = ((Object[]) null).length;
            return customClickUrls;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = callIndex + 21;
        callSeed = step % 128;
        VASTParser.ButtonClicks buttonClicks;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int quotient = 30 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = callSeed + 41;
        callIndex = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = callIndex + 107;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = callSeed + 35;
        callIndex = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = callSeed + 53;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return clickTrackingUrls;
        }
        try {
            ((MillennialAdBridge) null).super$hashCode();
            return clickTrackingUrls;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = callIndex + 29;
        callSeed = step % 128;
        String type;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            type = bidder.type;
        } else {
            type = bidder.type;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    /**
     * The price stays a String as stored on the bidder. Any numeric conversion is left to the
     * caller.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = callIndex + 7;
        callSeed = step % 128;
        String price;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            price = bidder.price;
            try {
                int quotient = 23 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            price = bidder.price;
        }
        int nextStep = callSeed + 79;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = callSeed + 5;
        callIndex = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int nextStep = callIndex + 41;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = callIndex + 57;
        callSeed = step % 128;
        int parity = step % 2;
        String type = source.type;
        int nextStep = callIndex + 125;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return type;
        }
        try {
            ((MillennialAdBridge) null).super$hashCode();
            return type;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = callIndex + 9;
        callSeed = step % 128;
        List bidders;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            bidders = auction.bidders;
        } else {
            bidders = auction.bidders;
            try {
                ((MillennialAdBridge) null).super$hashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = callSeed + 101;
        callIndex = step % 128;
        List demandSources;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            demandSources = auction.demandSources;
            try {
                int quotient = 47 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            demandSources = auction.demandSources;
        }
        return demandSources;
    }

    /**
     * Reads the item id field directly. A null reporter throws NullPointerException before the
     * counters are updated again.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callSeed + 19;
        callIndex = step % 128;
        String itemId;
        if ((step % 2 != 0 ? 18 : 57) != 18) {
            itemId = reporter.itemId;
        } else {
            itemId = reporter.itemId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callIndex + 9;
        callSeed = step % 128;
        int parity = step % 2;
        String buyer = reporter.buyer;
        int nextStep = callSeed + 117;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 62 : 29) != 62) {
            return buyer;
        }
        try {
            int quotient = 68 / 0;
            return buyer;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * The only accessor here that calls a method rather than reading a field, so any work or
     * exception from getSuperAuction happens inside this call.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callIndex + 33;
        callSeed = step % 128;
        int parity = step % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 46 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return superAuction;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return superAuction;
    }

    /**
     * Same field as getCreatives.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int step = callIndex + 53;
        callSeed = step % 128;
        int parity = step % 2;
        List creatives = ad.creatives;
        int nextStep = callIndex + 71;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 27 : 31) != 31) {
            try {
                int quotient = 52 / 0;
                return creatives;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creatives;
    }

    // Decodes length chars of keyChars starting at offset, mixed with the index, cacheKey and key.
    private static String decodeKey(char key, int length, int offset) {
        int step = callSeed + 103;
        callIndex = step % 128;
        int parity = step % 2;
        // A negative length fails here with NegativeArraySizeException.
        char[] chars = new char[length];
        int zero = 0;
        // The ternary only restates index < length; the loop runs exactly length times.
        for (int index = 0; (index < length ? 79 : 24) != 24; index++) {
            // The char ^ long ^ char expression is computed as a long, and the casts keep its low
            // 16 bits. At index 0 the product is 0, so chars[0] is just keyChars[offset] ^ key.
            // From index 1 on, cacheKey times the index also flips bits, so the same stored char
            // decodes differently at different positions.
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * cacheKey ^ key);
        }
        String str = new String(chars);
        int nextStep = callSeed + 63;
        callIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                int nullLength = ((Object[]) null).length;
                return str;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return str;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
     * is erased at run time. It never returns normally. The RuntimeException return type only lets
     * a caller write "throw sneakyThrow(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
