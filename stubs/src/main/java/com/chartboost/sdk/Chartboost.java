// Stand-in for the Chartboost SDK: only its class is checked for, to detect the SDK.
package com.chartboost.sdk;

public class Chartboost {
}
