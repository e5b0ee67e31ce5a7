// Stand-in for the AppLovin MAX mediation SDK: the router of network adapters (named only).
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
