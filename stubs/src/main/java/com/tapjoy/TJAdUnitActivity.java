// Stand-in for the Tapjoy SDK: the ad unit activity (named only).
package com.tapjoy;

public class TJAdUnitActivity {
}
