// Stand-in for the Vungle SDK: 6.x: the web ad presenter (named only).
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
