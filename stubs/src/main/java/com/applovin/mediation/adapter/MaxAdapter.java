// Stand-in for the AppLovin MAX mediation SDK: a network adapter (named only).
package com.applovin.mediation.adapter;

public class MaxAdapter {
}
