// Stand-in for the AppLovin MAX mediation SDK: the provider of bidding signals (named only).
package com.applovin.mediation.adapter;

public class MaxSignalProvider {
}
