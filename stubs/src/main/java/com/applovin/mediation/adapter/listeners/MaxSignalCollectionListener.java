// Stand-in for the AppLovin MAX mediation SDK: the listener of signal collection (named only).
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
