// Stand-in for the Tapjoy SDK: the basic MRAID web view (named only).
package com.tapjoy.mraid.view;

public class BasicWebView {
}
