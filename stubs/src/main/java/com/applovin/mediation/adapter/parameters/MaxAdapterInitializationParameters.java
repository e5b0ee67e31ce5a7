// Stand-in for the AppLovin MAX mediation SDK: an adapter's initialization parameters (named only).
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
