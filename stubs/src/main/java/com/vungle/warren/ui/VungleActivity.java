// Stand-in for the Vungle SDK: 6.x: the ad activity (named only).
package com.vungle.warren.ui;

public class VungleActivity {
}
