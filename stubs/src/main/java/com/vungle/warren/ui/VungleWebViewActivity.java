// Stand-in for the Vungle SDK: 6.x: the web-view ad activity (named only).
package com.vungle.warren.ui;

public class VungleWebViewActivity {
}
