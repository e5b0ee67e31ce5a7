// Stand-in for the AppLovin MAX mediation SDK: an adapter's response parameters (named only).
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
}
