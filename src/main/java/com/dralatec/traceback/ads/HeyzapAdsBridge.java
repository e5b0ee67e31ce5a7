/*
 * Connects Heyzap Ads and Inneractive SDK types to the AdapterBase machinery. Class names are
 * resolved through loadClassFallback, and command names map to CommandHandler objects that either
 * read values from SDK objects passed in args or wrap SDK listeners in proxies. Each proxy keeps
 * the bridge that created it and the CallContext of the command that built it. It reports each
 * callback to that bridge through dispatchCall, then forwards the callback to the wrapped
 * listener, and exposes that listener through getListener. Every lookup and event name is built at
 * run time by a per-class decode routine from static tables. InneractiveBridge adds its own class
 * names and commands on top of the parent's and falls back to them.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Abstract Heyzap Ads bridge.
 *
 */
public abstract class HeyzapAdsBridge extends AdapterBase {

    // Packed string table and key used by decode()
    private static char[] stringData;
    /**
     * stringData holds the chars that decode() reads by offset, and stringKey is multiplied by
     * each char's position inside decode(); both are assigned once in the static block below.
     */
    private static long stringKey;

    static {
        // Any failure while filling the table is rethrown unchanged through sneakyThrow; because
        // it escapes a static initialiser, it surfaces as ExceptionInInitializerError and the
        // class cannot be used afterwards.
        try {
            char[] cs = new char[517];
            // ByteBuffer reads the bytes as big-endian UTF-16 code units by default, and get()
            // copies exactly 517 of them, throwing BufferUnderflowException if fewer are
            // available. 517 matches the end of the last range decode() reads in this class:
            // offset 511 plus 6 chars.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 517);
            stringData = cs;
            stringKey = 307660535152183356L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Wraps an AdActionListener so each ad lifecycle callback is reported to the owning bridge
     * before the wrapped listener sees it. As an inner class, each instance is bound to the bridge
     * instance that created it; in this file, instances come from the proxy handler in
     * createHandlerMap.
     */
    class AdActionListenerProxy implements AbstractActivity.AdActionListener, ListenerHolder {

        /**
         * This table and key are separate from the outer ones, and the decode() declared here
         * shadows the outer decode() for every unqualified call inside this class.
         */
        private static char[] stringData = {};
        private static long stringKey = -1945201504598858046L;

        /**
         * The enclosing bridge, target of every dispatchCall this proxy makes.
         */
        private HeyzapAdsBridge owner;

        private AbstractActivity.AdActionListener listener;
        /**
         * Context of the command that created this proxy; it is passed along unchanged with every
         * event.
         */
        private CallContext callContext;

        /**
         * Private, so outside code cannot build one directly and must go through the bridge's
         * handler.
         */
        private AdActionListenerProxy(AbstractActivity.AdActionListener listener, final CallContext callContext) {
            this.owner = HeyzapAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void show() {
            // Reporting happens first, so if dispatchCall throws, the wrapped listener does not
            // get this callback. The event names read consecutive, non-overlapping ranges of this
            // class's table: show uses 0 to 20, resume 21 to 43, skip starts at 44, and so on up
            // to progress at 205.
            owner.dispatchCall(this, callContext, decode('\0', 21, 0).intern());
            // A null listener is allowed: the event is still reported, and only the forwarding is
            // skipped.
            if (listener != null) listener.show();
        }

        @Override
        public void resume() {
            owner.dispatchCall(this, callContext, decode('\0', 23, 21).intern());
            if (listener != null) listener.resume();
        }

        @Override
        public void skip(Integer skippedAtMillis) {
            // Callback arguments follow the name in their original order; here that is the boxed
            // skip time, which may itself be null.
            owner.dispatchCall(this, callContext, decode('\u115a', 21, 44).intern(), skippedAtMillis);
            if (listener != null) listener.skip(skippedAtMillis);
        }

        @Override
        public void hide() {
            owner.dispatchCall(this, callContext, decode('\0', 21, 65).intern());
            if (listener != null) listener.hide();
        }

        @Override
        public void click() {
            owner.dispatchCall(this, callContext, decode('\0', 22, 86).intern());
            if (listener != null) listener.click();
        }

        @Override
        public void clickUrl(String url, String packageName) {
            // Both strings go to dispatchCall exactly as received, before the listener sees them.
            owner.dispatchCall(this, callContext, decode('\u891b', 25, 108).intern(), url, packageName);
            if (listener != null) listener.clickUrl(url, packageName);
        }

        @Override
        public void completed() {
            owner.dispatchCall(this, callContext, decode('\u3cbe', 26, 133).intern());
            if (listener != null) listener.completed();
        }

        @Override
        public void error() {
            owner.dispatchCall(this, callContext, decode('\0', 22, 159).intern());
            if (listener != null) listener.error();
        }

        @Override
        public void restart() {
            owner.dispatchCall(this, callContext, decode('\0', 24, 181).intern());
            if (listener != null) listener.restart();
        }

        @Override
        public void progress(int elapsedMillis, float percentComplete) {
            // The last range, 205 to 229, brings this class's reads to 230 chars in total.
            owner.dispatchCall(this, callContext, decode('\0', 25, 205).intern(), elapsedMillis, percentComplete);
            if (listener != null) listener.progress(elapsedMillis, percentComplete);
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string constant from this class's packed table
        private static String decode(char mask, int length, int offset) {
            // One char is produced per position, so the result always has exactly length chars,
            // and offset plus length must stay within stringData.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // index * stringKey is a long product, so the XOR with the stored char and the
                // mask is done in 64 bits and the cast keeps only the low 16 bits. At index 0 the
                // product is 0, so the first char is the stored char XOR mask, and with mask 0 it
                // is the stored char itself.
                chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Same pattern as AdActionListenerProxy, applied to HeyzapAds.OnStatusListener. Each status
     * callback, with its tag string where it has one, is reported to the owner and then forwarded.
     * Names are built by a delta-based decode() instead of a plain XOR table.
     */
    class StatusListenerProxy implements HeyzapAds.OnStatusListener, ListenerHolder {

        /**
         * charBase, lengthOffset and tableBase are added to what each call site passes, so
         * decode() works with small positions and lengths even though the literals are large.
         * byteTable is initialised non-null, so decode() takes the byte branches and never reads
         * shortTable.
         */
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 1133416356;
        private static int lengthOffset = 9;
        private static int tableBase = -825103986;

        private HeyzapAdsBridge owner;

        private HeyzapAds.OnStatusListener listener;
        private CallContext callContext;

        private StatusListenerProxy(HeyzapAds.OnStatusListener listener, final CallContext callContext) {
            this.owner = HeyzapAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onShow(String s) {
            // With tableBase at -825103986, position 825103986 selects table index 0; the later
            // callbacks select 23, 47, 70, 101, 129, 161 and 192. The hint -10 plus lengthOffset 9
            // gives -1, which tells decode() to read the length from the table.
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825103986, -10, (short) 0).intern(), s);
            if (listener != null) listener.onShow(s);
        }

        @Override
        public void onClick(String s) {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104009, -10, (short) 0).intern(), s);
            if (listener != null) listener.onClick(s);
        }

        @Override
        public void onHide(String s) {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104033, -10, (short) 0).intern(), s);
            if (listener != null) listener.onHide(s);
        }

        @Override
        public void onFailedToShow(String s) {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104056, -10, (short) 0).intern(), s);
            if (listener != null) listener.onFailedToShow(s);
        }

        @Override
        public void onAvailable(String s) {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104087, -10, (short) 0).intern(), s);
            if (listener != null) listener.onAvailable(s);
        }

        @Override
        public void onFailedToFetch(String s) {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104115, -10, (short) 0).intern(), s);
            if (listener != null) listener.onFailedToFetch(s);
        }

        @Override
        public void onAudioStarted() {
            // Audio callbacks carry no tag, so only the event name is dispatched.
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104147, -10, (short) 0).intern());
            if (listener != null) listener.onAudioStarted();
        }

        @Override
        public void onAudioFinished() {
            owner.dispatchCall(this, callContext, decode((byte) 0, -1133416277, 825104178, -10, (short) 0).intern());
            if (listener != null) listener.onAudioFinished();
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a delta-encoded string constant; the length comes from the table when lengthHint says so
        private static String decode(byte mask, int firstChar, int position, int lengthHint, short delta) {
            StringBuilder builder = new StringBuilder();
            // Every call here passes -10, so length is -1 and lengthInTable is true; any other
            // hint is used directly as the length after adding 9, so a hint of 0 would mean 9
            // chars.
            int length = lengthHint + lengthOffset;
            boolean lengthInTable = length == -1;
            if (lengthInTable) {
                if (byteTable != null) {
                    // The stored length sits at the record's first index, tableBase + position.
                    // The sum with lengthOffset is narrowed to byte (or short), so a stored 3
                    // means 12 chars.
                    length = (byte) (byteTable[tableBase + position] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableBase + position] + lengthOffset);
                }
            }
            // A zero or negative length yields an empty string without reading any deltas.
            if (length > 0) {
                // Deltas are read backwards. With lengthInTable, the first read is at record +
                // length - 1, and the loop steps down length - 1 times, ending at record + 1, just
                // past the length entry. For a 12-char record at index 0, that means indices 11
                // down to 1.
                int index = position + length - 2 + tableBase + (lengthInTable ? 1 : 0);
                // The first char comes straight from the arguments, not from the table; only the
                // remaining length - 1 chars use deltas.
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[index] + delta);
                    } else {
                        // delta is added to the stored entry before use; every call site here
                        // passes 0.
                        step = (byte) (byteTable[index] + delta);
                    }
                    index--;
                    // Each char is the previous char plus the step XOR mask, and the compound
                    // assignment wraps the sum to 16 bits. Because mask is 0 at every call site,
                    // the step is added as is.
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Same report-then-forward proxy for HeyzapAds.BannerListener. It passes the banner view and,
     * for errors, the BannerError to dispatchCall. Its names come from a block decode that works
     * on pairs of ints.
     */
    class BannerListenerProxy implements HeyzapAds.BannerListener, ListenerHolder {

        /**
         * Key used by every decode() call in this class; each call works on a clone, so cipherKey
         * itself is never handed to BlockCipher.process.
         */
        private static int[] cipherKey = {};

        private HeyzapAdsBridge owner;

        private HeyzapAds.BannerListener listener;
        private CallContext callContext;

        private BannerListenerProxy(HeyzapAds.BannerListener listener, final CallContext callContext) {
            this.owner = HeyzapAdsBridge.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            // The second decode argument is how many chars are kept from the decoded buffer.
            owner.dispatchCall(this, callContext, decode(new int[]{}, 24).intern(), bannerAdView, bannerError);
            if (listener != null) listener.onAdError(bannerAdView, bannerError);
        }

        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            owner.dispatchCall(this, callContext, decode(new int[]{}, 25).intern(), bannerAdView);
            if (listener != null) listener.onAdLoaded(bannerAdView);
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            owner.dispatchCall(this, callContext, decode(new int[]{}, 26).intern(), bannerAdView);
            if (listener != null) listener.onAdClicked(bannerAdView);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decrypts packed 4-char blocks and returns the first length chars
        private static String decode(int[] data, int length) {
            // Holds one four-char block at a time; it is reused across iterations and fully
            // refilled before each process call.
            char[] block = new char[4];
            // Every int carries two chars, its high and low 16 bits, so n ints give 2n chars. data
            // must have even length because the loop reads data[i + 1].
            char[] chars = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                // The shift followed by the cast keeps bits 16 to 31 as the first char, and the
                // plain cast on the next line keeps bits 0 to 15; for example, 0x00410042 splits
                // into 0x0041 and 0x0042.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                // block is copied into chars only after process returns, so whatever process
                // leaves in block is what the string receives.
                BlockCipher.process(block, key, false);
                int pos = i << 1;
                chars[pos] = block[0];
                chars[pos + 1] = block[1];
                chars[pos + 2] = block[2];
                chars[pos + 3] = block[3];
            }
            // Only the first length chars are kept, so a name shorter than the block output can be
            // returned; length must not exceed 2 * data.length.
            return new String(chars, 0, length);
        }
    }

    /**
     * Private, so only classes nested in this file can subclass it; InneractiveBridge reaches it
     * through super.
     */
    private HeyzapAdsBridge(String bridgeVersion, IAgent agent) {
        super(bridgeVersion, agent);
    }

    @Override
    final public String getDefaultConnectorTag() {
        // Uses the Heyzap SDK's own version string as the default tag; the method is final, so
        // subclasses keep it.
        return HeyzapAds.getVersion();
    }

    @Override
    Class loadClassFallback(String className) {
        // index stays -1 when no name matches, which lands in the default branch of the second
        // switch.
        int index = -1;
        // Switching on hashCode narrows the search to one candidate, and the equals check then
        // rejects any other name that shares that hash. A null className throws
        // NullPointerException here.
        switch (className.hashCode()) {
            case -2052981821:
                // Each candidate name is decoded and interned again on every call. The ranges read
                // cover the table in order from offset 0 to 217.
                if (className.equals(decode('\0', 9, 0).intern())) index = 0;
                break;
            case 1581691183:
                if (className.equals(decode('\0', 9, 9).intern())) index = 1;
                break;
            case 490499190:
                if (className.equals(decode('\0', 16, 18).intern())) index = 2;
                break;
            case 495629478:
                if (className.equals(decode('\0', 7, 34).intern())) index = 3;
                break;
            case 981956520:
                if (className.equals(decode('\ub752', 26, 41).intern())) index = 4;
                break;
            case -1619671043:
                if (className.equals(decode('\udb9d', 19, 67).intern())) index = 5;
                break;
            case -1068959744:
                if (className.equals(decode('\0', 11, 86).intern())) index = 6;
                break;
            case 1955888231:
                if (className.equals(decode('\0', 6, 97).intern())) index = 7;
                break;
            case 1448823153:
                if (className.equals(decode('\0', 16, 103).intern())) index = 8;
                break;
            case 2036184109:
                if (className.equals(decode('\0', 16, 119).intern())) index = 9;
                break;
            case 2095633061:
                if (className.equals(decode('\u9cd9', 16, 135).intern())) index = 10;
                break;
            case -1627944928:
                if (className.equals(decode('\ued59', 14, 151).intern())) index = 11;
                break;
            case -989388133:
                if (className.equals(decode('\0', 18, 165).intern())) index = 12;
                break;
            case -929939181:
                if (className.equals(decode('\0', 18, 183).intern())) index = 13;
                break;
            case -848971250:
                if (className.equals(decode('\0', 16, 201).intern())) index = 14;
                break;
            default:
                break;
        }
        // Keeping string matching and class selection in separate switches lets one index map to
        // one class; indices run 0 to 14, so fifteen names resolve here.
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return AdActionListenerProxy.class;
            case 13:
                return StatusListenerProxy.class;
            case 14:
                return BannerListenerProxy.class;
            // Unknown names give null here; InneractiveBridge checks its own names first and only
            // then calls this method.
            default:
                return null;
        }
    }

    @Override
    Map<String, CommandHandler> createHandlerMap() {
        // A fresh HashMap is built on each call, so a subclass can add or replace entries in the
        // map it gets from super without affecting other calls.
        Map<String, CommandHandler> map = new HashMap<>();

        // Static methods
        map.put(decode('\ub4ae', 17, 217).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // args.get(0) must be a String: a non-String throws ClassCastException, and an
                // empty list throws IndexOutOfBoundsException before any lookup happens.
                String name = (String) args.get(0);
                // Uses the same hash-then-equals check as loadClassFallback; a name with a
                // matching hash but different text breaks out and falls through to UNKNOWN.
                switch (name.hashCode()) {
                    case 1951953708:
                        if (name.equals(decode('\0', 6, 461).intern())) return Constants.AdUnit.BANNER;
                        break;
                    case -124225846:
                        if (name.equals(decode('\0', 12, 467).intern())) return Constants.AdUnit.INCENTIVIZED;
                        break;
                    case -1372958932:
                        if (name.equals(decode('\u2a70', 12, 479).intern())) return Constants.AdUnit.INTERSTITIAL;
                        break;
                    case -1999289321:
                        if (name.equals(decode('\0', 6, 491).intern())) return Constants.AdUnit.NATIVE;
                        break;
                    case 437202438:
                        if (name.equals(decode('\0', 9, 497).intern())) return Constants.AdUnit.OFFERWALL;
                        break;
                    case 81665115:
                        if (name.equals(decode('\0', 5, 506).intern())) return Constants.AdUnit.VIDEO;
                        break;
                    default:
                        break;
                }
                // Any unmatched name maps to UNKNOWN rather than to null or an exception.
                return Constants.AdUnit.UNKNOWN;
            }
        });

        // Maps a name to AdImpressionData.PricingType by the same hash-then-equals scheme, with
        // Unknown as the fallback.
        map.put(decode('\0', 18, 234).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case 1449951894:
                        if (name.equals(decode('\ud4bf', 12, 440).intern())) return AdImpressionData.PricingType.Programmatic;
                        break;
                    case 655953688:
                        if (name.equals(decode('\0', 9, 452).intern())) return AdImpressionData.PricingType.Predicted;
                        break;
                    default:
                        break;
                }
                return AdImpressionData.PricingType.Unknown;
            }
        });
                

        // Maps a name to Constants.CreativeType. Five of its six names reuse the table ranges of
        // the ad unit handler above (461, 467, 491, 497 and 506), so those ad unit and creative
        // type names share their text; only STATIC has a range of its own, at 511.
        map.put(decode('\u68ca', 19, 252).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                String name = (String) args.get(0);
                switch (name.hashCode()) {
                    case -1839152530:
                        if (name.equals(decode('\uf9ef', 6, 511).intern())) return Constants.CreativeType.STATIC;
                        break;
                    case 1951953708:
                        if (name.equals(decode('\0', 6, 461).intern())) return Constants.CreativeType.BANNER;
                        break;
                    case -124225846:
                        if (name.equals(decode('\0', 12, 467).intern())) return Constants.CreativeType.INCENTIVIZED;
                        break;
                    case -1999289321:
                        if (name.equals(decode('\0', 6, 491).intern())) return Constants.CreativeType.NATIVE;
                        break;
                    case 437202438:
                        if (name.equals(decode('\0', 9, 497).intern())) return Constants.CreativeType.OFFERWALL;
                        break;
                    case 81665115:
                        if (name.equals(decode('\0', 5, 506).intern())) return Constants.CreativeType.VIDEO;
                        break;
                    default:
                        break;
                }
                return Constants.CreativeType.UNKNOWN;
            }
        });

        // AdImpressionData methods
        map.put(decode('\0', 15, 271).intern(), new CommandHandler() {            
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // This handler and the AdModel handlers below take the object as args.get(0) and
                // return one value read from it.
                AdImpressionData adImpressionData = (AdImpressionData) args.get(0);
                return adImpressionData.getPricingValue();
            }
        });
        map.put(decode('\uf083', 14, 426).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdImpressionData adImpressionData = (AdImpressionData) args.get(0);
                return adImpressionData.getPricingType();
            }
        });
        
        // AdModel methods
        map.put(decode('\u60a2', 15, 286).intern(), new CommandHandler() {            
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdModel adModel = (AdModel) args.get(0);
                return adModel.getCreativeType();
            }
        });
        map.put(decode('\uc3bd', 6, 301).intern(), new CommandHandler() {            
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdModel adModel = (AdModel) args.get(0);
                return adModel.getTag();
            }
        });
        map.put(decode('\u763f', 9, 307).intern(), new CommandHandler() {            
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdModel adModel = (AdModel) args.get(0);
                return adModel.getAdUnit();
            }            
        });
        map.put(decode('\uce38', 14, 316).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdModel adModel = (AdModel) args.get(0);
                return adModel.getGamePackage();
            }
        });
        map.put(decode('\u1ad1', 12, 330).intern(), new CommandHandler() {            
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                AdModel adModel = (AdModel) args.get(0);
                // actionUrl is read as a field; no method is called on adModel here.
                return adModel.actionUrl;
            }            
        });
        
        // HeyzapAds methods
        map.put(decode('\u9fea', 14, 412).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // Ignores args and callContext and reads the publisher id from the static
                // HeyzapAds.config, so the result reflects whatever config holds at the moment of
                // the call.
                return HeyzapAds.config.publisherId;
            }
        });

        // HeyzapAds proxy methods
        map.put(decode('\0', 24, 366).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // The new proxy is tied to this bridge and to the callContext of this invocation,
                // which it reuses for every later event. A null argument is accepted, and the
                // proxy then only reports events.
                return new StatusListenerProxy((HeyzapAds.OnStatusListener) (args.get(0)), callContext);
            }
        });
        map.put(decode('\0', 22, 390).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                return new BannerListenerProxy((HeyzapAds.BannerListener) (args.get(0)), callContext);
            }
        });
        
        // AdActionListener proxy
        map.put(decode('\u66be', 24, 342).intern(), new CommandHandler() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // Built the same way as the status and banner proxies, with the AdActionListener
                // from args.get(0).
                return new AdActionListenerProxy((AbstractActivity.AdActionListener) (args.get(0)), callContext);
            }
        });
        
        // The subclass's createHandlerMap starts from this map and adds its own entries. The last
        // range read in this class, 511 plus 6, ends at 517, the size filled in the static block.
        return map;
    }

    // Decodes a string constant from the packed table
    private static String decode(char mask, int length, int offset) {
        // Uses the same XOR scheme as the inner copies, over the outer table. InneractiveBridge
        // declares its own decode, so unqualified calls inside it use its table instead.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred at the call site, a checked exception can leave without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats that path as ending. No value is ever returned.
        throw (T) thrown;
    }

    /** Heyzap Ads bridge that also covers the Inneractive (Fyber) classes.
     *
     */
    public static final class InneractiveBridge extends HeyzapAdsBridge {

        /**
         * These static fields hide the outer ones of the same name, so decode() inside this class
         * reads its own 709-char table.
         */
        private static char[] stringData;
        private static long stringKey;

        static {
            try {
                char[] cs = new char[709];
                // Same loading as the outer block: 709 big-endian chars, matching the end of the
                // last range read in this class, 678 plus 31.
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(cs, 0, 709);
                stringData = cs;
                stringKey = -8758252915878167044L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Public, unlike the parent constructor, so this is the class outside code instantiates.
         */
        public InneractiveBridge(String bridgeVersion, IAgent agent) {
            super(bridgeVersion, agent);
        }

        @Override
        final Class loadClassFallback(String className) {
            // Names are checked here before the parent's. The ranges read cover this class's table
            // in order from 0 to 477.
            int index = -1;
            switch (className.hashCode()) {
                case 308060116:
                    if (className.equals(decode('\0', 12, 0).intern())) index = 0;
                    break;
                case 298071642:
                    if (className.equals(decode('\0', 31, 12).intern())) index = 1;
                    break;
                case 2056771757:
                    if (className.equals(decode('\0', 14, 43).intern())) index = 2;
                    break;
                case 320151695:
                    if (className.equals(decode('\udf24', 14, 57).intern())) index = 3;
                    break;
                case 2117435870:
                    if (className.equals(decode('\u95c6', 7, 71).intern())) index = 4;
                    break;
                case 871343538:
                    if (className.equals(decode('\u352c', 13, 78).intern())) index = 5;
                    break;
                case -263018980:
                    if (className.equals(decode('\0', 11, 91).intern())) index = 6;
                    break;
                case 294386593:
                    if (className.equals(decode('\0', 17, 102).intern())) index = 7;
                    break;
                case 598324252:
                    if (className.equals(decode('\0', 25, 119).intern())) index = 8;
                    break;
                case 1350223911:
                    if (className.equals(decode('\uf380', 18, 144).intern())) index = 9;
                    break;
                case -312786562:
                    if (className.equals(decode('\u3a34', 34, 162).intern())) index = 10;
                    break;
                case -1751837367:
                    if (className.equals(decode('\0', 31, 196).intern())) index = 11;
                    break;
                case 114221977:
                    if (className.equals(decode('\0', 28, 227).intern())) index = 12;
                    break;
                case -1205203919:
                    if (className.equals(decode('\u31c9', 43, 255).intern())) index = 13;
                    break;
                case 986039922:
                    if (className.equals(decode('\ub0b6', 20, 298).intern())) index = 14;
                    break;
                case -868071883:
                    if (className.equals(decode('\u7e20', 29, 318).intern())) index = 15;
                    break;
                case -1271955667:
                    if (className.equals(decode('\u2eb6', 19, 347).intern())) index = 16;
                    break;
                case 686405446:
                    if (className.equals(decode('\u45bb', 41, 366).intern())) index = 17;
                    break;
                case 809010015:
                    if (className.equals(decode('\u675d', 23, 407).intern())) index = 18;
                    break;
                case -1642705440:
                    if (className.equals(decode('\u5b44', 22, 430).intern())) index = 19;
                    break;
                case -2005361359:
                    if (className.equals(decode('\0', 25, 452).intern())) index = 20;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    // Two different names resolve to BannerAdView, so a lookup by either one gives
                    // the same class; cases 16 and 17 do the same for InterstitialWebView.
                    return BannerAdView.class;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return VideoContentListenerProxy.class;
                case 20:
                    return InternalBrowserListenerProxy.class;
                default:
                    // Anything not matched here is passed to the parent, so every parent name also
                    // resolves through this bridge, and the parent's null is the final answer for
                    // unknown names.
                    return super.loadClassFallback(className);
            }
        }

        @Override
        final Map<String, CommandHandler> createHandlerMap() {
            // Starting from the parent's map keeps every parent command available; a put with an
            // equal key would replace the parent's handler.
            Map<String, CommandHandler> map = super.createHandlerMap();

            // InneractiveAdSpot methods
            map.put(decode('\u25a6', 12, 477).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
                    return adSpot.getAdContent();
                }
            });
            map.put(decode('\u7e21', 9, 489).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
                    // Chains through getAdContent, so the ad spot must already hold content; the
                    // result comes back as a boxed boolean.
                    return adSpot.getAdContent().isVideoAd();
                }
            });
            map.put(decode('\0', 25, 498).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
                    return adSpot.getSelectedUnitController();
                }
            });
            map.put(decode('\0', 18, 523).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot adSpot = (InneractiveAdSpot) args.get(0);
                    // Like the handler above, this depends on getAdContent returning content
                    // before the click-through URL can be read.
                    return adSpot.getAdContent().getClickThroughUrl();
                }
            });

            // InneractiveUnitController methods
            map.put(decode('\0', 9, 541).intern(), new CommandHandler() {
                // The unit controller handlers each take the controller as args.get(0) and return
                // its ad spot, its events listener or its selected content controller.
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getAdSpot();
                }
            });
            map.put(decode('\0', 17, 550).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getEventsListener();
                }
            });
            map.put(decode('\u0375', 28, 567).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getSelectedContentController();
                }
            });

            // InneractiveFullscreenAdActivity methods
            map.put(decode('\u6790', 9, 595).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args.get(0);
                    return activity.getLayout();
                }
            });

            // Content controller methods
            map.put(decode('\ub270', 17, 604).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveContentController controller = (InneractiveContentController) args.get(0);
                    // Takes two arguments, the controller at index 0 and the listener to install
                    // at index 1, and returns null because the call has no result.
                    controller.setEventsListener((InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });
            // Reads the listener from a fullscreen video content controller, while the setter
            // above takes the general InneractiveContentController type.
            map.put(decode('\0', 29, 621).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenVideoContentController controller =
                            (InneractiveFullscreenVideoContentController) args.get(0);
                    return controller.getEventsListener();
                }
            });

            // Inneractive proxy methods
            map.put(decode('\u387b', 28, 650).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    // Proxy creation works like the parent's: each proxy binds this bridge and the
                    // invoking callContext, and a null listener is accepted.
                    return new VideoContentListenerProxy((VideoContentListener) (args.get(0)), callContext);
                }
            });
            map.put(decode('\0', 31, 678).intern(), new CommandHandler() {
                @Override
                public Object invoke(List<Object> args, CallContext callContext) {
                    return new InternalBrowserListenerProxy(
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) (args.get(0)), callContext);
                }
            });

            // The last key read ends at 709, the size of this class's table.
            return map;
        }

        // Decodes a string constant from this class's packed table
        private static String decode(char mask, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ mask);
            }
            return new String(chars);
        }

        /**
         * Proxy for the Inneractive internal browser listener: each callback is reported to the
         * owning InneractiveBridge and then forwarded. Its decode() chooses among three input
         * forms using two static flags.
         */
        class InternalBrowserListenerProxy implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {

            private static int charOffset = 288;
            private static char[] charTable = {};
            private static boolean decodeChars = true;
            private static boolean decodeBytes = true;

            /**
             * Typed as InneractiveBridge because this inner class can only be created from within
             * that bridge.
             */
            private InneractiveBridge owner;

            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext callContext;

            private InternalBrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                    final CallContext callContext) {
                this.owner = InneractiveBridge.this;
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public void onApplicationInBackground() {
                // Both callbacks pass only the byte-string form and leave the int array and char
                // string null. That works because decodeBytes is true, so that branch returns
                // first.
                owner.dispatchCall(this, callContext, decode(null, 127, null, "").intern());
                if (listener != null) listener.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatchCall(this, callContext, decode(null, 127, null, "").intern());
                if (listener != null) listener.onInternalBrowserDismissed();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Maps reversed codes through the char table; the source of the codes depends on the mode flags
            private static String decode(int[] codes, int shift, String chars, String bytes) {
                // A failure in getBytes is rethrown through sneakyThrow without wrapping.
                byte[] byteCodes;
                try {
                    byteCodes = bytes != null ? bytes.getBytes("") : null;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
                char[] charCodes = chars != null ? chars.toCharArray() : null;
                char[] table = charTable;
                int offset = charOffset;
                // decodeBytes takes precedence over decodeChars, and the codes array is used only
                // when both flags are false; only the chosen input is dereferenced.
                if (decodeBytes) {
                    int length = byteCodes.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Input is read in reverse, so out[0] comes from the last byte. Each
                        // signed byte plus shift indexes charTable, and charOffset is subtracted
                        // from the char found there; with shift 127, a byte of -1 reads table
                        // index 126.
                        out[i] = (char) (table[byteCodes[length - 1 - i] + shift] - offset);
                    }
                    return new String(out);
                }
                if (decodeChars) {
                    int length = charCodes.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // In the char and int forms, shift is subtracted from each code instead of
                        // added.
                        out[i] = (char) (table[charCodes[length - 1 - i] - shift] - offset);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
        }

        /**
         * Proxy for the Inneractive VideoContentListener. It reports progress, completion and
         * player errors to the owning bridge before forwarding them. Its names come from a keyed
         * stream decode driven by ArrayMixer.
         */
        class VideoContentListenerProxy implements VideoContentListener, ListenerHolder {

            private static char extraKeyChar;
            private static int extraKey;
            private static long keyMask = 1494798052026733713L;

            private InneractiveBridge owner;

            private VideoContentListener listener;
            private CallContext callContext;

            private VideoContentListenerProxy(VideoContentListener listener, final CallContext callContext) {
                this.owner = InneractiveBridge.this;
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public void onProgress(int totalDurationMillis, int currentPositionMillis) {
                // Total duration, then current position, are passed to dispatchCall in the
                // listener's own argument order.
                owner.dispatchCall(this, callContext,
                        decode(2115852428, "", "", "", '\u2f7c').intern(), totalDurationMillis, currentPositionMillis);
                if (listener != null) listener.onProgress(totalDurationMillis, currentPositionMillis);
            }

            @Override
            public void onCompleted() {
                owner.dispatchCall(this, callContext, decode(0, "", "", "", '\uaa6b').intern());
                if (listener != null) listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                owner.dispatchCall(this, callContext, decode(0, "", "", "", '\0').intern());
                if (listener != null) listener.onPlayerError();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Stream-decodes data using a state seeded from seed and key
            private static String decode(int keyAdjust, String key, String data, String seed, char seedMask) {
                // Null inputs become null arrays, but seed and key are cloned next without a
                // check, so both must be non-null.
                char[] seedChars = seed != null ? seed.toCharArray() : null;
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = key != null ? key.toCharArray() : null;
                // state and keyState are fresh per call, so the changes below, and whatever
                // ArrayMixer.mix does to them, do not carry into the next call.
                char[] state = seedChars.clone();
                char[] keyState = keyChars.clone();
                // Only the first state char is masked with seedMask, so seed needs at least one
                // char.
                state[0] = (char) (seedMask ^ state[0]);
                // keyAdjust is cast to char first, so only its low 16 bits are added, and the sum
                // wraps within char; key needs at least three chars.
                keyState[2] += (char) keyAdjust;
                int length = dataChars.length;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // mix runs before every output char with the current index, so char i uses the
                    // state left after i + 1 mix steps.
                    ArrayMixer.mix(state, keyState, i);
                    // state[(i + 3) % 4] cycles through indices 3, 0, 1, 2, so state must hold at
                    // least four chars. keyMask is a long, so the XOR is done in 64 bits and the
                    // cast keeps the low 16.
                    chars[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ keyMask ^ extraKey ^ extraKeyChar);
                }
                return new String(chars);
            }
        }
    }

}
