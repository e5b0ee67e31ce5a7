// Stand-in for the Tapjoy SDK: the web view of an ad (named only).
package com.tapjoy;

public class TJWebView {
}
