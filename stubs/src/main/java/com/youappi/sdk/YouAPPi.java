// Stand-in for the YouAppi SDK: only its class is checked for, to detect the SDK.
package com.youappi.sdk;

public class YouAPPi {
}
