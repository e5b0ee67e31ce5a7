// Stand-in for the AerServ SDK: only its class is checked for, to detect the SDK.
package com.aerserv.sdk;

public class AerServSdk {
}
