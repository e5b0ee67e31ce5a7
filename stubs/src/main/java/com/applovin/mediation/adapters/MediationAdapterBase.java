// Stand-in for the AppLovin MAX mediation SDK: the base of network adapters (named only).
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
