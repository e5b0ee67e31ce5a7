/*
 * Wraps two WebChromeClient instances so that each overridden WebView callback reaches both of
 * them. The call goes first to primary, inside a try block that catches any Throwable and reports
 * it through AppLogger. It then goes to fallback, or to the inherited WebChromeClient behaviour
 * when fallback is null. Values returned by primary are discarded, so whatever a callback hands
 * back to WebView comes from fallback or super. Log strings are rebuilt on every call by decode()
 * from a static character table that the static initializer fills once. invoke() hands back either
 * wrapped client when given a matching name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

public final class WrappedWebChromeClient extends WebChromeClient implements Invocable {

    /**
     * Filled once by the static initializer and read only by decode(). Its 1058 chars are cut into
     * back-to-back slices by the callers: 31 chars at 0, then 38 at 31, then 36 at 69, and so on.
     * The last slice is 20 chars at 1038, which ends exactly at index 1057, so no slice overlaps
     * or leaves a gap.
     */
    private static char[] encodedChars;
    /**
     * Mixed into every decoded char as i * decodeKey, a long product of which only the low 16 bits
     * survive the char cast in decode().
     */
    private static long decodeKey;

    /**
     * Receives each callback after primary and supplies its return value. It may be null, in which
     * case the defaults this class inherits from WebChromeClient are used instead.
     */
    private WebChromeClient fallback;
    /**
     * Called first in every callback with no null check. A null here surfaces as a
     * NullPointerException inside the try block, where it is caught and logged, and fallback or
     * super still runs.
     */
    private WebChromeClient primary;

    // Loads the character table that decode() reads its strings from.
    static {
        try {
            // Each table char is built from two consecutive bytes of the string, high byte first,
            // because a wrapped ByteBuffer is big-endian unless told otherwise. ISO-8859-1 turns
            // each string char into exactly one byte.
            char[] chars = new char[1058];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
            encodedChars = chars;
            decodeKey = -7579160140914024033L;
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this catch only
            // satisfies the checked exception. If it ever ran, class initialization would fail and
            // the class could not be used.
            throw new RuntimeException(e);
        }
    }

    /**
     * Both clients are stored exactly as given. Fallback may be null, while primary is
     * dereferenced by every callback.
     */
    public WrappedWebChromeClient(WebChromeClient fallback, WebChromeClient primary) {
        this.fallback = fallback;
        this.primary = primary;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Catching Throwable rather than Exception also swallows Errors. As a result, nothing
        // thrown by primary can stop fallback or super from running or propagate back into
        // WebView.
        try {
            primary.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            // The first decoded string is the same in every callback: slice 0 to 30 with the same
            // key. The second string picks a slice that belongs to this callback. The false flag
            // goes to AppLogger.logError unchanged.
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 38, 31).intern(),
                e,
                false
            );
        }

        // Fallback replaces the inherited default rather than adding to it: when fallback is set,
        // super is not called at all.
        if (fallback != null) {
            fallback.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            primary.onReceivedTitle(view, title);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u0db9', 36, 69).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            primary.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 35, 105).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            primary.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u80e6', 43, 140).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            primary.onShowCustomView(view, callback);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 37, 183).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            primary.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            // Uses the same message slice (37 chars at 183) as the two-argument overload, so the
            // log entry does not tell the two overloads apart.
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 37, 183).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    public final void onHideCustomView() {
        try {
            primary.onHideCustomView();
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 37, 220).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // The boolean returned by primary is dropped. WebView sees only fallback's answer or
            // the inherited one, so primary alone cannot decide whether a window is created.
            primary.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u7d06', 35, 257).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public final void onRequestFocus(WebView view) {
        try {
            primary.onRequestFocus(view);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 35, 292).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {
        try {
            primary.onCloseWindow(window);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 34, 327).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // Primary's result is ignored, and the same JsResult object is then handed to fallback
            // or super. Whether the alert counts as handled depends only on that second call.
            primary.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u5194', 30, 361).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            // As with onJsAlert, only the second call decides the returned boolean, and both calls
            // see the same JsResult.
            primary.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 32, 391).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            // The JsPromptResult passed here is shared by primary and by fallback or super. Only
            // the second call's boolean is returned.
            primary.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u250d', 31, 423).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            primary.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\ufb9f', 37, 454).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            // The same QuotaUpdater reaches primary and then fallback or super, so both calls can
            // act on it.
            primary.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u87d1', 44, 491).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            primary.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 45, 535).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // The same GeolocationPermissions.Callback is given to both clients, one after the
            // other.
            primary.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u14eb', 55, 580).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            primary.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u6fb7', 55, 635).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            // The same PermissionRequest object goes to primary first and then to fallback or
            // super.
            primary.onPermissionRequest(request);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u3af1', 40, 690).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            primary.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u6ba7', 48, 730).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            // Primary's boolean is discarded, as in the other boolean callbacks.
            primary.onJsTimeout();
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\uf88f', 32, 778).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            primary.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u9e3f', 37, 810).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            primary.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            // Shares its message slice (37 chars at 810) with the deprecated three-argument
            // overload above.
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u9e3f', 37, 810).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            // Primary's Bitmap is computed and then thrown away; only fallback or super supplies
            // the poster returned to WebView.
            primary.getDefaultVideoPoster();
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u863f', 42, 847).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    @Override
    public final View getVideoLoadingProgressView() {
        try {
            // Any View that primary builds here is discarded; the returned view comes from the
            // second call.
            primary.getVideoLoadingProgressView();
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\0', 48, 889).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            // The ValueCallback is passed to both clients.
            primary.getVisitedHistory(callback);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u1b8d', 38, 937).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            fallback.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            // filePathCallback reaches both primary and fallback or super. The boolean WebView
            // uses comes only from the second call.
            primary.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            AppLogger.logError(
                decode('\u67a0', 31, 0).intern(),
                decode('\u2355', 38, 975).intern(),
                e,
                false
            );
        }

        if (fallback != null) {
            return fallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public final Object invoke(String methodName, List<Object> params, CallContext from, ChainedScope chain) {
        // Matching is exact and case-sensitive through equals, and methodName must be non-null.
        // The two names come from the last two table slices: 25 chars at 1013 and 20 chars at
        // 1038.
        if (methodName.equals(decode('\uc257', 25, 1013).intern())) {
            return fallback;
        }
        if (methodName.equals(decode('\0', 20, 1038).intern())) {
            return primary;
        }
        // Any other name yields null, whatever params, from and chain hold.
        return null;
    }

    // Rebuilds a string from a slice of the character table, XOR-ed with a position-dependent key.
    private static String decode(char key, int length, int offset) {
        // Reads chars offset through offset + length - 1, so offset + length must not exceed 1058.
        // The callers' slices fill the table exactly.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char is widened to long for the XOR with i * decodeKey, and the cast keeps only
            // the low 16 bits. The product may wrap around in long arithmetic, but wrapping leaves
            // the low 16 bits unchanged. At i = 0 the product is 0, so the first char is just the
            // table char XOR key; with a key of '\0', that first char is copied unchanged.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        // Builds a new String on every call. Callers intern it, which returns the pooled instance
        // for that content.
        return new String(chars);
    }
}
