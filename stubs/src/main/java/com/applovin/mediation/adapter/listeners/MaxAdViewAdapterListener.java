// Stand-in for the AppLovin MAX mediation SDK: the banner adapter's listener (named only).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
