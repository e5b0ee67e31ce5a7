// Stand-in for the ironSource SDK: only its class is checked for, to detect the SDK.
package com.ironsource.mediationsdk;

public class IronSource {
}
