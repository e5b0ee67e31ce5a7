// Stand-in for the AppLovin MAX mediation SDK: a mediated ad.
package com.applovin.mediation;

public interface MaxAd {
}
