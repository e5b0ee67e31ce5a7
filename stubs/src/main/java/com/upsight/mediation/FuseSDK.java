// Stand-in for the Fuse (Upsight mediation) SDK: only its class is checked for, to detect the SDK.
package com.upsight.mediation;

public class FuseSDK {
}
