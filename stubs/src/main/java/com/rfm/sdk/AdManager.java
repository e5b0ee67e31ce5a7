// Stand-in for the RFM SDK: only its class is checked for, to detect the SDK.
package com.rfm.sdk;

public class AdManager {
}
