// Stand-in for the Vungle SDK: 6.x: the contract between a local ad's view and its presenter.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter {
        void attach(AdContract.AdView adView, OptionsState optionsState);

        void detach(boolean isChangingConfigurations);

        void start();

        void stop(boolean isChangingConfigurations, boolean isFinishing);

        void onProgressUpdate(int progress, float duration);

        void onVideoStart(int videoLength, float duration);

        void onMute(boolean muted);

        void onDownload();

        boolean onMediaError(String reason);

        void onPrivacy();

        boolean handleExit(String buttonId);

        void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener);

        void onViewConfigurationChanged();

        void onMraidAction(String action);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);
    }
}
