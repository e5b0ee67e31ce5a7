// Stand-in for the Fyber SDK: the advertiser reporter (named only).
package com.fyber.reporters;

public class AdvertiserReporter {
}
