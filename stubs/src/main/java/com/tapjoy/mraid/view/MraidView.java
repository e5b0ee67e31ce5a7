// Stand-in for the Tapjoy SDK: the MRAID view (named only).
package com.tapjoy.mraid.view;

public class MraidView {
}
