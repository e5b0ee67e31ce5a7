// Stand-in for the Tapjoy SDK: the MRAID media player (named only).
package com.tapjoy.mraid.util;

public class MraidPlayer {
}
