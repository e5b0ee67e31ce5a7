// Stand-in for the AppLovin MAX mediation SDK: AppLovin's own network adapter (named only).
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
