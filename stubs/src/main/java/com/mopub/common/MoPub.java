// Stand-in for the MoPub SDK: only its class is checked for, to detect the SDK.
package com.mopub.common;

public class MoPub {
}
