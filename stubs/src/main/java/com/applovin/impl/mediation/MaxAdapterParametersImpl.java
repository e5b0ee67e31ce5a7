// Stand-in for the AppLovin MAX mediation SDK: the internal adapter parameters (named only).
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
