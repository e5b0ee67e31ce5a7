// Stand-in for the Tapjoy SDK: the ad unit's JavaScript bridge (named only).
package com.tapjoy;

public class TJAdUnitJSBridge {
}
