// Stand-in for the Mintegral SDK: only its class is checked for, to detect the SDK.
package com.mintegral.msdk;

public class MIntegralSDK {
}
