/*
 * Adapts the ad SDK to the AdapterBase framework by turning name strings into SDK or proxy
 * classes, reporting the SDK version as the connector tag, and building a table of named command
 * handlers. Some handlers read a value from an SDK object. The others wrap an SDK listener in one
 * of the inner proxy classes, bound to this adapter and a CallContext. When the SDK calls a proxy
 * back, it first reports the callback name and its arguments through the adapter's dispatchCall
 * and then forwards the same call to the wrapped listener if there is one. Every command, class
 * and event name is rebuilt at run time by a per-class decoder that reads static tables.
 */
package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final adapter that supplies the SDK-specific pieces AdapterBase asks for: the connector tag, a
 * class lookup by name, and the command handler map. Its static state is the decoding table and
 * key used by decodeString, plus two counters that many methods step.
 */
public final class PangleAdsAdapter extends AdapterBase {
    /**
     * Decoding table of 1984 characters filled by the static initializer. Every decodeString call
     * reads a slice of it given by an offset and a length, so offset plus length must stay within
     * 1984.
     */
    private static char[] table;
    /**
     * Counter stepped by many static and instance methods. Each update stores a sum taken modulo
     * 128, so it stays in 0..127.
     */
    private static int tick;
    /**
     * Long mixed into each decoded character by decodeString, scaled by the character's position
     * in the slice.
     */
    private static long key;
    /**
     * Partner counter to tick. It is also kept in 0..127 by the modulo-128 updates and starts at
     * 1.
     */
    private static int cursor = 1;
    static {
        // Buffer sized to the full table, so that every later slice read is bounded by this fixed
        // length.
        char[] data = new char[1984];
        try {
            // Views the bytes as big-endian UTF-16 through a CharBuffer and copies exactly 1984
            // chars out of it. Too few bytes would raise an exception at this point.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(data, 0, 1984);
            // The table is published only after the copy has finished, so table is never a partly
            // filled array.
            table = data;
            // The key is assigned in the same try block as the table, so either both are set or
            // class initialization fails.
            key = -6769460169104685175L;
        } catch (Throwable e) {
            // Any failure is rethrown unchecked through decodeError. The class then fails to
            // initialize instead of running with a null table.
            throw decodeError(e);
        }
    }

    /**
     * Passes the key and the agent straight to AdapterBase. The adapter keeps no state of its own
     * per instance.
     */
    public PangleAdsAdapter(String key, IAgent agent) {
        super(key, agent);
    }

    /**
     * Reads the version string from the SDK's ad manager on every call. The counter updates around
     * the call do not affect the returned value.
     */
    @Override
    public final String getDefaultConnectorTag() {
        int step = tick + 109;
        cursor = step % 128;
        int parity = step % 2;
        String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        int nextStep = tick + 75;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkVersion;
    }

    /**
     * Maps a class name to a Class in two stages. A switch on the name's hashCode, confirmed with
     * equals, picks an index, and a second switch turns that index into a class. Names that match
     * no case give null.
     */
    @Override
    final Class loadClassFallback(String str) {
        // Switching on the hash keeps the first stage to one jump. The equals check inside each
        // case guards against a different string that happens to share the hash.
        int hashCode = str.hashCode();
        // Constant used only in the comparison for one case below, where a match leaves this value
        // in place so that the test passes.
        int marker = 36;
        // Stands for "not matched" in the ternary tests below. In each test a failed equals leaves
        // this value of 1, so the code takes the plain break.
        int flag = 1;
        // Starts at 0, which is the index of TTAdSdk. The case that matches that class can
        // therefore leave the block without assigning anything.
        int index = 0;
        // A break to this label skips the index = -1 line and keeps the index chosen. A plain
        // break inside a case leaves only the switch and falls onto index = -1.
        matched: {
            switch (hashCode) {
                case -2080197861:
                    if (str.equals(decodeString('\u9a27', 21, 180).intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case -2015024559:
                    if (str.equals(decodeString('\0', 19, 1272).intern())) {
                        index = 46;
                        break matched;
                    }
                    break;
                case -1935156672:
                    if (str.equals(decodeString('\0', 18, 1214).intern())) {
                        int step = cursor + 117;
                        tick = step % 128;
                        if (step % 2 != 0) {
                            index = 62;
                            break matched;
                        }
                        index = 43;
                        break matched;
                    }
                    break;
                case -1912632363:
                    if (str.equals(decodeString('\0', 21, 507).intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case -1638431156:
                    if (str.equals(decodeString('\0', 18, 1478).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                case -1519949615:
                    if (str.equals(decodeString('\0', 18, 1496).intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                case -1463580076:
                    // The inverted test still means "equals". A match yields 45, the != 45 test
                    // fails, and the code goes on to assign index 41, which maps to
                    // SSRenderTextureView.
                    if ((str.equals(decodeString('\0', 69, 1130).intern()) ? 45 : 52) != 45) {
                        break;
                    }
                    index = 41;
                    break matched;
                case -1418744020:
                    if (str.equals(decodeString('\u2fa1', 29, 1514).intern())) {
                        index = 56;
                        break matched;
                    }
                    break;
                case -1360683101:
                    // A match yields 0, so the break is skipped and index 16 is taken, which maps
                    // to TTInteractionAd.AdInteractionListener. A mismatch yields flag, which is
                    // 1, and takes the break.
                    if ((str.equals(decodeString('\ue083', 21, 408).intern()) ? 0 : flag) != 0) {
                        break;
                    }
                    index = 16;
                    break matched;
                case -1258012061:
                    if (str.equals(decodeString('\0', 36, 278).intern())) {
                        index = 9;
                        break matched;
                    }
                    break;
                case -1251725871:
                    if (str.equals(decodeString('\0', 38, 1315).intern())) {
                        int step = cursor + 55;
                        tick = step % 128;
                        int parity = step % 2;
                        index = 48;
                        break matched;
                    }
                    break;
                case -1247410699:
                    if (str.equals(decodeString('\0', 23, 1405).intern())) {
                        index = 51;
                        break matched;
                    }
                    break;
                case -1198366225:
                    if (str.equals(decodeString('\0', 25, 18).intern())) {
                        index = 2;
                        break matched;
                    }
                    break;
                case -1156421119:
                    // A match yields 13, so the break is skipped and index 35 is taken, which maps
                    // to NativeVideoTsView.
                    if ((str.equals(decodeString('\0', 68, 895).intern()) ? 13 : 46) != 13) {
                        break;
                    }
                    index = 35;
                    break matched;
                case -1031004297:
                    if (str.equals(decodeString('\u200c', 17, 748).intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                case -1011913335:
                    // The negated equals turns a match into flag, which is 1 and nonzero, so index
                    // 15 is taken (TTAdNative.InteractionAdListener). A mismatch gives 0 and falls
                    // through to the plain break.
                    if ((!str.equals(decodeString('\0', 21, 387).intern()) ? 0 : flag) != 0) {
                        index = 15;
                        break matched;
                    }
                    break;
                case -976477695:
                    // On a match this sets index to 1. The following check sees 1 and moves it to
                    // 7, which maps to TTRewardVideoActivity. A mismatch leaves 0 and takes the
                    // break.
                    if (str.equals(decodeString('\uc148', 58, 201).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 7;
                    break matched;
                case -937176233:
                    if (str.equals(decodeString('\0', 25, 429).intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                case -898640933:
                    // The logic is reversed here: a mismatch sets index to 1 and then takes the
                    // plain break. A match keeps 0, which differs from 1, so index 50 is taken
                    // (InteractionAdProxy).
                    if (!str.equals(decodeString('\0', 23, 1382).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 50;
                        break matched;
                    }
                    break;
                case -808912197:
                    if (str.equals(decodeString('\u8854', 58, 528).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case -780459158:
                    if (str.equals(decodeString('\u3f87', 11, 7).intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case -611240996:
                    if (str.equals(decodeString('\0', 63, 976).intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case -488645006:
                    if (str.equals(decodeString('\0', 13, 963).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -426064593:
                    if (str.equals(decodeString('\0', 15, 314).intern())) {
                        index = 10;
                        break matched;
                    }
                    break;
                case -291162505:
                    // A match leaves by the label with index still 0, so the result is TTAdSdk.
                    if (str.equals(decodeString('\u100d', 7, 0).intern())) {
                        break matched;
                    }
                    break;
                case -283919226:
                    if (str.equals(decodeString('\0', 29, 1353).intern())) {
                        index = 49;
                        break matched;
                    }
                    break;
                case -251976957:
                    if (str.equals(decodeString('\0', 19, 259).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case -181326934:
                    if (str.equals(decodeString('\0', 15, 1199).intern())) {
                        int step = cursor + 29;
                        tick = step % 128;
                        int parity = step % 2;
                        index = 42;
                        break matched;
                    }
                    break;
                case 68374888:
                    if (str.equals(decodeString('\0', 17, 878).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 122998362:
                    // A match makes the negated equals false and yields marker (36), which differs
                    // from 15, so index 28 is taken (TTGlobalAppDownloadListener).
                    if ((!str.equals(decodeString('\u43f5', 27, 765).intern()) ? 15 : marker) != 15) {
                        index = 28;
                        break matched;
                    }
                    break;
                case 144567765:
                    if (str.equals(decodeString('\u8f1e', 62, 43).intern())) {
                        int step = cursor + 105;
                        tick = step % 128;
                        int parity = step % 2;
                        index = 3;
                        break matched;
                    }
                    break;
                case 187130137:
                    if (str.equals(decodeString('\0', 47, 831).intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case 230436436:
                    // A match yields 68, so the break is skipped and index 25 is taken, which maps
                    // to TTDelegateActivity.
                    if ((str.equals(decodeString('\0', 18, 675).intern()) ? 68 : 47) != 68) {
                        break;
                    }
                    index = 25;
                    break matched;
                case 265037010:
                    if (str.equals(decodeString('\0', 11, 1039).intern())) {
                        index = 38;
                        break matched;
                    }
                    break;
                case 281329833:
                    if (str.equals(decodeString('\uf06d', 27, 1428).intern())) {
                        index = 52;
                        break matched;
                    }
                    break;
                case 568504692:
                    if (str.equals(decodeString('\0', 63, 612).intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case 641108580:
                    if (str.equals(decodeString('\0', 26, 1564).intern())) {
                        index = 58;
                        break matched;
                    }
                    break;
                case 884492167:
                    if (str.equals(decodeString('\u15e2', 12, 1260).intern())) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 1257823156:
                    // A match yields 90, which differs from 43, so index 11 is taken
                    // (TTRewardVideoAd.RewardAdInteractionListener). A mismatch yields 43 and
                    // reaches the plain break.
                    if ((str.equals(decodeString('\0', 27, 329).intern()) ? 90 : 43) != 43) {
                        index = 11;
                        break matched;
                    }
                    break;
                case 1364034533:
                    if (str.equals(decodeString('\0', 10, 812).intern())) {
                        index = 31;
                        break matched;
                    }
                    break;
                case 1387141086:
                    if (str.equals(decodeString('\0', 16, 475).intern())) {
                        int step = cursor + 81;
                        tick = step % 128;
                        if (step % 2 != 0) {
                            index = 100;
                            break matched;
                        }
                        index = 19;
                        break matched;
                    }
                    break;
                case 1489489084:
                    if (str.equals(decodeString('\u5e07', 61, 1050).intern())) {
                        int step = tick + 63;
                        cursor = step % 128;
                        int parity = step % 2;
                        index = 39;
                        break matched;
                    }
                    break;
                case 1505622627:
                    if (str.equals(decodeString('\0', 16, 491).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 1596007306:
                    if (str.equals(decodeString('\u6ae4', 10, 792).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case 1607560298:
                    if (str.equals(decodeString('\u1272', 19, 1111).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                case 1608882478:
                    if (str.equals(decodeString('\0', 55, 693).intern())) {
                        index = 26;
                        break matched;
                    }
                    break;
                case 1640955171:
                    if (str.equals(decodeString('\u2eda', 21, 1543).intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case 1666207930:
                    if (str.equals(decodeString('\ucc78', 10, 362).intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                case 1674205967:
                    if (str.equals(decodeString('\u5678', 10, 802).intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                case 1720043907:
                    if (str.equals(decodeString('\0', 21, 454).intern())) {
                        int step = tick + 113;
                        cursor = step % 128;
                        if ((step % 2 == 0 ? 0 : flag) != 0) {
                            index = 18;
                            break matched;
                        }
                        index = 80;
                        break matched;
                    }
                    break;
                case 1725157173:
                    if (str.equals(decodeString('\u299d', 15, 372).intern())) {
                        index = 14;
                        break matched;
                    }
                    break;
                case 1777253151:
                    if (str.equals(decodeString('\0', 56, 124).intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                case 1817629081:
                    if (str.equals(decodeString('\0', 9, 822).intern())) {
                        int step = tick + 113;
                        cursor = step % 128;
                        int parity = step % 2;
                        index = 32;
                        break matched;
                    }
                    break;
                case 1833316309:
                    if (str.equals(decodeString('\0', 23, 1455).intern())) {
                        int step = tick + 33;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            index = 56;
                            break matched;
                        }
                        index = 53;
                        break matched;
                    }
                    break;
                case 1845366671:
                    if (str.equals(decodeString('\0', 28, 1232).intern())) {
                        index = 44;
                        break matched;
                    }
                    break;
                case 1887223962:
                    if (str.equals(decodeString('\0', 26, 586).intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case 1955826913:
                    if (str.equals(decodeString('\0', 6, 356).intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case 1987275254:
                    if (str.equals(decodeString('\0', 24, 1291).intern())) {
                        index = 47;
                        break matched;
                    }
                    break;
                case 1995098809:
                    if (str.equals(decodeString('\uecb6', 19, 105).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                // An unknown hash takes this break, and so does every failed equals check in the
                // cases above. Both end at the index = -1 line.
                default:
                    break;
            }
            // Reached only by leaving the switch without the label, which marks the name as not
            // found.
            index = -1;
        }
        // Several pairs of indices share a class, because two different names can lead to the same
        // type. For example, 2 and 3 both map to TTFullScreenVideoActivity, and 38 and 39 both map
        // to SurfaceView.
        switch (index) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                {
                    Class listenerClass = TTAdNative.FullScreenVideoAdListener.class;
                    int step = cursor + 43;
                    tick = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            return listenerClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // In the common path the full-screen load listener class is returned
                    // unchanged.
                    return listenerClass;
                }
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            // Indices 48 to 58 map to this file's own proxy classes rather than to SDK types.
            // Callers can look them up by name in the same way as SDK classes.
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenAdProxy.class;
            case 49:
                return RewardAdProxy.class;
            case 50:
                return InteractionAdProxy.class;
            case 51:
                return AdInteractionProxy.class;
            case 52:
                return FullScreenLoadProxy.class;
            case 53:
                return RewardVideoLoadProxy.class;
            case 54:
                return SplashLoadProxy.class;
            case 55:
                return BannerLoadProxy.class;
            case 56:
                return AppDownloadProxy.class;
            case 57:
                return ExitInstallProxy.class;
            case 58:
                return DownloadStatusProxy.class;
            // Covers -1 from the first stage and any index chosen there that has no class below.
            // The caller receives null and must handle it.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, with fourteen entries keyed by decoded command names. If
     * two decoded names ever came out equal, the later put would replace the earlier handler.
     */
    @Override
    final Map<String, AdapterBase.CommandHandler> createHandlerMap() {
        Map<String, AdapterBase.CommandHandler> hashMap = new HashMap<>();
        // Captured by the handlers below so that each proxy they create is an inner instance bound
        // to this adapter.
        PangleAdsAdapter adapter = this;
        // Expects the config object first in the argument list. A list of another type there fails
        // the cast with ClassCastException, and an empty list fails get(0) with
        // IndexOutOfBoundsException.
        hashMap.put(decodeString('\u395e', 16, 1590).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.appIdOf((TTAdConfig) list.get(0));
            }
        });
        // Same argument rule as the previous handler. It returns the config's data string instead
        // of its app id.
        hashMap.put(decodeString('\u5f10', 15, 1606).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.dataOf((TTAdConfig) list.get(0));
            }
        });
        // Takes no arguments: the list and the call context are ignored, and the handler returns
        // the SDK resource id.
        hashMap.put(decodeString('\0', 22, 1621).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.insertAdImageId();
            }
        });
        // Wraps the caller's listener in a proxy tied to this adapter and to the CallContext of
        // this command. Later callbacks on the proxy therefore report through this adapter.
        hashMap.put(decodeString('\0', 44, 1643).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newFullScreenAdProxy(adapter, (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) list.get(0), callContext);
            }
        });
        // Reward interaction listener wrapper. It follows the same pattern as the full-screen
        // handler above it.
        hashMap.put(decodeString('\ud559', 35, 1687).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newRewardAdProxy(adapter, (TTRewardVideoAd.RewardAdInteractionListener) list.get(0), callContext);
            }
        });
        // Wraps a load listener for interaction ads.
        hashMap.put(decodeString('\ud061', 29, 1722).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newInteractionAdProxy(adapter, (TTAdNative.InteractionAdListener) list.get(0), callContext);
            }
        });
        // Wraps the per-ad interaction listener, which receives click, show and dismiss events.
        hashMap.put(decodeString('\0', 29, 1751).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newAdInteractionProxy(adapter, (TTInteractionAd.AdInteractionListener) list.get(0), callContext);
            }
        });
        // Wraps the load listener for full-screen video ads.
        hashMap.put(decodeString('\u84da', 33, 1780).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newFullScreenLoadProxy(adapter, (TTAdNative.FullScreenVideoAdListener) list.get(0), callContext);
            }
        });
        // Wraps the load listener for reward video ads.
        hashMap.put(decodeString('\u36e0', 29, 1813).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newRewardVideoLoadProxy(adapter, (TTAdNative.RewardVideoAdListener) list.get(0), callContext);
            }
        });
        // Wraps the load listener for splash ads.
        hashMap.put(decodeString('\u7c01', 24, 1842).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newSplashLoadProxy(adapter, (TTAdNative.SplashAdListener) list.get(0), callContext);
            }
        });
        // Wraps the load listener for banner ads.
        hashMap.put(decodeString('\0', 24, 1866).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newBannerLoadProxy(adapter, (TTAdNative.BannerAdListener) list.get(0), callContext);
            }
        });
        // Wraps the global app download listener, so each download state change is reported before
        // it is forwarded.
        hashMap.put(decodeString('\u98f3', 35, 1890).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newAppDownloadProxy(adapter, (TTGlobalAppDownloadListener) list.get(0), callContext);
            }
        });
        // Wraps the exit-install listener.
        hashMap.put(decodeString('\0', 27, 1925).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newExitInstallProxy(adapter, (ExitInstallListener) list.get(0), callContext);
            }
        });
        // Wraps a download status controller. Its argument is a controller rather than a listener,
        // but it is read from the list in the same way.
        hashMap.put(decodeString('\0', 32, 1952).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return PangleAdsAdapter.newDownloadStatusProxy(adapter, (DownloadStatusController) list.get(0), callContext);
            }
        });
        // The counter step does not affect the returned map.
        int step = cursor + 91;
        tick = step % 128;
        int parity = step % 2;
        // The map is not cached here. A caller that wants one shared table must keep the result
        // itself.
        return hashMap;
    }

    /**
     * Returns the app id stored in the SDK config. Both branches below read getAppId the same way,
     * and a null config throws NullPointerException.
     */
    static String appIdOf(TTAdConfig config) {
        int step = tick + 115;
        cursor = step % 128;
        String appId;
        if ((step % 2 == 0 ? 59 : 72) != 72) {
            // The counter parity only chooses which of two equivalent reads runs.
            appId = config.getAppId();
            try {
                ((PangleAdsAdapter) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Common path: a plain read of the app id.
            appId = config.getAppId();
        }
        return appId;
    }

    /**
     * Returns the config's data string. A null config throws NullPointerException when getData
     * runs.
     */
    static String dataOf(TTAdConfig config) {
        int step = cursor + 77;
        tick = step % 128;
        int parity = step % 2;
        // The data is read before the second counter step, so the value returned is the one read
        // at this point.
        String data = config.getData();
        int nextStep = tick + 11;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 74 : 72) != 74) {
            return data;
        }
        try {
            ((PangleAdsAdapter) null).baseHashCode();
            return data;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the SDK's resource id for the interstitial ad image view. The id comes from the
     * SDK's R class and not from any argument.
     */
    static int insertAdImageId() {
        int step = tick + 109;
        cursor = step % 128;
        int imageId;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            imageId = R.id.tt_insert_ad_img;
            try {
                ((PangleAdsAdapter) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Common path: the same resource id, with no further work.
            imageId = R.id.tt_insert_ad_img;
        }
        int nextStep = cursor + 3;
        tick = nextStep % 128;
        if ((nextStep % 2 != 0 ? 37 : 28) != 37) {
            return imageId;
        }
        try {
            ((PangleAdsAdapter) null).baseHashCode();
            return imageId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates the full-screen interaction proxy with the qualified adapter.new form. The proxy's
     * outer field then refers to this adapter, not to whatever adapter happens to call it later.
     */
    static FullScreenAdProxy newFullScreenAdProxy(PangleAdsAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext context) {
        // The proxy is built before the counter step, so the object returned never depends on the
        // counter.
        FullScreenAdProxy proxy = adapter.new FullScreenAdProxy(listener, context);
        int step = cursor + 71;
        tick = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same construction pattern, for the reward interaction listener.
     */
    static RewardAdProxy newRewardAdProxy(PangleAdsAdapter adapter, TTRewardVideoAd.RewardAdInteractionListener listener, CallContext context) {
        RewardAdProxy proxy = adapter.new RewardAdProxy(listener, context);
        int step = tick + 65;
        cursor = step % 128;
        if ((step % 2 == 0 ? 48 : 23) != 23) {
            try {
                int trap = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    /**
     * Same construction pattern, for the interaction ad load listener.
     */
    static InteractionAdProxy newInteractionAdProxy(PangleAdsAdapter adapter, TTAdNative.InteractionAdListener listener, CallContext context) {
        InteractionAdProxy proxy = adapter.new InteractionAdProxy(listener, context);
        int step = tick + 101;
        cursor = step % 128;
        if ((step % 2 == 0 ? 27 : 0) != 27) {
            return proxy;
        }
        try {
            ((PangleAdsAdapter) null).baseHashCode();
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same construction pattern, for the per-ad interaction listener.
     */
    static AdInteractionProxy newAdInteractionProxy(PangleAdsAdapter adapter, TTInteractionAd.AdInteractionListener listener, CallContext context) {
        AdInteractionProxy proxy = adapter.new AdInteractionProxy(listener, context);
        int step = tick + 61;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int trap = 32 / 0;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates the full-screen load proxy. The counter update after it has no effect on the result.
     */
    static FullScreenLoadProxy newFullScreenLoadProxy(PangleAdsAdapter adapter, TTAdNative.FullScreenVideoAdListener listener, CallContext context) {
        FullScreenLoadProxy proxy = adapter.new FullScreenLoadProxy(listener, context);
        int step = cursor + 17;
        tick = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Same construction pattern, for the reward video load listener.
     */
    static RewardVideoLoadProxy newRewardVideoLoadProxy(PangleAdsAdapter adapter, TTAdNative.RewardVideoAdListener listener, CallContext context) {
        RewardVideoLoadProxy proxy = adapter.new RewardVideoLoadProxy(listener, context);
        int step = cursor + 87;
        tick = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int trap = 37 / 0;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates the splash load proxy and returns it after a single counter step.
     */
    static SplashLoadProxy newSplashLoadProxy(PangleAdsAdapter adapter, TTAdNative.SplashAdListener listener, CallContext context) {
        SplashLoadProxy proxy = adapter.new SplashLoadProxy(listener, context);
        int step = cursor + 3;
        tick = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Same construction pattern, for the banner load listener.
     */
    static BannerLoadProxy newBannerLoadProxy(PangleAdsAdapter adapter, TTAdNative.BannerAdListener listener, CallContext context) {
        BannerLoadProxy proxy = adapter.new BannerLoadProxy(listener, context);
        int step = tick + 17;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates the app download proxy and returns it directly after the counter step.
     */
    static AppDownloadProxy newAppDownloadProxy(PangleAdsAdapter adapter, TTGlobalAppDownloadListener listener, CallContext context) {
        AppDownloadProxy proxy = adapter.new AppDownloadProxy(listener, context);
        int step = tick + 115;
        cursor = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Same construction pattern, for the exit-install listener.
     */
    static ExitInstallProxy newExitInstallProxy(PangleAdsAdapter adapter, ExitInstallListener listener, CallContext context) {
        ExitInstallProxy proxy = adapter.new ExitInstallProxy(listener, context);
        int step = tick + 7;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int trap = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps a DownloadStatusController instead of a listener. The proxy then acts as a controller
     * that reports each command before passing it on.
     */
    static DownloadStatusProxy newDownloadStatusProxy(PangleAdsAdapter adapter, DownloadStatusController controller, CallContext context) {
        DownloadStatusProxy proxy = adapter.new DownloadStatusProxy(controller, context);
        int step = cursor + 65;
        tick = step % 128;
        if ((step % 2 != 0 ? 32 : 70) != 70) {
            try {
                int trap = ((Object[]) null).length;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    // Decodes a slice of the static character table with a positional long key.
    private static String decodeString(char mask, int length, int offset) {
        // Character i of the result is table[offset + i] XOR (i times key) XOR mask, cut to 16
        // bits. At i = 0 the key term is 0, so the first character is just table[offset] XOR mask.
        // The slices used in this class sit end to end: offset 0 length 7 is followed by offset 7
        // length 11. The last handler name, at offset 1952 with length 32, ends exactly at the
        // 1984-character limit.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            // The loop exits only through this test, once every position from 0 to length - 1 has
            // been filled. A length of 0 makes an empty string at once.
            if ((index < length ? 44 : 36) != 44) {
                String result = new String(chars);
                int step = cursor + 31;
                tick = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    return result;
                }
                try {
                    int trap = 28 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = cursor + 123;
            tick = step % 128;
            int parity = step % 2;
            // The long product is XORed as a long and then cast through int to char, so only its
            // low 16 bits count. Overflow in index * key is harmless because only those bits are
            // kept.
            chars[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException decodeError(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked exception passes through as if
        // unchecked. The declared RuntimeException return type lets callers write throw
        // decodeError(e), which tells the compiler the path ends. The method never returns
        // normally.
        throw (T) thrown;
    }

    // Each proxy reports a callback to the adapter and then forwards it to the wrapped listener.
    class ExitInstallProxy implements ExitInstallListener, ListenerHolder {
        /**
         * The SDK listener that receives each callback after it has been reported. It may be null,
         * in which case only the report happens.
         */
        private ExitInstallListener listener;
        /**
         * Context saved from the creating command and handed back to the adapter with every
         * report.
         */
        private CallContext context;
        /**
         * Long XORed into every character by decodeChars. It is static, so all instances of this
         * proxy share it.
         */
        private static long key = -1422930985784355054L;
        private static int shift;
        private static char seedChar;
        /**
         * Explicit reference to the enclosing adapter, used for dispatchCall. The proxy factories
         * set it by creating the proxy through adapter.new.
         */
        private PangleAdsAdapter outer = PangleAdsAdapter.this;
        /**
         * Counters private to this proxy class and shared by all its instances. They are stepped
         * modulo 128, like the adapter's own counters.
         */
        private static int tick;
        private static int cursor = 1;

        /**
         * Stores both references as given. Neither is checked for null here.
         */
        ExitInstallProxy(ExitInstallListener exitInstallListener, CallContext callContext) {
            this.listener = exitInstallListener;
            this.context = callContext;
        }

        /**
         * Reports the exit-install event with no arguments, then forwards it. Reporting always
         * comes first, so the adapter sees the event even when no listener is wrapped.
         */
        @Override
        public void onExitInstall() {
            int step = tick + 5;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeChars(-1042666912, "",
                    "",
                    "", '\0').intern());
            ExitInstallListener current = this.listener;
            int one = 1;
            // A result of 0 means the listener is present. Only then is the wrapped callback
            // invoked.
            if ((current != null ? 0 : 1) != 1) {
                int innerStep = tick + 95;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onExitInstall();
            }
            int endStep = tick + 19;
            cursor = endStep % 128;
            if ((endStep % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((ExitInstallProxy) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Exposes the wrapped listener through ListenerHolder, so the framework can get back the
         * object this proxy stands in for.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 105;
            tick = step % 128;
            ExitInstallListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = this.listener;
                try {
                    ((ExitInstallProxy) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                // Common path: returns the stored listener as it is, which may be null.
                current = this.listener;
            }
            return current;
        }

        /**
         * Turns the three string inputs into char arrays, then builds each output character from
         * the data and a running state. The state must have at least four characters, because it
         * is indexed by (index + 3) % 4. The seed must have at least three, because seed[2] is
         * adjusted. A null state or seed stays null and fails at the clone call.
         */
        private static String decodeChars(int delta, String seed, String data, String state, char mask) {
            Object stateSource = state;
            Object dataSource = data;
            Object seedSource = seed;
            int step = tick + 87;
            cursor = step % 128;
            int parity = step % 2;
            int index = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                if (state != null) {
                    // Converted only when present. Otherwise stateSource keeps the null string
                    // value.
                    stateSource = state.toCharArray();
                }
            } else {
                int marker;
                try {
                    int trap = ((Object[]) null).length;
                    marker = state != null ? 83 : 36;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 36) {
                    stateSource = state.toCharArray();
                }
            }
            char[] stateChars = (char[]) stateSource;
            if (data != null) {
                int dataStep = cursor + 77;
                tick = dataStep % 128;
                int dataParity = dataStep % 2;
                // The data array fixes the output length: one output character per data character.
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            if (seed != null) {
                int seedStep = tick + 35;
                cursor = seedStep % 128;
                if ((seedStep % 2 == 0 ? 91 : 29) != 29) {
                    seedSource = seed.toCharArray();
                    try {
                        ((ExitInstallProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    seedSource = seed.toCharArray();
                }
            }
            char[] seedChars = (char[]) seedSource;
            // Clones the state and seed so that the mixing below works on copies. The char arrays
            // converted from the input strings are not changed.
            char[] stateCopy = (char[]) stateChars.clone();
            char[] seedCopy = (char[]) seedChars.clone();
            // The mask changes only the first state character, and delta is added only to the
            // third seed character, before any mixing takes place.
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            seedCopy[2] += (char) delta;
            int length = dataChars.length;
            char[] result = new char[length];
            for (; (index < length ? 85 : 14) == 85; index++) {
                int loopStep = tick + 123;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                // The state is advanced once per output position, so each character depends on
                // every earlier mixing step as well as on its own index.
                ArrayMixer.mix(stateCopy, seedCopy, index);
                // For index 0 the state slot used is (0 + 3) % 4 = 3, for index 1 it is slot 0,
                // and the pattern repeats every four characters. The long XOR is cut to 16 bits by
                // the casts.
                result[index] = (char) (int) (dataChars[index] ^ stateCopy[(index + 3) % 4] ^ key ^ shift ^ seedChar);
            }
            return new String(result);
        }

        /**
         * Returns the identity-based hash from Object, since this class extends nothing and
         * inherits hashCode from Object.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the SDK's global download listener. Every download state change is reported to the
     * adapter with its download info, or with the install details, and is then forwarded if a
     * listener is present.
     */
    class AppDownloadProxy implements TTGlobalAppDownloadListener, ListenerHolder {
        private TTGlobalAppDownloadListener listener;
        private CallContext context;
        private static int tick;
        private static int cursor = 1;
        /**
         * Lookup table read by decodeText. Inputs index into it after being offset by base, and
         * the offset field is then subtracted from the value found.
         */
        private static char[] table = {};
        /**
         * Together with useBytes, this flag picks the input form decodeText reads. useBytes is
         * tested first, so useChars matters only once useBytes is false.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        /**
         * Amount that decodeText subtracts from each looked-up table character.
         */
        private static int offset = 251;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        AppDownloadProxy(TTGlobalAppDownloadListener tTGlobalAppDownloadListener, CallContext callContext) {
            this.listener = tTGlobalAppDownloadListener;
            this.context = callContext;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo tTAppDownloadInfo) {
            int step = cursor + 25;
            tick = step % 128;
            if (step % 2 != 0) {
                PangleAdsAdapter adapter = this.outer;
                CallContext callContext = this.context;
                String event = decodeText(null, 104, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = tTAppDownloadInfo;
                adapter.dispatchCall(this, callContext, event, args);
                if ((this.listener != null ? 11 : 45) == 45) {
                    return;
                }
            } else {
                // Reports the active-download event with its info object before any forwarding
                // happens.
                this.outer.dispatchCall(this, this.context,
                        decodeText(null, 127, null,
                        "")
                        .intern(), tTAppDownloadInfo);
                // Returns without forwarding when no listener is wrapped. The report above has
                // already been sent by then.
                if ((this.listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int nextStep = cursor + 21;
            tick = nextStep % 128;
            int nextParity = nextStep % 2;
            // The listener receives the same info object that was reported.
            this.listener.onDownloadActive(tTAppDownloadInfo);
        }

        /**
         * Reports the paused state and then forwards it. The counter step that follows does not
         * change what was reported or forwarded.
         */
        @Override
        public void onDownloadPaused(TTAppDownloadInfo tTAppDownloadInfo) {
            int step = tick + 15;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText(null, 127, null,
                    "")
                    .intern(), tTAppDownloadInfo);
            if ((this.listener != null ? 68 : 40) == 68) {
                this.listener.onDownloadPaused(tTAppDownloadInfo);
            }
            int endStep = tick + 107;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 93 : 83) != 83) {
                try {
                    ((AppDownloadProxy) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Builds the argument array by hand with the download info in slot 0. dispatchCall
         * therefore gets the same single argument as in the other download callbacks.
         */
        @Override
        public void onDownloadFinished(TTAppDownloadInfo tTAppDownloadInfo) {
            PangleAdsAdapter adapter = this.outer;
            CallContext callContext = this.context;
            String event = decodeText(null, 127, null,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = tTAppDownloadInfo;
            adapter.dispatchCall(this, callContext, event, args);
            // Forwards only when a listener is wrapped. The report has already happened
            // unconditionally.
            if ((this.listener != null ? 1 : 0) != 0) {
                int innerStep = tick + 5;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onDownloadFinished(tTAppDownloadInfo);
            }
            int endStep = tick + 43;
            cursor = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int trap = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports all four install values, with the long id and the int status boxed into Long and
         * Integer so they fit the Object arguments of dispatchCall.
         */
        @Override
        public void onInstalled(String fileName, String appName, long id, int status) {
            int step = cursor + 71;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText(null, 127, null,
                    "")
                    .intern(), fileName, appName, Long.valueOf(id), Integer.valueOf(status));
            if ((this.listener != null ? 10 : 70) != 70) {
                int innerStep = tick + 19;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 61 : 15) != 15) {
                    this.listener.onInstalled(fileName, appName, id, status);
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    // Common path: forwards the unboxed primitive values to the listener
                    // unchanged.
                    this.listener.onInstalled(fileName, appName, id, status);
                }
            }
        }

        /**
         * Reports a failed download with its info, then forwards it when a listener exists. The
         * counter parity picks which decoded event name is reported.
         */
        @Override
        public void onDownloadFailed(TTAppDownloadInfo tTAppDownloadInfo) {
            int step = cursor + 3;
            tick = step % 128;
            int branch = step % 2 != 0 ? 80 : 68;
            int zero = 0;
            if (branch != 80) {
                this.outer.dispatchCall(this, this.context,
                        decodeText(null, 127, null,
                        "")
                        .intern(), tTAppDownloadInfo);
                if ((this.listener != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeText(null, 22, null,
                        "")
                        .intern(), tTAppDownloadInfo);
                if ((this.listener != null ? 59 : 49) != 59) {
                    return;
                }
            }
            int innerStep = cursor + 85;
            tick = innerStep % 128;
            int innerParity = innerStep % 2;
            // Reached only after one of the null checks above has passed, so listener is non-null
            // at this point.
            this.listener.onDownloadFailed(tTAppDownloadInfo);
            int endStep = tick + 103;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped download listener to the framework through ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int current = cursor;
            int nine = 9;
            int step = current + 9;
            tick = step % 128;
            TTGlobalAppDownloadListener result;
            if ((step % 2 != 0 ? 58 : 21) != 58) {
                result = this.listener;
            } else {
                result = this.listener;
                try {
                    int trap = 41 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = cursor + 117;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 48 : nine) != 48) {
                return result;
            }
            try {
                ((AppDownloadProxy) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds a string by reading its input backwards and mapping each value through the class
         * table. Character i comes from the input's element at length - 1 - i, so an input of
         * length 3 fills result[0] from element 2. The input is the data bytes when useBytes is
         * set, the text chars when useChars is set, and the indices array otherwise.
         */
        private static String decodeText(int[] indices, int base, String text, String data) {
            Object bytesSource = data;
            Object charsSource = text;
            int index = 0;
            if (data != null) {
                int step = tick + 31;
                cursor = step % 128;
                if ((step % 2 == 0 ? 88 : 55) != 88) {
                    try {
                        bytesSource = data.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw decodeError(e);
                    }
                } else {
                    try {
                        bytesSource = data.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw decodeError(e);
                    }
                    try {
                        int trap = 58 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            byte[] bytes = (byte[]) bytesSource;
            // text is converted only when non-null, so chars stays null in the other case and is
            // read only by the char path.
            char[] chars = (char[]) (text != null ? text.toCharArray() : charsSource);
            char[] source = table;
            int shift = offset;
            // The byte path is tested first, and it adds base to each byte, where the char and
            // index paths subtract it. Keeping this order decides which form of input a call must
            // supply.
            if ((useBytes ? 64 : 66) != 66) {
                int step = cursor + 109;
                tick = step % 128;
                if (step % 2 != 0) {}
                int length = bytes.length;
                char[] result = new char[length];
                int nextStep = tick + 59;
                cursor = nextStep % 128;
                int nextParity = nextStep % 2;
                int i = 0;
                while (i < length) {
                    int loopStep = cursor + 85;
                    tick = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 0 : 1) != 1) {
                        result[i] = (char) (source[bytes[(length + 0) / i] >>> base] << shift);
                        i += 25;
                        continue;
                    }
                    // Bytes are signed in Java, so a byte value of -1 plus a base of 127 looks up
                    // table index 126.
                    result[i] = (char) (source[bytes[length - 1 - i] + base] - shift);
                    i++;
                }
                return new String(result);
            }
            if (useChars) {
                int step = tick + 73;
                cursor = step % 128;
                int parity = step % 2;
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    // Char input is unsigned, so each char minus base must land within the table's
                    // bounds.
                    result[i] = (char) (source[chars[length - 1 - i] - base] - shift);
                }
                return new String(result);
            }
            // Last fallback, used only when both flags are false. It needs a non-null indices
            // array.
            int length = indices.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = cursor + 39;
                tick = loopStep % 128;
                int loopParity = loopStep % 2;
                result[index] = (char) (source[indices[length - 1 - index] - base] - shift);
            }
            String decoded = new String(result);
            int endStep = tick + 17;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 57 : 40) != 57) {
                return decoded;
            }
            try {
                ((AppDownloadProxy) null).baseHashCode();
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the splash ad load listener. Errors, timeouts and loaded ads are reported to the
     * adapter before being forwarded.
     */
    class SplashLoadProxy implements TTAdNative.SplashAdListener, ListenerHolder {
        private TTAdNative.SplashAdListener listener;
        private CallContext context;
        private static int tick;
        /**
         * Key words cloned by decodeWords for each call and passed to BlockCipher.process.
         */
        private static int[] words = {};
        private static int cursor = 1;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        SplashLoadProxy(TTAdNative.SplashAdListener splashAdListener, CallContext callContext) {
            this.listener = splashAdListener;
            this.context = callContext;
        }

        /**
         * Reports the error code and message in that order, then forwards both to the listener if
         * one is set.
         */
        @Override
        public void onError(int code, String message) {
            int step = tick + 31;
            cursor = step % 128;
            int parity = step % 2;
            PangleAdsAdapter adapter = this.outer;
            CallContext callContext = this.context;
            String event = decodeWords(new int[]{}, 24).intern();
            Object[] args = new Object[2];
            // Autoboxing turns the int code into an Integer so that it fits the Object[] argument
            // array.
            args[0] = code;
            int one = 1;
            args[1] = message;
            adapter.dispatchCall(this, callContext, event, args);
            if ((this.listener != null ? 35 : 90) != 90) {
                int innerStep = cursor + 29;
                tick = innerStep % 128;
                if ((innerStep % 2 == 0 ? 0 : one) != 0) {
                    this.listener.onError(code, message);
                    try {
                        ((SplashLoadProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onError(code, message);
                }
            }
        }

        /**
         * Reports the timeout with no arguments. The counter parity only picks which decoded event
         * name is sent, and the listener is then forwarded in either branch.
         */
        @Override
        public void onTimeout() {
            int step = cursor + 25;
            tick = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                this.outer.dispatchCall(this, this.context,
                        decodeWords(new int[]{}, 26).intern());
                // A listener that is not null gives zero, which differs from 1, so the timeout is
                // forwarded.
                if ((this.listener == null ? 1 : zero) != 1) {
                    this.listener.onTimeout();
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeWords(new int[]{}, 104).intern());
                if ((this.listener == null ? 0 : one) != 0) {
                    this.listener.onTimeout();
                }
            }
            int endStep = tick + 121;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the loaded splash ad object itself, so the adapter sees the same instance that
         * the listener receives.
         */
        @Override
        public void onSplashAdLoad(TTSplashAd tTSplashAd) {
            int step = cursor + 111;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeWords(new int[]{}, 31).intern(), tTSplashAd);
            if ((this.listener != null ? 41 : 92) == 41) {
                int innerStep = tick + 47;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 1 : 0) != 1) {
                    this.listener.onSplashAdLoad(tTSplashAd);
                } else {
                    this.listener.onSplashAdLoad(tTSplashAd);
                    try {
                        int trap = 16 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int endStep = cursor + 87;
            tick = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped splash listener to the framework through ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = tick + 85;
            cursor = step % 128;
            TTAdNative.SplashAdListener current;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                current = this.listener;
                try {
                    ((SplashLoadProxy) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.listener;
            }
            int endStep = tick + 125;
            cursor = endStep % 128;
            int endParity = endStep % 2;
            return current;
        }

        // Decodes pairs of packed ints as four-character blocks.
        private static String decodeWords(int[] packed, int length) {
            // Each pair of ints becomes four characters: the high and low halves of the first int,
            // then of the second. After BlockCipher.process they are written to positions 2 ×
            // index onward. Four ints therefore give eight characters, and a length of 6 keeps the
            // first six. The packed array needs an even number of ints, and length may not exceed
            // twice the number of ints.
            int step = cursor + 71;
            tick = step % 128;
            char[] result;
            int[] keyWords;
            char[] block;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                block = new char[2];
                result = new char[packed.length - 1];
                keyWords = (int[]) words.clone();
                index = 1;
            } else {
                block = new char[4];
                result = new char[packed.length << 1];
                // Cloning means that whatever process does to its key argument leaves the static
                // words array as it was for the next call.
                keyWords = (int[]) words.clone();
                index = 0;
            }
            while ((index < packed.length ? 15 : 5) != 5) {
                int loopStep = tick + 9;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                // The right shift followed by the char cast keeps bits 16 to 31. For 0x00410042
                // this gives 0x0041, and the plain cast below gives 0x0042.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int next = index + 1;
                block[2] = (char) (packed[next] >> 16);
                block[3] = (char) packed[next];
                BlockCipher.process(block, keyWords, false);
                // Two ints make four chars, so the output position is twice the input position:
                // ints 2 and 3 fill characters 4 to 7.
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
                index += 2;
                int endStep = tick + 97;
                cursor = endStep % 128;
                int endParity = endStep % 2;
            }
            // Only the first length characters are kept. Anything beyond them from the final block
            // is dropped.
            return new String(result, 0, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the reward video load listener. Load errors, loaded ads and cache completion are each
     * reported before being forwarded.
     */
    class RewardVideoLoadProxy implements TTAdNative.RewardVideoAdListener, ListenerHolder {
        private TTAdNative.RewardVideoAdListener listener;
        private CallContext context;
        private static int cursor = 1;
        private static int tick;
        /**
         * Source table for decodeText. A slice of it is copied before any change is made, so the
         * static table itself is never modified.
         */
        private static char[] table = {};
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        RewardVideoLoadProxy(TTAdNative.RewardVideoAdListener rewardVideoAdListener, CallContext callContext) {
            this.listener = rewardVideoAdListener;
            this.context = callContext;
        }

        /**
         * Reports the code as an Integer together with the message, then forwards the raw values.
         */
        @Override
        public void onError(int code, String message) {
            int step = cursor + 7;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("",
                    new int[]{}, true).intern(), Integer.valueOf(code), message);
            if ((this.listener == null ? 0 : 1) != 0) {
                int innerStep = tick + 105;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 41 : 46) != 41) {
                    this.listener.onError(code, message);
                } else {
                    this.listener.onError(code, message);
                    try {
                        ((RewardVideoLoadProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Reports the loaded reward ad, then hands the same object to the listener.
         */
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            int step = tick + 83;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("",
                    new int[]{}, false).intern(), ad);
            if (this.listener != null) {
                int innerStep = cursor + 59;
                tick = innerStep % 128;
                if ((innerStep % 2 != 0 ? 17 : 81) != 17) {
                    this.listener.onRewardVideoAdLoad(ad);
                } else {
                    this.listener.onRewardVideoAdLoad(ad);
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int endStep = tick + 67;
                cursor = endStep % 128;
                if (endStep % 2 == 0) {}
            }
        }

        /**
         * The labeled block lets either branch skip the forwarding when no listener is set, while
         * both still reach the shared counter step after the block.
         */
        @Override
        public void onRewardVideoCached() {
            int step = cursor + 81;
            tick = step % 128;
            delegate: {
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    this.outer.dispatchCall(this, this.context,
                            decodeText("",
                            new int[]{}, true).intern());
                    if ((this.listener != null ? 92 : 85) != 92) {
                        break delegate;
                    }
                } else {
                    this.outer.dispatchCall(this, this.context,
                            decodeText("",
                            new int[]{}, false).intern());
                    if (this.listener == null) {
                        break delegate;
                    }
                }
                int innerStep = cursor + 105;
                tick = innerStep % 128;
                if (innerStep % 2 != 0) {
                    this.listener.onRewardVideoCached();
                    try {
                        int trap = 19 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onRewardVideoCached();
                }
            }
            int endStep = cursor + 77;
            tick = endStep % 128;
            if (endStep % 2 != 0) {
                try {
                    ((RewardVideoLoadProxy) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the wrapped reward video load listener to the framework through ListenerHolder.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 11;
            tick = step % 128;
            TTAdNative.RewardVideoAdListener current;
            if ((step % 2 != 0 ? 4 : 61) != 4) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = cursor + 121;
            tick = endStep % 128;
            int endParity = endStep % 2;
            return current;
        }

        /**
         * Copies a slice of the table, then applies up to four changes in a fixed order:
         * rebuilding from bits, rotation, reversal, and subtraction of a delta. spec must hold at
         * least four ints: start, length, delta and rotation, in that order.
         */
        private static String decodeText(String text, int[] spec, boolean reverse) {
            int step = cursor + 31;
            tick = step % 128;
            int parity = step % 2;
            byte[] bits;
            try {
                bits = (byte[]) ((text != null ? 29 : 21) != 21 ? text.getBytes("") : text);
            } catch (UnsupportedEncodingException e) {
                throw decodeError(e);
            }
            int index = 0;
            int start = spec[0];
            int length = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] source = table;
            char[] copied = new char[length];
            // Copying first keeps later steps from writing into the shared static table.
            System.arraycopy(source, start, copied, 0, length);
            char[] decoded;
            if (bits != null) {
                int bitsStep = cursor + 23;
                tick = bitsStep % 128;
                int i;
                if (bitsStep % 2 != 0) {
                    decoded = new char[length];
                    i = 1;
                } else {
                    decoded = new char[length];
                    i = 0;
                }
                char previous = '\0';
                for (; (i < length ? 0 : 1) == 0; i++) {
                    // Each output character is twice the copied character, plus one when the byte
                    // is exactly 1, minus the previous output character. For copied values 10 and
                    // 15 with bits 1 and 0, the results are 21 and then 30 − 21 = 9.
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((copied[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((copied[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                // Without bits the copy is used directly. It is a local array, so changing it in
                // place below is harmless.
                decoded = copied;
            }
            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two characters move to the end.
            if ((rotation > 0 ? 41 : 59) != 59) {
                char[] buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                int split = length - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }
            char[] ordered;
            if (reverse) {
                ordered = new char[length];
                int reverseStep = tick + 107;
                cursor = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                // Reversal happens after rotation. Swapping the two steps would change the result
                // whenever both are used.
                for (int i = 0; (i < length ? 88 : 94) != 94; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            if (delta > 0) {
                int deltaStep = cursor + 123;
                tick = deltaStep % 128;
                int deltaParity = deltaStep % 2;
                for (; (index < length ? 94 : 48) != 48; index++) {
                    // spec[2] is the same value as delta. It is subtracted from every character
                    // only when positive, so a delta of zero or less leaves the characters as they
                    // are.
                    ordered[index] -= spec[2];
                }
            }
            return new String(ordered);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the interaction ad load listener. Load errors and loaded ads are reported to the
     * adapter and then forwarded.
     */
    class InteractionAdProxy implements TTAdNative.InteractionAdListener, ListenerHolder {
        private TTAdNative.InteractionAdListener listener;
        private CallContext context;
        /**
         * The four static key characters are passed to CharCipher2.decodePair, always in the order
         * keyA, keyB, keyC, keyD, whatever order they are declared in.
         */
        private static char keyD = '\ua119';
        private static char keyC = '\ua5d3';
        private static int tick;
        private static int cursor = 1;
        private static char keyB = '\ue696';
        private static char keyA = '\u927b';
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        InteractionAdProxy(TTAdNative.InteractionAdListener interactionAdListener, CallContext callContext) {
            this.listener = interactionAdListener;
            this.context = callContext;
        }

        /**
         * Reports the error code as an Integer together with the message, then forwards them.
         */
        @Override
        public void onError(int code, String message) {
            int step = tick + 33;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern(), Integer.valueOf(code), message);
            if ((this.listener != null ? 26 : 93) == 26) {
                this.listener.onError(code, message);
            }
            int endStep = tick + 15;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 69 : 85) != 69) {
                return;
            }
            try {
                int trap = 41 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd tTInteractionAd) {
            int step = cursor + 109;
            tick = step % 128;
            if ((step % 2 != 0 ? 53 : 12) != 53) {
                // Common path: reports the loaded ad and forwards it when a listener is present.
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern(), tTInteractionAd);
                if (this.listener != null) {
                    this.listener.onInteractionAdLoad(tTInteractionAd);
                }
            } else {
                PangleAdsAdapter adapter = this.outer;
                CallContext callContext = this.context;
                String event = decodeText("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = tTInteractionAd;
                adapter.dispatchCall(this, callContext, event, args);
                if (this.listener != null) {
                    this.listener.onInteractionAdLoad(tTInteractionAd);
                }
            }
            int endStep = tick + 107;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 19 : 74) != 19) {
                return;
            }
            try {
                int trap = 72 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the wrapped interaction ad load listener. The counter steps do not affect the
         * value returned.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 15;
            tick = step % 128;
            int parity = step % 2;
            TTAdNative.InteractionAdListener current = this.listener;
            int endStep = cursor + 11;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 62 : 91) != 91) {
                try {
                    ((InteractionAdProxy) null).baseHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes the text two characters at a time; the first decoded character holds the length.
        private static String decodeText(String str) {
            // The input is processed in pairs, so it must have an even number of characters and at
            // least one pair. An odd count fails when the last pair reads past the end.
            Object source = str;
            if ((str != null ? 1 : 0) == 1) {
                int step = cursor + 87;
                tick = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; (i < chars.length ? 84 : 58) == 84; i += 2) {
                int loopStep = tick + 71;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                // Both characters of the pair are changed together, so neither half can be decoded
                // apart from its partner.
                CharCipher2.decodePair(pair, keyA, keyB, keyC, keyD);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            // A char used as a count: a first decoded character of 4 with six input characters
            // returns result[1] to result[4]. The count must not exceed the input length minus
            // one.
            char length = result[0];
            return new String(result, 1, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the reward ad interaction listener. Show, click, close, completion, error, reward
     * verification and skip events are each reported before being forwarded.
     */
    class RewardAdProxy implements TTRewardVideoAd.RewardAdInteractionListener, ListenerHolder {
        private TTRewardVideoAd.RewardAdInteractionListener listener;
        private CallContext context;
        /**
         * Key characters for CharCipher2.decodePair, used by this class's own decodeText. They are
         * separate from the keys in InteractionAdProxy.
         */
        private static char keyC = '\ud607';
        private static char keyD = '\ud9b7';
        private static int cursor = 1;
        private static char keyB = '\u9693';
        private static int tick;
        private static char keyA = '\u08dc';
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        RewardAdProxy(TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener, CallContext callContext) {
            this.listener = rewardAdInteractionListener;
            this.context = callContext;
        }

        /**
         * Reports the show event first, then forwards it only if a listener is wrapped.
         */
        @Override
        public void onAdShow() {
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 30 : 76) == 30) {
                int innerStep = tick + 99;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onAdShow();
            }
            int endStep = cursor + 111;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 28 : 83) != 28) {
                return;
            }
            try {
                int trap = 91 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reports the click on the video bar and then forwards it.
         */
        @Override
        public void onAdVideoBarClick() {
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 3 : 94) != 94) {
                int innerStep = tick + 115;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 87 : 80) != 80) {
                    this.listener.onAdVideoBarClick();
                    try {
                        ((RewardAdProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onAdVideoBarClick();
                }
            }
            int endStep = cursor + 31;
            tick = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Both branches report a close event and return early when there is no listener. Only a
         * listener that has passed those checks reaches the forwarding call below them.
         */
        @Override
        public void onAdClose() {
            int step = tick + 93;
            cursor = step % 128;
            int branch = step % 2 == 0 ? 6 : 74;
            int zero = 0;
            if (branch != 6) {
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 89 : 49) != 89) {
                    return;
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern());
                if ((this.listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            this.listener.onAdClose();
            int endStep = tick + 5;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports video completion and forwards it if a listener is present.
         */
        @Override
        public void onVideoComplete() {
            int step = cursor + 105;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 84 : 50) == 84) {
                int innerStep = tick + 73;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onVideoComplete();
            }
        }

        /**
         * Reports the video error with no arguments, then forwards it.
         */
        @Override
        public void onVideoError() {
            int step = tick + 45;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener == null ? 1 : 0) == 0) {
                int innerStep = cursor + 95;
                tick = innerStep % 128;
                if ((innerStep % 2 != 0 ? 94 : 61) != 61) {
                    this.listener.onVideoError();
                    try {
                        ((RewardAdProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onVideoError();
                }
            }
        }

        /**
         * Reports the three reward values, with the boolean and the int boxed, then forwards the
         * original primitives to the listener.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            int step = cursor + 83;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern(), Boolean.valueOf(rewardVerify), Integer.valueOf(rewardAmount), rewardName);
            if ((this.listener != null ? 17 : 94) != 94) {
                this.listener.onRewardVerify(rewardVerify, rewardAmount, rewardName);
            }
            int endStep = tick + 13;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the skip event and forwards it. The counter step after the forwarding call does
         * not affect either step.
         */
        @Override
        public void onSkippedVideo() {
            int step = cursor + 81;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 1 : 0) != 0) {
                this.listener.onSkippedVideo();
                int innerStep = tick + 89;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        /**
         * Returns the wrapped reward interaction listener to the framework.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 67;
            tick = step % 128;
            int parity = step % 2;
            TTRewardVideoAd.RewardAdInteractionListener current = this.listener;
            int endStep = cursor + 43;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 25 : 91) != 91) {
                try {
                    ((RewardAdProxy) null).baseHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes the text two characters at a time; the first decoded character holds the length.
        private static String decodeText(String str) {
            // Works in the same way as the pair decoder in InteractionAdProxy, but with this
            // class's four key characters. An even input length is required, and the first decoded
            // character gives the length returned.
            Object source = str;
            if ((str != null ? 85 : 42) == 85) {
                int step = cursor + 123;
                tick = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; (i < chars.length ? 18 : 10) != 10; i += 2) {
                int loopStep = tick + 61;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                CharCipher2.decodePair(pair, keyA, keyB, keyC, keyD);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the full-screen video interaction listener. Show, bar click, close, completion and
     * skip are each reported before being forwarded.
     */
    class FullScreenAdProxy implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ListenerHolder {
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
        private CallContext context;
        private static int tick;
        private static int cursor = 1;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;
        /**
         * Long used by decodeText, both for CharCipher.decode and for the position-scaled XOR
         * after it.
         */
        private static long key = 2415876375897468808L;

        FullScreenAdProxy(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener, CallContext callContext) {
            this.listener = fullScreenVideoAdInteractionListener;
            this.context = callContext;
        }

        @Override
        public void onAdShow() {
            int step = cursor + 121;
            tick = step % 128;
            int branch = step % 2 != 0 ? 59 : 84;
            int zero = 0;
            if (branch != 84) {
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern(), new Object[1]);
                if ((this.listener != null ? 1 : 0) != 0) {
                    this.listener.onAdShow();
                }
            } else {
                // Common path: reports the show event with no arguments and forwards it if a
                // listener is present.
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern());
                if (this.listener != null) {
                    this.listener.onAdShow();
                }
            }
            int endStep = tick + 45;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((FullScreenAdProxy) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports a click on the video bar, then forwards it.
         */
        @Override
        public void onAdVideoBarClick() {
            int step = tick + 67;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 36 : 19) != 19) {
                this.listener.onAdVideoBarClick();
            }
            int endStep = cursor + 53;
            tick = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the close event, then forwards it when a listener is set.
         */
        @Override
        public void onAdClose() {
            int step = cursor + 57;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 0 : 1) != 1) {
                int innerStep = cursor + 31;
                tick = innerStep % 128;
                if ((innerStep % 2 != 0 ? 18 : 76) != 76) {
                    this.listener.onAdClose();
                    try {
                        int trap = 47 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onAdClose();
                }
            }
        }

        /**
         * Reports video completion, then forwards it.
         */
        @Override
        public void onVideoComplete() {
            int step = tick + 95;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("")
                    .intern());
            if ((this.listener != null ? 19 : 40) == 19) {
                int innerStep = tick + 79;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 3 : 73) != 73) {
                    this.listener.onVideoComplete();
                    try {
                        ((FullScreenAdProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onVideoComplete();
                }
                int endStep = cursor + 81;
                tick = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Both branches report the skip and return early when no listener is set. Only a non-null
         * listener gets the forwarded call.
         */
        @Override
        public void onSkippedVideo() {
            int step = cursor + 21;
            tick = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 13 : 27) == 27) {
                    return;
                }
            }
            int innerStep = cursor + 99;
            tick = innerStep % 128;
            int innerParity = innerStep % 2;
            this.listener.onSkippedVideo();
        }

        /**
         * Returns the wrapped full-screen interaction listener to the framework.
         */
        @Override
        public final Object getListener() {
            int step = tick + 67;
            cursor = step % 128;
            int parity = step % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current = this.listener;
            int endStep = cursor + 23;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((FullScreenAdProxy) null).baseHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // The first four decoded characters are a header; the rest is unmasked with the key.
        private static String decodeText(String str) {
            // The first four decoded characters act as a header and are never changed by the loop,
            // because i % 4 only reaches slots 0 to 3 while i starts at 4. Ten decoded characters
            // give a six-character result.
            Object source = str;
            int step = cursor + 21;
            tick = step % 128;
            if ((step % 2 != 0 ? 86 : 1) != 86) {
                if ((str != null ? 1 : 0) == 1) {
                    source = str.toCharArray();
                }
            } else {
                try {
                    ((FullScreenAdProxy) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (str != null) {
                    source = str.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // CharCipher.decode produces the array that the loop then changes in place. The loop
            // relies on that array holding at least four characters.
            char[] decoded = CharCipher.decode(key, chars);
            for (int i = 4; (i < decoded.length ? 29 : 10) == 29; i++) {
                int loopStep = tick + 61;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
                // At i = 4 the key term is (4 − 4) × key = 0, so that character is XORed only with
                // header slot 0. At i = 5 it is XORed with slot 1 and with key itself.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the full-screen video load listener. Load errors, loaded ads and cache completion are
     * reported before being forwarded.
     */
    class FullScreenLoadProxy implements TTAdNative.FullScreenVideoAdListener, ListenerHolder {
        private TTAdNative.FullScreenVideoAdListener listener;
        private CallContext context;
        private static int tick;
        private static int cursor = 1;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;
        /**
         * Key words for BlockCipher.process, cloned for each decodeText call.
         */
        private static int[] words = {};

        FullScreenLoadProxy(TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener, CallContext callContext) {
            this.listener = fullScreenVideoAdListener;
            this.context = callContext;
        }

        @Override
        public void onError(int code, String message) {
            // Reports the error code and the message, then forwards them if a listener is present.
            this.outer.dispatchCall(this, this.context,
                    decodeText(new int[]{}, 33).intern(), Integer.valueOf(code), message);
            if ((this.listener != null ? 0 : 1) != 1) {
                int innerStep = tick + 117;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onError(code, message);
            }
            int endStep = cursor + 77;
            tick = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 2 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
            // Reports the loaded full-screen ad, then forwards the same object.
            this.outer.dispatchCall(this, this.context,
                    decodeText(new int[]{}, 49).intern(), tTFullScreenVideoAd);
            if ((this.listener != null ? 1 : 0) != 0) {
                int innerStep = tick + 53;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onFullScreenVideoAdLoad(tTFullScreenVideoAd);
                int endStep = tick + 31;
                cursor = endStep % 128;
                if (endStep % 2 == 0) {}
            }
        }

        /**
         * Both branches report that the video is cached and return when no listener is set. Only a
         * non-null listener reaches the forwarding call below them.
         */
        @Override
        public void onFullScreenVideoCached() {
            int step = tick + 125;
            cursor = step % 128;
            int parity = step % 2;
            int fortyNine = 49;
            int zero = 0;
            if (parity == 0) {
                this.outer.dispatchCall(this, this.context,
                        decodeText(new int[]{}, 96).intern());
                if ((this.listener != null ? 43 : fortyNine) != 43) {
                    int exitStep = cursor + 117;
                    tick = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeText(new int[]{}, 49).intern());
                if ((this.listener != null ? 1 : zero) != 1) {
                    int exitStep = cursor + 117;
                    tick = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            // Reached only when one of the null checks above has passed.
            this.listener.onFullScreenVideoCached();
            int innerStep = tick + 59;
            cursor = innerStep % 128;
            int innerParity = innerStep % 2;
            int endStep = cursor + 117;
            tick = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped full-screen load listener to the framework.
         */
        @Override
        public final Object getListener() {
            int step = tick + 97;
            cursor = step % 128;
            TTAdNative.FullScreenVideoAdListener current;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int trap = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = tick + 61;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 75 : 18) != 75) {
                return current;
            }
            try {
                ((FullScreenLoadProxy) null).baseHashCode();
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes pairs of packed ints as four-character blocks.
        private static String decodeText(int[] packed, int length) {
            // Decodes in the same way as SplashLoadProxy's decodeWords, using this class's own
            // words. Every two ints give four characters, and the result is cut to length
            // characters.
            int step = tick + 65;
            cursor = step % 128;
            int size;
            char[] block;
            if (step % 2 == 0) {
                block = new char[2];
                size = packed.length % 1;
            } else {
                block = new char[4];
                // The output holds two characters per packed int, since each int is split into a
                // high half and a low half.
                size = packed.length << 1;
            }
            char[] result = new char[size];
            // Each call works on a fresh clone of the key words.
            int[] keyWords = (int[]) words.clone();
            int index = 0;
            while ((index < packed.length ? 1 : 0) != 0) {
                int loopStep = cursor + 57;
                tick = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                int next = index + 1;
                block[2] = (char) (packed[next] >> 16);
                block[3] = (char) packed[next];
                BlockCipher.process(block, keyWords, false);
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
                index += 2;
                int endStep = tick + 117;
                cursor = endStep % 128;
                if (endStep % 2 == 0) {}
            }
            // length must not exceed the buffer size, which is twice the number of packed ints.
            return new String(result, 0, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the per-ad interaction listener. Clicks, shows and dismissals are reported to the
     * adapter and then forwarded.
     */
    class AdInteractionProxy implements TTInteractionAd.AdInteractionListener, ListenerHolder {
        private TTInteractionAd.AdInteractionListener listener;
        private CallContext context;
        private static int cursor = 1;
        private static int tick;
        /**
         * Amount that decodeText subtracts from each looked-up table character in this class.
         */
        private static int offset = 147;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;

        AdInteractionProxy(TTInteractionAd.AdInteractionListener adInteractionListener, CallContext callContext) {
            this.listener = adInteractionListener;
            this.context = callContext;
        }

        /**
         * Reports the click with no arguments, then forwards it if a listener is set.
         */
        @Override
        public void onAdClicked() {
            this.outer.dispatchCall(this, this.context,
                    decodeText(null, 127, null,
                    "")
                    .intern());
            if ((this.listener != null ? 10 : 15) == 10) {
                int innerStep = tick + 97;
                cursor = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onAdClicked();
            }
            int endStep = tick + 1;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the show event, then forwards it.
         */
        @Override
        public void onAdShow() {
            int step = cursor + 27;
            tick = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText(null, 127, null,
                    "")
                    .intern());
            if ((this.listener != null ? 31 : 68) != 68) {
                int innerStep = tick + 99;
                cursor = innerStep % 128;
                if ((innerStep % 2 == 0 ? 23 : 55) != 55) {
                    this.listener.onAdShow();
                    try {
                        int trap = 13 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onAdShow();
                }
            }
        }

        /**
         * The counter parity picks which decoded event name is reported. In both branches the
         * dismissal is forwarded when a listener exists.
         */
        @Override
        public void onAdDismiss() {
            int step = cursor + 17;
            tick = step % 128;
            int branch = step % 2 != 0 ? 57 : 40;
            int zero = 0;
            if (branch != 57) {
                this.outer.dispatchCall(this, this.context,
                        decodeText(null, 127, null,
                        "")
                        .intern());
                if ((this.listener != null ? 93 : 16) != 16) {
                    this.listener.onAdDismiss();
                }
            } else {
                this.outer.dispatchCall(this, this.context,
                        decodeText(null, 90, null,
                        "")
                        .intern());
                if ((this.listener != null ? 1 : zero) != 0) {
                    this.listener.onAdDismiss();
                }
            }
            int endStep = cursor + 5;
            tick = endStep % 128;
            if (endStep % 2 != 0) {
                try {
                    ((AdInteractionProxy) null).baseHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the wrapped per-ad listener to the framework.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 65;
            tick = step % 128;
            TTInteractionAd.AdInteractionListener current;
            if ((step % 2 != 0 ? 51 : 39) != 39) {
                current = this.listener;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.listener;
            }
            int endStep = tick + 71;
            cursor = endStep % 128;
            int endParity = endStep % 2;
            return current;
        }

        /**
         * Reverse lookup decoder similar to AppDownloadProxy's, using this class's table and
         * offset. Here the byte path is taken when useBytes is true. Otherwise the char path is
         * taken when useChars is true, and the indices path when neither flag is set.
         */
        private static String decodeText(int[] indices, int base, String text, String data) {
            Object bytesSource = data;
            Object charsSource = text;
            int step = cursor + 67;
            tick = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity != 0) {
                int marker;
                try {
                    int trap = ((Object[]) null).length;
                    marker = data != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 0) {
                    try {
                        bytesSource = data.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw decodeError(e);
                    }
                }
            } else if ((data != null ? 1 : 0) == 1) {
                try {
                    bytesSource = data.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw decodeError(e);
                }
            }
            // Stays null when no data string was given. In that case only the char and index paths
            // can be used.
            byte[] bytes = (byte[]) bytesSource;
            if (text != null) {
                int textStep = cursor + 7;
                tick = textStep % 128;
                int textParity = textStep % 2;
                charsSource = text.toCharArray();
                int afterStep = tick + 77;
                cursor = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            char[] chars = (char[]) charsSource;
            char[] source = table;
            int shift = offset;
            // The test is inverted: it is true only when useBytes is false, so the byte path below
            // is the one taken when useBytes is true.
            if ((useBytes ? 95 : 75) != 95) {
                if (useChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // Reads the chars backwards and subtracts base before the table lookup, so
                        // each char must be at least base.
                        result[index] = (char) (source[chars[length - 1 - index] - base] - shift);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (source[indices[length - 1 - index] - base] - shift);
                }
                String decoded = new String(result);
                int endStep = tick + 61;
                cursor = endStep % 128;
                int endParity = endStep % 2;
                return decoded;
            }
            int length = bytes.length;
            char[] result = new char[length];
            int i = 0;
            while ((i < length ? 0 : 1) == 0) {
                int loopStep = cursor + 37;
                tick = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[i] = (char) (source[bytes[(length << 1) * i] - base] / shift);
                    i += 63;
                    continue;
                }
                // The byte path adds base instead, so a byte of -20 with a base of 127 looks up
                // index 107.
                result[i] = (char) (source[bytes[length - 1 - i] + base] - shift);
                i++;
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a DownloadStatusController. Each status change or cancel command is reported to the
     * adapter before being passed to the real controller.
     */
    class DownloadStatusProxy implements DownloadStatusController, ListenerHolder {
        /**
         * The real controller, which may be null. In that case commands are reported but go
         * nowhere.
         */
        private DownloadStatusController controller;
        private CallContext context;
        private static int cursor = 1;
        private PangleAdsAdapter outer = PangleAdsAdapter.this;
        private static int tick;
        /**
         * Source table for decodeText. A slice of it is copied before any change is made.
         */
        private static char[] table = {};

        DownloadStatusProxy(DownloadStatusController downloadStatusController, CallContext callContext) {
            this.controller = downloadStatusController;
            this.context = callContext;
        }

        /**
         * Reports the status change first, then forwards it only if a controller is wrapped.
         */
        @Override
        public void changeDownloadStatus() {
            this.outer.dispatchCall(this, this.context,
                    decodeText("",
                    new int[]{}, false).intern());
            if ((this.controller != null ? 74 : 95) == 74) {
                int innerStep = cursor + 103;
                tick = innerStep % 128;
                int innerParity = innerStep % 2;
                this.controller.changeDownloadStatus();
            }
            int endStep = cursor + 29;
            tick = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the cancel, then forwards it when a controller is present.
         */
        @Override
        public void cancelDownload() {
            int step = tick + 93;
            cursor = step % 128;
            int parity = step % 2;
            this.outer.dispatchCall(this, this.context,
                    decodeText("",
                    new int[]{}, false).intern());
            if ((this.controller != null ? 1 : 0) == 1) {
                this.controller.cancelDownload();
                int innerStep = cursor + 67;
                tick = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        /**
         * Returns the wrapped controller through ListenerHolder. It is a controller rather than a
         * listener, but the framework gets it back in the same way.
         */
        @Override
        public final Object getListener() {
            int step = tick + 39;
            cursor = step % 128;
            DownloadStatusController current;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                current = this.controller;
                try {
                    ((DownloadStatusProxy) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.controller;
            }
            int endStep = cursor + 83;
            tick = endStep % 128;
            int endParity = endStep % 2;
            return current;
        }

        // spec holds the table offset, the length, a value to subtract and a rotation.
        private static String decodeText(String text, int[] spec, boolean reverse) {
            // Follows the same four steps as the decoder in RewardVideoLoadProxy: rebuild from
            // bits, rotate left, optionally reverse, then subtract delta. All of them work on a
            // private copy of the slice.
            Object input = text;
            if ((text != null ? 98 : 67) == 98) {
                int step = cursor + 93;
                tick = step % 128;
                int parity = step % 2;
                try {
                    input = text.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw decodeError(e);
                }
            }
            byte[] bits = (byte[]) input;
            int index = 0;
            int start = spec[0];
            int length = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] source = table;
            char[] copied = new char[length];
            System.arraycopy(source, start, copied, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    if (bits[i] == 1) {
                        // Every character depends on the one decoded before it, so one wrong
                        // character upsets all those after it.
                        decoded[i] = (char) ((copied[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((copied[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = copied;
            }
            if ((rotation > 0 ? 50 : 79) != 79) {
                char[] buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                // With length 6 and rotation 1, split is 5: the first character moves to the end
                // and the rest shift forward.
                int split = length - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }
            char[] ordered;
            // Reversal works on the rotated array, so it applies to the order produced by the
            // rotation.
            if ((reverse ? 78 : 27) == 78) {
                ordered = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            } else {
                ordered = decoded;
            }
            // A delta of zero or less leaves the characters unchanged.
            if ((delta > 0 ? 0 : 1) != 1) {
                for (; index < length; index++) {
                    int loopStep = tick + 33;
                    cursor = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ordered[index] -= spec[2];
                }
            }
            String result = new String(ordered);
            int endStep = tick + 1;
            cursor = endStep % 128;
            int endParity = endStep % 2;
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the banner ad load listener. Load errors and loaded banners are reported to the
     * adapter and then forwarded.
     */
    class BannerLoadProxy implements TTAdNative.BannerAdListener, ListenerHolder {
        private TTAdNative.BannerAdListener listener;
        private CallContext context;
        private static int tick;
        private static int cursor = 1;
        private static char[] table = {};
        private PangleAdsAdapter outer = PangleAdsAdapter.this;
        /**
         * Long XORed into each character by decodeText after being scaled by the character's
         * position.
         */
        private static long key = 313636109307899065L;

        BannerLoadProxy(TTAdNative.BannerAdListener bannerAdListener, CallContext callContext) {
            this.listener = bannerAdListener;
            this.context = callContext;
        }

        /**
         * Reports the code and the message, then forwards them if a listener is present.
         */
        @Override
        public void onError(int code, String message) {
            int step = tick + 113;
            cursor = step % 128;
            int parity = step % 2;
            // Its name comes from table slice 0 to 24. The load event's slice starts at 24,
            // directly after it.
            this.outer.dispatchCall(this, this.context, decodeText('\0', 24, 0).intern(), Integer.valueOf(code), message);
            if ((this.listener != null ? 64 : 9) == 64) {
                int innerStep = cursor + 41;
                tick = innerStep % 128;
                int innerParity = innerStep % 2;
                this.listener.onError(code, message);
            }
            int endStep = tick + 13;
            cursor = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Reports the loaded banner object, then forwards it.
         */
        @Override
        public void onBannerAdLoad(TTBannerAd tTBannerAd) {
            int step = cursor + 99;
            tick = step % 128;
            int parity = step % 2;
            PangleAdsAdapter adapter = this.outer;
            CallContext callContext = this.context;
            int zero = 0;
            adapter.dispatchCall(this, callContext, decodeText('\0', 31, 24).intern(), tTBannerAd);
            if ((this.listener != null ? 1 : 0) != 0) {
                int innerStep = tick + 57;
                cursor = innerStep % 128;
                if ((innerStep % 2 != 0 ? 1 : zero) != 1) {
                    this.listener.onBannerAdLoad(tTBannerAd);
                    try {
                        ((BannerLoadProxy) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.listener.onBannerAdLoad(tTBannerAd);
                }
            }
        }

        /**
         * Returns the wrapped banner listener to the framework.
         */
        @Override
        public final Object getListener() {
            int step = tick + 5;
            cursor = step % 128;
            TTAdNative.BannerAdListener current;
            if ((step % 2 == 0 ? 86 : 18) != 86) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int trap = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int endStep = tick + 17;
            cursor = endStep % 128;
            if ((endStep % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int trap = 64 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Same formula as the adapter's decodeString, applied to this class's table and key.
         * Character i is table[offset + i] XOR (i × key) XOR c2, cut to 16 bits, so offset + len
         * must stay within the table.
         */
        private static String decodeText(char c2, int len, int offset) {
            int step = tick + 119;
            cursor = step % 128;
            int parity = step % 2;
            int index = 0;
            char[] cArr = new char[len];
            int nextStep = tick + 35;
            cursor = nextStep % 128;
            if (nextStep % 2 == 0) {}
            while (index < len) {
                int loopStep = tick + 61;
                cursor = loopStep % 128;
                if (loopStep % 2 == 0) {
                    cArr[index] = (char) (int) (table[offset + index] + (index - key) | c2);
                    index += 84;
                    continue;
                }
                // At index 0 the key term is 0, so the first character is table[offset] XOR c2.
                cArr[index] = (char) (int) (table[offset + index] ^ index * key ^ c2);
                index++;
            }
            return new String(cArr);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the identity hash inherited from Object, since the adapter's own hashCode would come
     * from AdapterBase.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
