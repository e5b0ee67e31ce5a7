// Stand-in for the Millennial Media SDK: the SDK's web view, its listener and its options.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams params);

        boolean resize(SizableStateManager.ResizeParams params);

        void close();

        void setOrientation(int orientation);
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
