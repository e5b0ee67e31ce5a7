// Stand-in for the AppLovin MAX mediation SDK: an adapter's parameters (named only).
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterParameters {
}
