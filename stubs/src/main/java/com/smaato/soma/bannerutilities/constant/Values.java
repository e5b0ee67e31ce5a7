// Stand-in for the Smaato SDK: only its class is checked for, to detect the SDK.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
