/*
 * Finds the WebViewClient and WebChromeClient attached to a WebView, loads base64-encoded data
 * into a WebView, and launches intent URIs. On API 26+, when the matching config flag is set, a
 * one-time check sets a proxy on a fresh WebView and uses the platform getter only if that getter
 * returns the same proxy. Otherwise probeClients runs once on a throwaway WebView and records in a
 * ClientState whether a known proxy sits directly in a WebView field (found) or one object deeper
 * (failed). findClient then repeats that search on the real WebView, using that recorded state.
 * All flags and states are static and are set on first use.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewHelper {

    static int sequence = 1;
    private static char[] keyChars;
    private static long keyMix;

    static int counter = 0;
    /**
     * Cleared before the probe runs, so probeClients never retries after a throw, and the states
     * keep their defaults.
     */
    private static boolean needsInit = true;
    /**
     * One-shot flags for the API 26+ getter checks, cleared before each check so a check that
     * throws is not repeated.
     */
    private static boolean clientProbePending = true;
    private static boolean chromeProbePending = true;
    /**
     * True when the platform getter returned the exact proxy just set, so the getter can be used
     * directly.
     */
    private static boolean clientCallbackOk = false;
    private static boolean chromeCallbackOk = false;
    /**
     * Filled by probeClients; with the defaults (neither found nor failed), findClient returns
     * null.
     */
    private static ClientState clientState = new ClientState();
    private static ClientState chromeState = new ClientState();

    /**
     * Shared reflection cache whose field search is used by both the probe and the lookup.
     */
    static ReflectionCaches finder = new ReflectionCaches();

    /**
     * Each call reads the metrics again from RemoteSettings, so every search uses the whitelist,
     * blacklist, version and mode current at that moment.
     */
    private static synchronized TracebackFlags getConfig() {
        return (RemoteSettings.getInstance()).getMetrics();
    }

    /**
     * Skips loading when the first provider field whose type name ends with a fixed suffix holds
     * an object whose named boolean field is true. Any reflection failure, such as a missing field
     * or a null inner object, falls through to loading.
     */
    public static void loadBase64Url(WebView target, String data) {
        try {

            Object provider = ViewListeners.getWebViewProvider(target);
            @SuppressWarnings("JavaReflectionMemberAccess")
            Field[] fields = provider.getClass().getDeclaredFields();
            for (Field field : fields) {
                String cl = field.getType().getName();
                if (cl.endsWith(decryptString(49446, 10, 0).intern())) {
                    field.setAccessible(true);
                    Object innerObject = field.get(provider);
                    Field flagField = innerObject.getClass().getDeclaredField(decryptString(0, 12, 10).intern());
                    flagField.setAccessible(true);
                    if (flagField.getBoolean(innerObject)) {
                        return;
                    }
                    // Only the first matching field is checked
                    break;
                }
            }
        } catch (Exception e) {
            // Load the page anyway
        }

        // getBytes uses the platform default charset; the Base64.encode output is placed between a
        // fixed prefix and suffix to form one URL.
        target.loadUrl(decryptString(58479, 22, 22).intern() + Base64.encode(data.getBytes()) + decryptString(0, 4, 44).intern());
    }

    /**
     * Returns false when the URL does not parse as an intent URI, when no activity handles it, or
     * when anything else throws (that case is logged); it returns true only after startActivity
     * returns.
     */
    public static boolean startIntentUrl(WebView webView, String url) {
        Context context;
        try {
            context = webView.getContext();
            Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }

            // The explicit component is cleared on both the intent and its selector, so resolution
            // goes through intent filters rather than a component named in the URL.
            intent.addCategory(decryptString(0, 33, 48).intern());
            intent.setComponent(null);

            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(decryptString(0, 33, 48).intern());
                selector.setComponent(null);
            }

            // The caller's own package name is attached under a fixed extra key.
            String packageNameExtraKey = decryptString(44258, 34, 81).intern();
            intent.putExtra(packageNameExtraKey, context.getPackageName());

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } catch (Throwable t) {
            AppLogger.logError(
                    decryptString(0, 19, 115).intern(),
                    decryptString(41337, 33, 134).intern(),
                    t,
                    false
            );
            return false;
        }

        return true;
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static WebViewClient getSafeWebViewClient(WebView webView) {
        // The getter is used only when the config's isEnabled is true and the one-time probe saw
        // it return the proxy set on a fresh WebView; otherwise the reflection path runs.
        if (Build.VERSION.SDK_INT >= 26 &&
                getConfig().isEnabled()) {
            Context context = webView.getContext();
            if (clientProbePending) {
                clientProbePending = false;
                WebView check = new WebView(context);
                WebViewClientProxy proxy = new WebViewClientProxy(null, new WebViewClientStub());
                check.setWebViewClient(proxy);
                clientCallbackOk = check.getWebViewClient() == proxy;
            }

            if (clientCallbackOk) {
                return webView.getWebViewClient();
            }
        }

        // Runs the reflection probe if it has not run yet, then searches this WebView the same
        // way.
        probeClients(webView.getContext());

        FieldAccessor<WebViewClient> fieldAccessor = findClient(webView, new WebViewClientFilter(), clientState);
        if (fieldAccessor == null) {
            // Thrown whenever no field is located, including when the probe never recorded found
            // or failed.
            throw new RuntimeException(decryptString(58795, 33, 167).intern());
        }
        return fieldAccessor.get();
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static WebChromeClient getSafeWebChromeClient(WebView webView) {
        // Same scheme as getSafeWebViewClient, but gated by the config's isDebug flag and using
        // its own chrome probe state.
        if (Build.VERSION.SDK_INT >= 26 &&
                getConfig().isDebug()) {
            Context context = webView.getContext();
            if (chromeProbePending) {
                chromeProbePending = false;
                WebView check = new WebView(context);
                WrappedWebChromeClient chromeProxy = new WrappedWebChromeClient(null, new WebChromeClientStub());
                check.setWebChromeClient(chromeProxy);
                chromeCallbackOk = check.getWebChromeClient() == chromeProxy;
            }

            if (chromeCallbackOk) {
                return webView.getWebChromeClient();
            }
        }

        probeClients(webView.getContext());

        FieldAccessor<WebChromeClient> fieldAccessor = findClient(webView, new WebChromeClientFilter(), chromeState);
        if (fieldAccessor == null) {
            throw new RuntimeException(decryptString(4276, 35, 200).intern());
        }
        return fieldAccessor.get();
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    private static void probeClients(Context context) {
        if (needsInit) {
            needsInit = false;
            try {
                WebView check = new WebView(context);

                // Anonymous subclasses give each proxy its own inner client; probeClient compares
                // the proxies themselves by identity.
                WebViewClientProxy webViewClientProxy = new WebViewClientProxy(null, new WebViewClient() {});
                check.setWebViewClient(webViewClientProxy);

                WrappedWebChromeClient webChromeClientProxy = new WrappedWebChromeClient(null, new WebChromeClient() {});
                check.setWebChromeClient(webChromeClientProxy);

                // Let's analyze the behavior of the class we got
                clientState = probeClient(check, webViewClientProxy, new WebViewClientFilter());
                // If this chrome probe throws, clientState keeps its new value while chromeState
                // stays at its default.
                chromeState = probeClient(check, webChromeClientProxy, new WebChromeClientFilter());
            } catch (Throwable t) {
                AppLogger.logError(
                        decryptString(0, 19, 115).intern(),
                        decryptString(0, 32, 235).intern(),
                        t,
                        false
                );
            }
        }
    }

    /**
     * Gives found when the first matching field on check holds the established proxy itself. Gives
     * failed when that field holds another object whose own first matching field holds the proxy;
     * otherwise it gives neither. The outer search uses the whitelist and version, the nested one
     * the blacklist and mode.
     */
    private static <T> ClientState probeClient(WebView check,
                                               T established,
                                               FieldFilter filter) {
        ClientState state = new ClientState();

        // Find the first instance of the Client object
        List<String> cold = getConfig().getWhitelist();
        int mode = getConfig().getVersion();
        FieldAccessor<T> fieldAccessor = finder.getFields().searchFor(
                check, filter, new FieldsProvider(cold), cold, mode, true);
        if (fieldAccessor != null) {

            // If successful, get the object and compare it with the one we set
            Object candidate = fieldAccessor.get();
            // This is a reference comparison, so an equal but distinct object does not count.
            if (candidate == established) {
                state.markFound();
            } else {

                // Otherwise look one level deeper, inside the object found
                List<String> hot = getConfig().getBlacklist();
                int mode2 = getConfig().getMode();
                FieldAccessor<T> fieldAccessor2 = finder.getFields().searchFor(
                        candidate, filter, new FieldsProvider(hot), hot, mode2, true);
                // If the nested search misses or returns a different object, the state stays
                // neither found nor failed.
                if (fieldAccessor2 != null) {
                    if (fieldAccessor2.get() == established) {
                        state.markFailed();
                    }
                }
            }
        }

        return state;
    }

    /**
     * Returns null without searching when the probe recorded neither outcome. Only in the failed
     * case does a nested search replace the top-level hit, and if that nested search finds
     * nothing, the result is null rather than the outer hit.
     */
    private static <T> FieldAccessor<T> findClient(WebView webView,
                                                   FieldFilter filter,
                                                   ClientState state) {
        try {
            if (state.isFound() || state.isFailed()) {
                FieldAccessor<T> fieldAccessor;

                // Search the WebView itself first
                List<String> cold = getConfig().getWhitelist();
                int mode = getConfig().getVersion();
                fieldAccessor = finder.getFields().searchFor(
                        webView, filter, new FieldsProvider(cold), cold, mode, true);

                if (state.isFailed() && fieldAccessor != null) {
                    Object candidate = fieldAccessor.get();
                    // For example, a WebViewClientProxy stored in a field declared as
                    // WebViewClient has a different runtime class, so the search moves inside it;
                    // an exact WebViewClient instance is returned as is.
                    if (candidate != null &&
                            !candidate.getClass().equals(fieldAccessor.getField().getType())) {

                        // The client is wrapped; search inside the wrapping object
                        List<String> hot = getConfig().getBlacklist();
                        int mode2 = getConfig().getMode();
                        fieldAccessor = finder.getFields().searchFor(
                                candidate, filter, new FieldsProvider(hot), hot, mode2, true);
                    }
                }

                return fieldAccessor;
            }
        } catch (Throwable t) {
            // Reflection errors are logged and end in null, which both public getters turn into a
            // RuntimeException.
            AppLogger.logError(
                    decryptString(0, 19, 115).intern(),
                    decryptString(12827, 26, 267).intern(),
                    t,
                    false
            );
        }

        return null;
    }

    /**
     * Builds length chars from keyChars starting at offset, XORing each with i * keyMix and with
     * salt and keeping the low 16 bits; callers intern the result.
     */
    private static String decryptString(int salt, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keyChars[offset + i] ^ (i * keyMix) ^ salt);
        }
        return new String(chars);
    }

    /**
     * Called from the static initializer, so the keys are set before any decryptString call made
     * by this class's methods.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyMix = -6519605003262593857L;
    }

    static {
        initKeys();
    }

    /**
     * Holds two separate flags that are never reset; probeClient sets at most one of them, and a
     * new instance has neither set.
     */
    static final class ClientState {
        private boolean found = false;
        private boolean failed = false;

        final boolean isFound() { return found; }
        final void markFound() { found = true; }
        final boolean isFailed() { return failed; }
        final void markFailed() { failed = true; }
    }
}
