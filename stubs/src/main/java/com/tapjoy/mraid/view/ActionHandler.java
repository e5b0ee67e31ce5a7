// Stand-in for the Tapjoy SDK: the MRAID action handler (named only).
package com.tapjoy.mraid.view;

public class ActionHandler {
}
