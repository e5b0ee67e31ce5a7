package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdMobBridge extends AdapterBase {
    private static char[] encodedStrings;
    private static long stringKey;

    static {
        try {
            char[] chars = new char[1867];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1867);
            encodedStrings = chars;
            stringKey = -2352896515749951387L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class loadClassFallback(String androidClass) {
        switch (androidClass.hashCode()) {
            case -2053609852:
                if (androidClass.equals(decode('\ub901', 15, 286).intern())) return NativeAdOptions.class;
                break;
            case -1844074954:
                if (androidClass.equals(decode('\u3e25', 8, 57).intern())) return AdLoader.class;
                break;
            case -1836618638:
                if (androidClass.equals(decode('\0', 10, 0).intern())) return AdActivity.class;
                break;
            case -1833847803:
                if (androidClass.equals(decode('\0', 15, 428).intern())) return NativeContentAd.class;
                break;
            case -1802090343:
                if (androidClass.equals(decode('\0', 22, 349).intern())) return NativeAppInstallAdView.class;
                break;
            case -1714595807:
                if (androidClass.equals(decode('\ue50d', 32, 736).intern())) return OnCustomRenderedAdLoadedListener.class;
                break;
            case -1666698098:
                if (androidClass.equals(decode('\0', 9, 153).intern())) return MobileAds.class;
                break;
            case -1585374524:
                if (androidClass.equals(decode('\0', 23, 223).intern())) return RewardedVideoAdListener.class;
                break;
            case -1560815060:
                if (androidClass.equals(decode('\0', 15, 591).intern())) return UnifiedNativeAd.class;
                break;
            case -1516937499:
                if (androidClass.equals(decode('\0', 22, 516).intern())) return NativeCustomTemplateAd.class;
                break;
            case -1423359538:
                if (androidClass.equals(decode('\0', 33, 86).intern())) return AdView.class;
                break;
            case -1361464557:
                if (androidClass.equals(decode('\0', 23, 890).intern())) return RewardListenerProxy.class;
                break;
            case -1232310845:
                if (androidClass.equals(decode('\u947d', 12, 196).intern())) return VideoOptions.class;
                break;
            case -1204391573:
                if (androidClass.equals(decode('\0', 23, 855).intern())) return PublisherInterstitialAd.class;
                break;
            case -1155082166:
                if (androidClass.equals(decode('\0', 19, 443).intern())) return NativeContentAdView.class;
                break;
            case -1138076343:
                if (androidClass.equals(decode('\0', 10, 129).intern())) return Correlator.class;
                break;
            case -838208757:
                if (androidClass.equals(decode('\0', 18, 313).intern())) return NativeAdViewHolder.class;
                break;
            case -750705548:
                if (androidClass.equals(decode('\0', 13, 256).intern())) return AdChoicesView.class;
                break;
            case -613689744:
                if (androidClass.equals(decode('\0', 18, 768).intern())) return PublisherAdRequest.class;
                break;
            case -610604286:
                if (androidClass.equals(decode('\0', 10, 246).intern())) return RewardItem.class;
                break;
            case -572702516:
                if (androidClass.equals(decode('\0', 9, 65).intern())) return AdRequest.class;
                break;
            case -473979458:
                if (androidClass.equals(decode('\0', 31, 538).intern())) return OnPublisherAdViewLoadedListener.class;
                break;
            case -467386952:
                if (androidClass.equals(decode('\u89fb', 37, 10).intern())) return AdActivity.class;
                break;
            case -443364764:
                if (androidClass.equals(decode('\ufc75', 15, 786).intern())) return PublisherAdView.class;
                break;
            case -427212412:
                if (androidClass.equals(decode('\u6e85', 25, 606).intern())) return UnifiedNativeAdAssetNames.class;
                break;
            case -329974567:
                if (androidClass.equals(decode('\0', 54, 650).intern())) return UnifiedNativeAdView.class;
                break;
            case -249438719:
                if (androidClass.equals(decode('\u4d74', 19, 162).intern())) return NativeExpressAdView.class;
                break;
            case -150492023:
                if (androidClass.equals(decode('\ucd76', 9, 269).intern())) return MediaView.class;
                break;
            case -105717264:
                if (androidClass.equals(decode('\0', 15, 208).intern())) return RewardedVideoAd.class;
                break;
            case 36061767:
                if (androidClass.equals(decode('\0', 54, 801).intern())) return PublisherAdView.class;
                break;
            case 320151695:
                if (androidClass.equals(decode('\0', 14, 139).intern())) return InterstitialAd.class;
                break;
            case 501334569:
                if (androidClass.equals(decode('\ua30a', 16, 720).intern())) return CustomRenderedAd.class;
                break;
            case 644784057:
                if (androidClass.equals(decode('\0', 10, 119).intern())) return SoomlaBridge.ﻛ();
                break;
            case 759931860:
                if (androidClass.equals(decode('\0', 18, 331).intern())) return NativeAppInstallAd.class;
                break;
            case 783849221:
                if (androidClass.equals(decode('\u0536', 12, 878).intern())) return AdListenerProxy.class;
                break;
            case 871099991:
                if (androidClass.equals(decode('\u5906', 15, 181).intern())) return VideoController.class;
                break;
            case 1165508119:
                if (androidClass.equals(decode('\ud968', 10, 47).intern())) return AdListener.class;
                break;
            case 1213576625:
                if (androidClass.equals(decode('\ub376', 57, 371).intern())) return NativeAppInstallAdView.class;
                break;
            case 1376752369:
                if (androidClass.equals(decode('\0', 19, 631).intern())) return UnifiedNativeAdView.class;
                break;
            case 1433158194:
                if (androidClass.equals(decode('\0', 54, 462).intern())) return NativeContentAdView.class;
                break;
            case 1816828826:
                if (androidClass.equals(decode('\0', 22, 569).intern())) return PublisherAdViewOptions.class;
                break;
            case 1955824356:
                if (androidClass.equals(decode('\0', 6, 74).intern())) return AdSize.class;
                break;
            case 1955913096:
                if (androidClass.equals(decode('\ub5aa', 6, 80).intern())) return AdView.class;
                break;
            case 1965398253:
                if (androidClass.equals(decode('\0', 16, 704).intern())) return AppEventListener.class;
                break;
            case 2035668095:
                if (androidClass.equals(decode('\0', 12, 301).intern())) return NativeAdView.class;
                break;
            case 2110329530:
                if (androidClass.equals(decode('\0', 8, 278).intern())) return NativeAd.class;
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        Map<String, CommandHandler> handlers = new HashMap<>();
        final AdMobBridge bridge = this;

        handlers.put(decode('\0', 26, 913).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return MobileAds.getRewardedVideoAdInstance((Context) castArg(parameters, 0, Context.class));
            }
        });

        handlers.put(decode('\ub2e6', 26, 939).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((RewardedVideoAd) castArg(parameters, 0, RewardedVideoAd.class))
                        .getAdMetadata();
            }
        });

        handlers.put(decode('\0', 26, 965).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((RewardedVideoAd) castArg(parameters, 0, RewardedVideoAd.class))
                        .getRewardedVideoAdListener();
            }
        });

        handlers.put(decode('\uf033', 26, 991).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                ((RewardedVideoAd) castArg(parameters, 0, RewardedVideoAd.class))
                        .setRewardedVideoAdListener((RewardedVideoAdListener) castArg(parameters, 1, RewardedVideoAdListener.class));
                return null;
            }
        });

        handlers.put(decode('\u30c9', 29, 1017).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return bridge.new RewardListenerProxy((RewardedVideoAdListener) castArg(parameters, 0, RewardedVideoAdListener.class), callContext);
            }
        });

        handlers.put(decode('\0', 17, 1046).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((RewardItem) castArg(parameters, 0, RewardItem.class))
                        .getType();
            }
        });

        handlers.put(decode('\0', 19, 1063).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((RewardItem) castArg(parameters, 0, RewardItem.class))
                        .getAmount();
            }
        });

        handlers.put(decode('\0', 24, 1082).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((AdView) castArg(parameters, 0, AdView.class))
                        .getVideoController();
            }
        });

        handlers.put(decode('\u4437', 15, 1106).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((AdView) castArg(parameters, 0, AdView.class))
                        .getAdSize();
            }
        });

        handlers.put(decode('\0', 17, 1121).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((AdView) castArg(parameters, 0, AdView.class))
                        .getAdUnitId();
            }
        });

        handlers.put(decode('\0', 19, 1138).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((AdView) castArg(parameters, 0, AdView.class))
                        .getAdListener();
            }
        });

        handlers.put(decode('\0', 19, 1157).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                ((AdView) castArg(parameters, 0, AdView.class))
                        .setAdListener((AdListener) castArg(parameters, 1, AdListener.class));
                return null;
            }
        });

        handlers.put(decode('\ub000', 24, 1176).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return bridge.new AdListenerProxy((AdListener) castArg(parameters, 0, AdListener.class), callContext);
            }
        });

        handlers.put(decode('\0', 33, 1200).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((PublisherAdView) castArg(parameters, 0, PublisherAdView.class))
                        .getVideoController();
            }
        });

        handlers.put(decode('\0', 24, 1233).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((PublisherAdView) castArg(parameters, 0, PublisherAdView.class))
                        .getAdSize();
            }
        });

        handlers.put(decode('\0', 26, 1257).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((PublisherAdView) castArg(parameters, 0, PublisherAdView.class))
                        .getAdUnitId();
            }
        });

        handlers.put(decode('\uccd6', 28, 1283).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((PublisherAdView) castArg(parameters, 0, PublisherAdView.class))
                        .getAdListener();
            }
        });

        handlers.put(decode('\u0a9d', 28, 1311).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                ((PublisherAdView) castArg(parameters, 0, PublisherAdView.class))
                        .setAdListener((AdListener) castArg(parameters, 1, AdListener.class));
                return null;
            }
        });

        handlers.put(decode('\0', 26, 1339).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getCallToActionView();
            }
        });

        handlers.put(decode('\u4e04', 18, 1365).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getBodyView();
            }
        });

        handlers.put(decode('\0', 22, 1383).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getHeadlineView();
            }
        });

        handlers.put(decode('\0', 18, 1405).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getIconView();
            }
        });

        handlers.put(decode('\0', 19, 1423).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getImageView();
            }
        });

        handlers.put(decode('\u6f04', 19, 1442).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getMediaView();
            }
        });

        handlers.put(decode('\0', 19, 1461).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getPriceView();
            }
        });

        handlers.put(decode('\u66c3', 19, 1480).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getStoreView();
            }
        });

        handlers.put(decode('\0', 24, 1499).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeAppInstallAdView) castArg(parameters, 0, NativeAppInstallAdView.class))
                        .getStarRatingView();
            }
        });

        handlers.put(decode('\ue2ee', 25, 1523).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getCallToActionView();
            }
        });

        handlers.put(decode('\0', 17, 1548).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getBodyView();
            }
        });

        handlers.put(decode('\u5a0b', 21, 1565).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getHeadlineView();
            }
        });

        handlers.put(decode('\u4f20', 17, 1586).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getLogoView();
            }
        });

        handlers.put(decode('\ua87c', 18, 1603).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getImageView();
            }
        });

        handlers.put(decode('\u145b', 23, 1621).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getAdvertiserView();
            }
        });

        handlers.put(decode('\u11db', 18, 1644).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((NativeContentAdView) castArg(parameters, 0, NativeContentAdView.class))
                        .getMediaView();
            }
        });

        handlers.put(decode('\u219c', 25, 1662).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getCallToActionView();
            }
        });

        handlers.put(decode('\uf8af', 17, 1687).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getBodyView();
            }
        });

        handlers.put(decode('\ua713', 21, 1704).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getHeadlineView();
            }
        });

        handlers.put(decode('\0', 17, 1725).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getIconView();
            }
        });

        handlers.put(decode('\0', 18, 1742).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getImageView();
            }
        });

        handlers.put(decode('\u4c2d', 18, 1760).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getMediaView();
            }
        });

        handlers.put(decode('\0', 18, 1778).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getPriceView();
            }
        });

        handlers.put(decode('\0', 18, 1796).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getStoreView();
            }
        });

        handlers.put(decode('\u1c4c', 23, 1814).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getStarRatingView();
            }
        });

        handlers.put(decode('\0', 23, 1837).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> parameters, CallContext callContext) {
                return ((UnifiedNativeAdView) castArg(parameters, 0, UnifiedNativeAdView.class))
                        .getAdvertiserView();
            }
        });

        return handlers;
    }

    @Override
    public final String getDefaultConnectorTag() {
        return decode('\0', 7, 1860).intern();
    }

    // Decodes a string from the packed character table by XOR with the position-scaled key.
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    class RewardListenerProxy implements RewardedVideoAdListener, ListenerHolder {
        private static char gridKey = '\u0005';
        private static char[] grid = {};
        private RewardedVideoAdListener delegate;
        private CallContext callContext;
        private AdMobBridge outer = AdMobBridge.this;

        public RewardListenerProxy(RewardedVideoAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            outer.dispatchCall(this, callContext, decode(47, "", (byte) 16).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            outer.dispatchCall(this, callContext, decode(47, "", (byte) 68).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            outer.dispatchCall(this, callContext, decode(46, "", (byte) 6).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            outer.dispatchCall(this, callContext, decode(47, "", (byte) 42).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem reward) {
            outer.dispatchCall(this, callContext, decode(34, "", (byte) 108).intern(), reward);
            if (delegate != null) {
                delegate.onRewarded(reward);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            outer.dispatchCall(this, callContext, decode(56, "", (byte) 88).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            outer.dispatchCall(this, callContext, decode(53, "", (byte) 24).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            outer.dispatchCall(this, callContext, decode(48, "", (byte) 73).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes character pairs by substitution on a character grid; equal pairs are only shifted.
        private static String decode(int length, String encoded, byte shift) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = grid;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = IntMath.divide(first, key);
                    int firstColumn = IntMath.remainder(first, key);
                    int secondRow = IntMath.divide(second, key);
                    int secondColumn = IntMath.remainder(second, key);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = IntMath.previousIndex(firstRow, key);
                        int nextSecondRow = IntMath.previousIndex(secondRow, key);
                        int firstCell = IntMath.multiplyAdd(nextFirstRow, firstColumn, key);
                        int secondCell = IntMath.multiplyAdd(nextSecondRow, secondColumn, key);
                        result[i] = table[firstCell];
                        result[i + 1] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = IntMath.previousIndex(firstColumn, key);
                        int nextSecondColumn = IntMath.previousIndex(secondColumn, key);
                        int firstCell = IntMath.multiplyAdd(firstRow, nextFirstColumn, key);
                        int secondCell = IntMath.multiplyAdd(secondRow, nextSecondColumn, key);
                        result[i] = table[firstCell];
                        result[i + 1] = table[secondCell];
                    } else {
                        int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                        int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                        result[i] = table[firstCell];
                        result[i + 1] = table[secondCell];
                    }
                }
            }
            return new String(result);
        }
    }

    class AdListenerProxy extends AdListener implements ListenerHolder {
        private static char gridKey = '\u0005';
        private static char[] grid = {};
        private AdListener delegate;
        private CallContext callContext;
        private AdMobBridge outer = AdMobBridge.this;

        public AdListenerProxy(AdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onAdClosed() {
            outer.dispatchCall(this, callContext, decode(21, "", (byte) 15).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            outer.dispatchCall(this, callContext, decode(27, "", (byte) 87).intern(), errorCode);
            if (delegate != null) {
                delegate.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatchCall(this, callContext, decode(30, "", (byte) 66).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            outer.dispatchCall(this, callContext, decode(21, "", (byte) 59).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            outer.dispatchCall(this, callContext, decode(21, "", (byte) 71).intern(), new Object[0]);
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes character pairs by substitution on a character grid; equal pairs are only shifted.
        private static String decode(int length, String encoded, byte shift) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = grid;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    char second = source[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = IntMath.divide(first, key);
                        int firstColumn = IntMath.remainder(first, key);
                        int secondRow = IntMath.divide(second, key);
                        int secondColumn = IntMath.remainder(second, key);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = IntMath.previousIndex(firstRow, key);
                            int nextSecondRow = IntMath.previousIndex(secondRow, key);
                            int firstCell = IntMath.multiplyAdd(nextFirstRow, firstColumn, key);
                            int secondCell = IntMath.multiplyAdd(nextSecondRow, secondColumn, key);
                            result[i] = table[firstCell];
                            result[i + 1] = table[secondCell];
                        } else if (firstRow != secondRow) {
                            int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, key);
                            result[i] = table[firstCell];
                            result[i + 1] = table[secondCell];
                        } else {
                            int nextFirstColumn = IntMath.previousIndex(firstColumn, key);
                            int nextSecondColumn = IntMath.previousIndex(secondColumn, key);
                            int firstCell = IntMath.multiplyAdd(firstRow, nextFirstColumn, key);
                            int secondCell = IntMath.multiplyAdd(secondRow, nextSecondColumn, key);
                            result[i] = table[firstCell];
                            result[i + 1] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

}
