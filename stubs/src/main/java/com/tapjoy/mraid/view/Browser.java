// Stand-in for the Tapjoy SDK: the in-app browser (named only).
package com.tapjoy.mraid.view;

public class Browser {
}
