// Stand-in for the Fyber SDK: the offer wall activity (named only).
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
