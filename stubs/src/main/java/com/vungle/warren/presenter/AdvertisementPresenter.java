// Stand-in for the Vungle SDK: 6.x: the ad presenter (named only).
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
