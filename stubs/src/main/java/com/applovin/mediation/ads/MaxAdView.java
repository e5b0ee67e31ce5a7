// Stand-in for the AppLovin MAX mediation SDK: the banner ad view (named only).
package com.applovin.mediation.ads;

public class MaxAdView {
}
