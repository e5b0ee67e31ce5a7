// Stand-in for the Vungle SDK: 6.x: the local ad view (named only).
package com.vungle.warren.ui.view;

public class LocalAdView {
}
