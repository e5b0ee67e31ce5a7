// Stand-in for the Heyzap SDK: an exchange ad response from Inneractive (named only).
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive {
}
