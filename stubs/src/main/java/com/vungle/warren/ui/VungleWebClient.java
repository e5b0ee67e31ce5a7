// Stand-in for the Vungle SDK: 6.x: the ad's web client (named only).
package com.vungle.warren.ui;

public class VungleWebClient {
}
