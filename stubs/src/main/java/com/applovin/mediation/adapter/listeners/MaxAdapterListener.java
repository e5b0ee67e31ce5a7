// Stand-in for the AppLovin MAX mediation SDK: an adapter's listener (named only).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
