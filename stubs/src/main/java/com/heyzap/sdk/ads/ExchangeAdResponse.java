// Stand-in for the Heyzap SDK: an exchange ad response (named only).
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
