// Stand-in for the CloudTech SDK: only its class is checked for, to detect the SDK.
package com.cloudtech.ads.core;

public class CTService {
}
