// Stand-in for the AppLovin MAX mediation SDK: the format of an ad (named only).
package com.applovin.mediation;

public class MaxAdFormat {
}
