// Stand-in for the Fyber SDK: an offer (named only).
package com.fyber.ads.internal;

public class Offer {
}
