// Stand-in for the AppLovin MAX mediation SDK: the internal full-screen ad (named only).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
