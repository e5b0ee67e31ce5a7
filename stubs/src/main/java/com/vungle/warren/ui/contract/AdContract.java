// Stand-in for the Vungle SDK: 6.x: the contract between an ad's view and its presenter.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
        }
    }
}
