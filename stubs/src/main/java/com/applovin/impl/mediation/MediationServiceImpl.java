// Stand-in for the AppLovin MAX mediation SDK: the internal mediation service (named only).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
