/*
 * Keeps a fixed, ordered table from decoded SDK keys to the providers able to detect each SDK, and
 * uses it to create bridges for the SDKs found at run time. The static initializer calls
 * initConstants first, because decode reads cipherChars and cipherKey, and then builds the table
 * once and makes it unmodifiable. createBridges walks the keys in insertion order and keeps the
 * providers whose class resolves. It asks each for a bridge and reports each one through the
 * agent's event sender. Keys mapped to null are listed but never count as available.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProbeRegistry {
    // Each key maps to the providers that can detect it; a null value means no provider.
    private static Map<String, List<? extends SdkAdapter>> providers;
    /**
     * Encoded text for all keys. Each entry reads its own slice, and the slices run back to back
     * from offset 0 to 389, so the array must hold at least 389 chars.
     */
    private static char[] cipherChars;
    private static long cipherKey;

    static {
        initConstants();
        Map<String, List<? extends SdkAdapter>> map = new LinkedHashMap<>();
        // Each offset equals the previous offset plus its length: 0+8 gives 8, and 8+8 gives 16. A
        // new entry must follow the same rule so that slices do not overlap.
        map.put(decode('\0', 8, 0).intern(), Arrays.asList(new SdkAdapter[]{new GenericSdkProvider()}));
        map.put(decode('\ud42c', 8, 8).intern(), null);
        map.put(decode('\uc2a0', 5, 16).intern(), Arrays.asList(new SdkAdapter[]{new GoogleProvider()}));
        map.put(decode('\uda5f', 7, 21).intern(), Arrays.asList(new SdkAdapter[]{new AerServProvider()}));
        map.put(decode('\0', 9, 28).intern(), Arrays.asList(new SdkAdapter[]{new AmzonProvider()}));
        map.put(decode('\u951b', 8, 37).intern(), Arrays.asList(new SdkAdapter[]{new Tracker2.AppLovinProvider(), new Tracker2.UpsightAppLovinProvider()}));
        map.put(decode('\0', 7, 45).intern(), null);
        map.put(decode('\0', 8, 52).intern(), null);
        map.put(decode('\u5e2d', 9, 60).intern(), Arrays.asList(new SdkAdapter[]{new ByteDanceProvider()}));
        map.put(decode('\u502f', 10, 69).intern(), Arrays.asList(new SdkAdapter[]{new ChartboostReporter()}));
        map.put(decode('\0', 10, 79).intern(), null);
        map.put(decode('\0', 12, 89).intern(), null);
        map.put(decode('\u743e', 11, 101).intern(), null);
        map.put(decode('\u5d12', 8, 112).intern(), Arrays.asList(new SdkAdapter[]{new FacebookProvider()}));
        map.put(decode('\0', 6, 120).intern(), Arrays.asList(new SdkAdapter[]{new FlurrySdkAdapter()}));
        map.put(decode('\0', 5, 126).intern(), Arrays.asList(new SdkAdapter[]{new FyberAdapter()}));
        map.put(decode('\ua4cd', 4, 131).intern(), Arrays.asList(new SdkAdapter[]{new FuseSdkAdapter()}));
        map.put(decode('\u9347', 6, 135).intern(), Arrays.asList(new SdkAdapter[]{new ReportCounters.HeyzapAdapter()}));
        map.put(decode('\uf577', 6, 141).intern(), Arrays.asList(new SdkAdapter[]{new HyprMxAdapters.HyprMxOfferAdapter(), new HyprMxAdapters.HyprMxPlacementAdapter()}));
        map.put(decode('\0', 6, 147).intern(), Arrays.asList(new SdkAdapter[]{new InMobiProvider()}));
        map.put(decode('\0', 11, 153).intern(), Arrays.asList(new SdkAdapter[]{new AdProviders.InneractiveProvider(), new AdProviders.FyberInneractiveProvider()}));
        map.put(decode('\u1259', 10, 164).intern(), Arrays.asList(new SdkAdapter[]{new IronSourceProvider()}));
        map.put(decode('\u819c', 4, 174).intern(), null);
        map.put(decode('\u69f5', 8, 178).intern(), Arrays.asList(new SdkAdapter[]{new AppTrackerSdkAdapter()}));
        map.put(decode('\0', 10, 186).intern(), Arrays.asList(new SdkAdapter[]{new LifestreetAdapter()}));
        map.put(decode('\u2daa', 6, 196).intern(), null);
        map.put(decode('\u7588', 9, 202).intern(), Arrays.asList(new SdkAdapter[]{new MediaBrixAdapter()}));
        map.put(decode('\u1198', 10, 211).intern(), Arrays.asList(new SdkAdapter[]{new MillennialAdapter()}));
        map.put(decode('\u52a6', 9, 221).intern(), Arrays.asList(new SdkAdapter[]{new MIntegralAdapter()}));
        map.put(decode('\ube73', 7, 230).intern(), null);
        map.put(decode('\uae82', 6, 237).intern(), Arrays.asList(new SdkAdapter[]{new MobFoxAdapter()}));
        map.put(decode('\u7049', 10, 243).intern(), null);
        map.put(decode('\u4021', 8, 253).intern(), null);
        map.put(decode('\0', 5, 261).intern(), Arrays.asList(new SdkAdapter[]{new MoPubAdapter()}));
        map.put(decode('\u7cb0', 7, 266).intern(), null);
        map.put(decode('\0', 5, 273).intern(), Arrays.asList(new SdkAdapter[]{new PresageAdapter2()}));
        map.put(decode('\0', 5, 278).intern(), Arrays.asList(new SdkAdapter[]{new OpenXAdapter()}));
        map.put(decode('\0', 9, 283).intern(), null);
        map.put(decode('\u4eba', 9, 292).intern(), null);
        map.put(decode('\0', 6, 301).intern(), null);
        map.put(decode('\0', 7, 307).intern(), Arrays.asList(new SdkAdapter[]{new RfmAdapter()}));
        map.put(decode('\0', 6, 314).intern(), Arrays.asList(new SdkAdapter[]{new SmaatoProvider()}));
        map.put(decode('\u8930', 8, 320).intern(), null);
        map.put(decode('\0', 6, 328).intern(), Arrays.asList(new SdkAdapter[]{new TapjoyAdapter()}));
        map.put(decode('\ucaad', 8, 334).intern(), null);
        map.put(decode('\u1ee9', 8, 342).intern(), Arrays.asList(new SdkAdapter[]{new NetworkProviders.AdUnitActivityProvider(), new NetworkProviders.UnityServicesProvider(), new NetworkProviders.UnityAdsProvider()}));
        map.put(decode('\u263b', 6, 350).intern(), Arrays.asList(new SdkAdapter[]{new TraceStrings.VungleConfig(), new TraceStrings.AlternateNetworkConfig(), new TraceStrings.NetworkConfig()}));
        map.put(decode('\uaf72', 5, 356).intern(), null);
        map.put(decode('\0', 6, 361).intern(), null);
        map.put(decode('\0', 8, 367).intern(), Arrays.asList(new SdkAdapter[]{new CloudTechAdapter()}));
        map.put(decode('\0', 7, 375).intern(), Arrays.asList(new SdkAdapter[]{new YouAppiAdapter()}));
        map.put(decode('\0', 7, 382).intern(), null);
        // The wrapper rejects put and remove, so lookups always see this table. The lists inside
        // are fixed-size Arrays.asList views.
        providers = Collections.unmodifiableMap(map);
    }

    static List<String> getSdkNames() {
        // Returns a fresh copy in insertion order, so callers may change it without touching the
        // table.
        return new ArrayList<>(providers.keySet());
    }

    static boolean hasAvailableProvider(String key) {
        // Null here covers both keys mapped to null and keys missing from the table, and both
        // yield false.
        List<? extends SdkAdapter> list = providers.get(key);
        if (list != null) {
            for (SdkAdapter provider : list) {
                if (isAvailable(provider)) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<SdkAdapter> getAvailableProviders(String key) {
        List<SdkAdapter> list = new ArrayList<>();
        // Precondition: key must map to a non-null list, or this loop throws NullPointerException.
        // createBridges meets it by checking hasAvailableProvider first. Each provider's class is
        // checked again here.
        for (SdkAdapter provider : providers.get(key)) {
            if (isAvailable(provider)) {
                list.add(provider);
            }
        }
        return list;
    }

    // The start's entry: asks each provider whether its SDK is present, creates that provider's bridge with the
    // agent, and reports the SDK (key, bridge's SDK version, SDK class) once per version. Returns each bridge by its
    // provider (whose getConfig() names the bridge's script).
    static Map<SdkAdapter, AdapterBase> createBridges(IAgent agent) {
        Map<SdkAdapter, AdapterBase> bridges = new LinkedHashMap<>();
        for (String key : getSdkNames()) {
            // Skips keys with no list or no resolvable provider, which also keeps a null list away
            // from getAvailableProviders.
            if (!hasAvailableProvider(key)) {
                continue;
            }
            for (SdkAdapter provider : getAvailableProviders(key)) {
                AdapterBase bridge = provider.createTracker(agent);
                if (bridge != null) {
                    bridges.put(provider, bridge);
                }
                // Reports each available provider even when createTracker returned null. In that
                // case the version passed is null and the provider is left out of the returned
                // map.
                agent.getAdEventSender().track(key, bridge != null ? bridge.getConnectorTag() : null, provider.getSdkName(), null);
            }
        }
        return bridges;
    }

    // A provider counts as available when its class can be resolved without error.
    private static boolean isAvailable(SdkAdapter provider) {
        try {
            // Prode.useDirectClassCheck picks the test: lookup by name through Class.forName, or
            // the provider's own getSdkClass.
            if (!Prode.useDirectClassCheck()) {
                Class.forName(provider.getSdkName());
                return true;
            }
            provider.getSdkClass();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    // XOR-decodes a slice of cipherChars.
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char widens to long before the XOR with i * cipherKey, and the cast keeps only
            // the low 16 bits. At i = 0 the product is 0, so the first char is cipherChars[offset]
            // ^ key; with key '\0' it is copied unchanged.
            chars[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Must run before any decode call, which is why the static initializer calls it first. It is
     * package-visible, so calling it again resets both values.
     */
    static void initConstants() {
        cipherChars = new char[]{};
        cipherKey = 7059640562636386642L;
    }
}
